// Stand-in for the Google Mobile Ads SDK's reflection signal task: keeps the encoded class and
// method names as given (decoded by nothing), so `method` stays null.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectionTask {
    public final SignalCollector collector;
    public final String encodedClassName;
    public final String encodedMethodName;
    public final CollectionContext context;
    public final int sinceEpoch;
    public final int id;
    public Method method;
    public MessageBuilder builder = new MessageBuilder();

    public ReflectionTask(SignalCollector collector, String encodedClassName, String encodedMethodName,
            CollectionContext context, int sinceEpoch, int id) {
        this.collector = collector;
        this.encodedClassName = encodedClassName;
        this.encodedMethodName = encodedMethodName;
        this.context = context;
        this.sinceEpoch = sinceEpoch;
        this.id = id;
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
