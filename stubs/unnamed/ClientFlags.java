// Stand-in for the Google Mobile Ads SDK's client flags: both start-up paths off.
package unnamed;

public final class ClientFlags {
    public static final ValueSupplier<Boolean> backgroundInit = () -> false;
    public static final ValueSupplier<Boolean> executorInit = () -> false;
}
