/*
 * Splash screen that starts a shimmer animation on its title, then after two seconds opens
 * MainActivity and finishes itself. The animation starts at once if the shimmer view is already
 * set up; otherwise it is deferred to a setup callback that is given the holder and the starter.
 */
package com.dornerel.giaotiep.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.dornerel.giaotiep.R;
import com.romainpiel.shimmer.ShimmerTextView;

import unnamed.SplashAnimationHolder;
import unnamed.SplashAnimationStarter;
import unnamed.SplashSetupCallback;

public class SplashActivity extends AppCompatActivity {
    public ShimmerTextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        titleView = (ShimmerTextView) findViewById(R.id.shimmer_tv);
        // Start or run animations
        SplashAnimationHolder animationHolder = new SplashAnimationHolder();
        ObjectAnimator animator = animationHolder.animator;
        // Only start when the animation is not already running
        if (!(animator != null && animator.isRunning())) {
            SplashAnimationStarter animationStarter = new SplashAnimationStarter(animationHolder, titleView);
            if (titleView.isSetUp()) animationStarter.run();
            else {
                // When the view is not yet set up, the same starter is handed to the callback, so
                // it runs once setup is complete.
                titleView.setAnimationSetupCallback(new SplashSetupCallback(animationHolder, animationStarter));
            }
        }
        // Open the main screen after 2 seconds
        new Handler().postDelayed(new OpenMainTask(), 2000);
    }

    // Go to Main Screen
    public class OpenMainTask implements Runnable {
        @Override
        public void run() {
            // Opens the main screen; the finish call after it removes the splash from the back
            // stack, so Back does not return to it.
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    }
}
