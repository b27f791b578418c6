// Stand-in for the Google Mobile Ads SDK's zero supplier.
package unnamed;

public final class ZeroValueSupplier implements ValueSupplier<Integer> {
    public static final ZeroValueSupplier INSTANCE = new ZeroValueSupplier();

    @Override
    public Integer get() {
        return 0;
    }
}
