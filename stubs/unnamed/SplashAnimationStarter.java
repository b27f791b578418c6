// Stand-in for the Shimmer library's start runnable (shrunk name lost): starts an endless
// ObjectAnimator on the view's gradientX, across its width, and keeps it in the holder.
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.romainpiel.shimmer.ShimmerTextView;

public class SplashAnimationStarter implements Runnable {
    public final SplashAnimationHolder holder;
    public final ShimmerTextView view;

    public SplashAnimationStarter(SplashAnimationHolder holder, ShimmerTextView view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void run() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "gradientX", 0, view.getWidth());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // The duration is fixed here at 1000 ms and the repeat count is fixed as endless. These
        // match the Shimmer library's defaults, but the library lets both be set, along with a
        // start delay and a right-to-left direction that this stub lacks.
        animator.setDuration(1000);
        animator.start();
        holder.animator = animator;
    }
}
