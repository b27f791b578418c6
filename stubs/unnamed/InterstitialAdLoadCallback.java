// Stand-in for the Google Mobile Ads SDK's interstitial load callback.
package unnamed;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError e) {
    }
}
