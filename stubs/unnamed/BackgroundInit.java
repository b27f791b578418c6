// Stand-in for the Google Mobile Ads SDK's start-up task run on a background thread.
package unnamed;

import android.content.Context;

public class BackgroundInit implements Runnable {
    public final MobileAds ads;
    public final Context context;

    public BackgroundInit(MobileAds ads, Context context) {
        this.ads = ads;
        this.context = context;
    }

    @Override
    public void run() {
        ads.startInitialization(context);
    }
}
