// Stand-in for the Google Mobile Ads SDK's "no value" supplier: gives -1.
package unnamed;

public final class EmptyValueSupplier implements ValueSupplier<Integer> {
    public static final EmptyValueSupplier INSTANCE = new EmptyValueSupplier();

    @Override
    public Integer get() {
        return -1;
    }
}
