// Stand-in for the Google Mobile Ads SDK's injection provider.
package unnamed;

public interface Provider {
    Object get();
}
