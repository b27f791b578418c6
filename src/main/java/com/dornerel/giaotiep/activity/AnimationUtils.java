/*
 * Holds an exit hook for Back that does nothing when called.
 */
package com.dornerel.giaotiep.activity;

/**
 * Called when a screen is left by Back. The callers have already finished the screen and set its
 * exit animation, so nothing is left to do here.
 */
public class AnimationUtils {
    public static void onExit() {
    }
}
