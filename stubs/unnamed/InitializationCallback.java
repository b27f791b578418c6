// Stand-in for the Google Mobile Ads SDK's initialization callback given to the ads service.
package unnamed;

public class InitializationCallback {
    public final MobileAds ads;

    public InitializationCallback(MobileAds ads) {
        this.ads = ads;
    }
}
