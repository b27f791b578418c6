// Stand-in for the Google Mobile Ads SDK's start-up task run by the alternate executor: the same
// task as BackgroundInit.
package unnamed;

import android.content.Context;

public final class CallingThreadInit extends BackgroundInit {
    public CallingThreadInit(MobileAds ads, Context context) {
        super(ads, context);
    }
}
