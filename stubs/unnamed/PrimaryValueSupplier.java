// Stand-in for the Google Mobile Ads SDK's fixed-value supplier.
package unnamed;

public final class PrimaryValueSupplier implements ValueSupplier<Integer> {
    public final int value;

    public PrimaryValueSupplier(int value) {
        this.value = value;
    }

    @Override
    public Integer get() {
        return value;
    }
}
