/*
 * Robolectric tests for HomeFragment inside MainActivity. Each grid tile opens a screen, a store
 * page or a share sheet. Every third tap, when the device is online and an interstitial is loaded,
 * shows the ad first and opens the screen only after the ad closes or fails to show. The tap
 * counter is a static field, so each test zeroes it before building the activity. The grid's
 * column count is also checked to follow the screen width across a rotation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.dornerel.giaotiep.R;
import com.dornerel.giaotiep.activity.ListenActivity;
import com.dornerel.giaotiep.activity.MainActivity;
import com.dornerel.giaotiep.activity.QuizActivity;
import com.dornerel.giaotiep.activity.ViActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private HomeFragment home;

    @Before
    public void setUp() {
        // The field is static and outlives each test instance; zeroing it makes the third tap of
        // every test the one that meets the ad.
        HomeFragment.clickCount = 0;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = (HomeFragment) controller.get().getFragmentManager().findFragmentById(R.id.fmHome);
        // Building the activity must already have started the mobile ads SDK.
        assertTrue(MobileAds.getInstance().initialized);
    }

    /**
     * Finds the grid position whose item has the given tile number and clicks it with that number
     * as the id, then returns the next activity the app started, or null if none.
     */
    private Intent tap(int number) {
        for (int i = 0; i < home.adapter.getCount(); i++) {
            if (home.adapter.items.get(i).number == number) {
                home.gridView.performItemClick(null, i, number);
            }
        }
        return shadowOf(app).getNextStartedActivity();
    }

    private void goOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void tilesRouteToTheirScreens() {
        // Offline, all seven taps open their target directly, even the third and sixth, which fall
        // on the ad count.
        goOffline();
        assertEquals(QuizActivity.class.getName(), tap(90).getComponent().getClassName());
        assertEquals(ListenActivity.class.getName(), tap(91).getComponent().getClassName());
        Intent topic = tap(37);
        assertEquals(ViActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(37, topic.getIntExtra("ID_CATEGORY", 0));
        assertEquals("Introductions", topic.getStringExtra("NAME_ITEM"));
        assertEquals("market://search?q=pub:Sample Apps Studio", tap(92).getDataString());
        assertEquals("market://search?q=pub:Sample Apps Studio", tap(100).getDataString());
        assertEquals("market://details?id=com.dornerel.giaotiep", tap(97).getDataString());
        Intent share = tap(101);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.dornerel.giaotiep"));
    }

    @Test
    public void everyThirdTapOnlineGoesThroughTheInterstitial() {
        assertEquals(QuizActivity.class.getName(), tap(90).getComponent().getClassName());
        assertEquals(ListenActivity.class.getName(), tap(91).getComponent().getClassName());
        // The third tap shows the ad; the topic opens only once the ad is dismissed.
        assertNull(tap(12));
        // Idling lets the ad's dismissal run, and only then is the topic opened.
        shadowOf(Looper.getMainLooper()).idle();
        Intent topic = shadowOf(app).getNextStartedActivity();
        assertEquals(12, topic.getIntExtra("ID_CATEGORY", 0));
        assertEquals("Emergency", topic.getStringExtra("NAME_ITEM"));
    }

    @Test
    public void thirdTapOnlineOpensTheScreenWhenNoAdIsReadyOrItFailsToShow() {
        tap(90);
        tap(90);
        // With no ad loaded, the third tap opens the screen directly and asks for a new ad.
        home.interstitialAd = null;
        assertEquals(ListenActivity.class.getName(), tap(91).getComponent().getClassName());
        assertNotNull(home.interstitialAd); // the next ad is requested
        tap(90);
        tap(90);
        // On the sixth tap this ad reports that it failed to show, through a posted message, and
        // the topic must still open once the looper runs.
        home.interstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                new Handler(Looper.getMainLooper()).post(() -> fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(0, "")));
            }
        };
        assertNull(tap(12));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, shadowOf(app).getNextStartedActivity().getIntExtra("ID_CATEGORY", 0));
    }

    @Test
    public void thirdTapOfflineOpensAtOnce() {
        goOffline();
        tap(90);
        tap(90);
        assertEquals(ListenActivity.class.getName(), tap(91).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w320dp-h600dp-port")
    public void columnsFitTheDisplayAndFollowRotation() {
        // 320 - 8 = 312 fits two 108dp columns, raised to the minimum of 3.
        assertEquals(3, home.gridView.getNumColumns());
        RuntimeEnvironment.setQualifiers("w600dp-h320dp-land");
        controller.configurationChange(new Configuration(app.getResources().getConfiguration()));
        shadowOf(Looper.getMainLooper()).idle();
        // After rotation, (600 - 8) / 108 is about 5.5, which gives five columns.
        assertEquals(5, home.gridView.getNumColumns());
    }
}
