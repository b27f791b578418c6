/*
 * Supplier whose create returns a new CorrelationState per call.
 */
package unnamed;

public final class ObjectSupplier implements Supplier {
    @Override
    public final Object create() {
        return new CorrelationState();
    }
}
