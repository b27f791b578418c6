// Stand-in for the Shimmer library's set-up callback (shrunk name lost): runs the starter once the
// view has its size.
package unnamed;

import android.view.View;

import com.romainpiel.shimmer.ShimmerTextView;

public class SplashSetupCallback implements ShimmerTextView.AnimationSetupCallback {
    public final SplashAnimationHolder holder;
    public final SplashAnimationStarter starter;

    public SplashSetupCallback(SplashAnimationHolder holder, SplashAnimationStarter starter) {
        this.holder = holder;
        this.starter = starter;
    }

    @Override
    public void onSetupAnimation(View target) {
        starter.run();
    }
}
