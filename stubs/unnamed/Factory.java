// Stand-in for the Google Mobile Ads SDK's injection factory.
package unnamed;

public interface Factory extends Provider {
}
