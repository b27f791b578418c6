/*
 * Starts the app under Robolectric the way a phone would. It opens the manifest's launcher
 * activity and advances the main looper two seconds. It then opens the activity the splash started
 * and prints that screen's title and tile names.
 */
package com.dornerel.giaotiep;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.HomeItem;

/**
 * Starts the app as a phone would, from the manifest's LAUNCHER activity, lets the 2-second
 * splash run and prints the screen that then shows and its home tiles. Run by the README's start
 * command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Finds the activity marked as launcher in the manifest, so the test does not name the
        // splash class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        System.out.println("Started " + splash.getClass().getSimpleName());
        // Advances the paused main looper so delayed work posted by the splash runs; without this
        // no next activity would be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // getNextStartedActivity returns the intent the splash passed to startActivity.
        // Robolectric records it but does not launch it, so open builds the activity here.
        Activity screen = open(shadowOf(splash).getNextStartedActivity());
        System.out.println("Now showing " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        GridView grid = screen.findViewById(R.id.gvHome);
        for (int i = 0; i < grid.getCount(); i++) {
            // The cast holds because ItemAdapter.getItem returns the HomeItem at that position.
            HomeItem tile = (HomeItem) grid.getItemAtPosition(i);
            System.out.println("  " + tile.name + " (" + tile.subtitle + ")");
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Resolves the intent's component class by name. setup then runs create, start,
        // postCreate, resume and visible, like a real launch.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
