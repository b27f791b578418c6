/*
 * Robolectric tests that drive MainActivity through its lifecycle and check the home screen it
 * assembles: the toolbar with its drawer toggle, the home fragment's grid, the banner ad and the
 * exit dialog. Each test builds a fresh activity with setup(), which runs create, start and
 * resume, so views and fragments are already in place. The banner is expected to load only when a
 * network is active and to follow the activity's pause, resume and destroy calls. Back is layered
 * so that an open drawer closes before the exit dialog can appear.
 */
package com.dornerel.giaotiep.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.Toolbar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dornerel.giaotiep.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import unnamed.DrawerIcon;
import unnamed.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeScreenShowsGridDrawerAndBanner() {
        // The controller is kept, not just the activity, so later steps can drive pause, resume
        // and destroy by hand.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(activity.getActionBar());
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerIcon);
        HomeFragment home = (HomeFragment) activity.getFragmentManager().findFragmentById(R.id.fmHome);
        assertEquals(31, ((GridView) activity.findViewById(R.id.gvHome)).getCount());
        assertTrue(home.isResumed());

        // The toolbar's drawer button opens the drawer; Back closes it before anything else.
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The toggle has no id of its own, so it is found through the content description the
        // drawer toggle gives it.
        ArrayList<View> button = new ArrayList<>();
        toolbar.findViewsWithText(button, activity.getString(R.string.navigation_drawer_open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Back is handled in two stages: with the drawer open it only closes the drawer, and the
        // next Back, with nothing else open, shows the exit dialog.
        activity.onBackPressed();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.exitDialog.isShowing());
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());

        AdView adView = activity.findViewById(R.id.adView);
        assertNotNull(adView.request);
        assertEquals(View.VISIBLE, adView.getVisibility());
        // Each lifecycle step is checked right after it is made, so the banner must pause and
        // resume in step with the activity, not only at teardown.
        controller.pause();
        assertTrue(adView.paused);
        controller.resume();
        assertFalse(adView.paused);
        controller.pause().stop().destroy();
        assertTrue(adView.destroyed);
    }

    @Test
    public void bannerStaysHiddenOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network before the activity is built means it sees no connection
        // from its first check on.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void exitDialogButtons() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View dialogView = openExitDialog(activity);
        // Cancel dismisses the dialog but leaves the activity running, so the same activity can
        // open it again below.
        dialogView.findViewById(R.id.txtCancel).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertFalse(activity.isFinishing());

        dialogView = openExitDialog(activity);
        dialogView.findViewById(R.id.txtRate).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.dornerel.giaotiep", market.getDataString());

        // The view from the second opening is reused, so Exit is clicked after Rate without
        // reopening the dialog.
        dialogView.findViewById(R.id.txtExit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsItemOpensStorePageOrToastsWithoutStore() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        // Only the action is checked; this first click runs under Robolectric's default, which
        // accepts any started intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        // With activity checking on, Robolectric throws for an intent that no installed activity
        // can handle, so this click exercises the path where no store app exists.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A single Back opens the dialog only while the drawer is closed; the root view is returned so
     * the dialog's buttons can be found.
     */
    private static View openExitDialog(MainActivity activity) {
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        return activity.exitDialog.findViewById(R.id.txtExit).getRootView();
    }
}
