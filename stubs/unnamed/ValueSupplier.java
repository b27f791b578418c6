// Stand-in for the Google Mobile Ads SDK's value supplier.
package unnamed;

@FunctionalInterface
public interface ValueSupplier<T> {
    T get();
}
