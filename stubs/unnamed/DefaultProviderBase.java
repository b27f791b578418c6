// Stand-in for the Google Mobile Ads SDK's default provider base: holds the provided value.
package unnamed;

public abstract class DefaultProviderBase {
    public final Object value;

    public DefaultProviderBase(Object value) {
        this.value = value;
    }
}
