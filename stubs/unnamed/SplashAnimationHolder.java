// Stand-in for the Shimmer library's animator holder (shrunk name lost): keeps the running animator.
package unnamed;

import android.animation.ObjectAnimator;

public class SplashAnimationHolder {
    public ObjectAnimator animator;
}
