/*
 * Robolectric test that SplashActivity shows the app title with a moving shimmer, then, two
 * seconds after creation, opens MainActivity and finishes.
 */
package com.dornerel.giaotiep.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsShimmeringTitleThenOpensHomeAfterTwoSeconds() {
        // The activity is only created, not started, so the two-second timer is shown to begin at
        // creation, before the title is laid out.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        SplashActivity splash = controller.get();
        assertEquals("Giao Tiếp Tiếng Anh", splash.titleView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        // At 1900 ms nothing has been launched yet.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Laid out, the title gets its size and the shimmer starts running across it.
        controller.start().resume().visible();
        assertTrue(splash.titleView.getGradientX() > 0);
        // These 100 ms bring the total to 2000 ms after creation, when the home screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
