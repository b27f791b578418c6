// Stand-in for the Shimmer library's ShimmerTextView: a platform TextView with a gradientX
// property that an ObjectAnimator drives, drawn plainly. isSetUp() is true once the view has its size,
// and the set-up callback is told at that moment.
package com.romainpiel.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ShimmerTextView extends TextView {

    /** Told when the view gets its size and the animation can be set up. */
    public interface AnimationSetupCallback {
        void onSetupAnimation(View target);
    }

    public boolean isSetUp;
    public AnimationSetupCallback callback;
    public float gradientX;

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSetUp() {
        return isSetUp;
    }

    public void setAnimationSetupCallback(AnimationSetupCallback callback) {
        this.callback = callback;
    }

    public float getGradientX() {
        return gradientX;
    }

    public void setGradientX(float gradientX) {
        this.gradientX = gradientX;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        isSetUp = true;
        if (callback != null) {
            callback.onSetupAnimation(this);
        }
    }
}
