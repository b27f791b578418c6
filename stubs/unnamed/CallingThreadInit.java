// Stand-in for the Google Mobile Ads SDK's start-up task run by the alternate executor.
package unnamed;

import android.content.Context;

public final class CallingThreadInit implements Runnable {
    public final MobileAds ads;
    public final Context context;

    public CallingThreadInit(MobileAds ads, Context context) {
        this.ads = ads;
        this.context = context;
    }

    @Override
    public void run() {
        ads.startInitialization(context);
    }
}
