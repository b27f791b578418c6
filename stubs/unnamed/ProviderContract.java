// Stand-in for the Google Mobile Ads SDK's provider contract: a marker type.
package unnamed;

public interface ProviderContract {
}
