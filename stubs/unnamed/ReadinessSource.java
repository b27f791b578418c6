// Stand-in for the Google Mobile Ads SDK's readiness source.
package unnamed;

public interface ReadinessSource {
    boolean isReady();
}
