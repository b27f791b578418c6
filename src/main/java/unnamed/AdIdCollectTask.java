package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class AdIdCollectTask extends ReflectionTask {
    public static volatile Long cachedId = null;
    public static final Object lock = new Object();

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking: the value is fetched by reflection at most once per process and
        // kept in the volatile static. A null result is not cached, so the next task invokes
        // again, and this one writes nothing.
        if (cachedId == null) {
            synchronized (lock) {
                if (cachedId == null) {
                    cachedId = (Long) method.invoke(null);
                }
            }
        }
        if (cachedId == null) {
            return;
        }
        // Locks the shared builder so ensureMutable and the write do not interleave with other
        // tasks writing the same message.
        synchronized (builder) {
            builder.ensureMutable();
            SignalsMessage.setLongValue(builder.message, cachedId);
        }
    }

    public AdIdCollectTask(SignalCollector adCollector, CollectionContext executor, int sinceEpoch) {
        super(
            adCollector,
            "HiRHV0+7iHel8ouy3rC3Vh6JmfAaV6+B5y9bcOz6v6RtgCUkDJJ1u0Sc7x4KnqIM",
            "XIDT/tdnEZKwO9t3IF1TXzt4lSi3aThE4MpcZzXzgu8=",
            executor,
            sinceEpoch,
            33);
    }
}
