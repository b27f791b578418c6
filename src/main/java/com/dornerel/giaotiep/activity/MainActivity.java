/*
 * Builds the main screen: a toolbar with a drawer toggle, a navigation drawer whose item clicks
 * are sent to this activity, an ad banner, the home fragment placed in its container, and a custom
 * exit dialog. onBackPressed relies on the drawer and the exit dialog that onCreate sets up: back
 * first closes an open drawer, and otherwise shows the exit dialog. The static shareText is filled
 * in onCreate and read by shareApp, while the options menu and openMarket send the user to the
 * store page for this package.
 */
package com.dornerel.giaotiep.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.dornerel.giaotiep.R;

import unnamed.AdRequest;
import unnamed.DrawerIcon;
import unnamed.DrawerToggle;
import unnamed.ExitCancelListener;
import unnamed.ExitListener;
import unnamed.ExitRateListener;
import unnamed.FragmentManager;
import unnamed.FragmentTransaction;
import unnamed.HomeFragment;
import unnamed.NetworkUtil;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

	/**
	 * Built once in onCreate from custom_dialog_exit. onBackPressed shows it, or calls
	 * AnimationUtils.onExit() if it is already showing.
	 */
	public AlertDialog exitDialog;
	public AlertDialog.Builder exitDialogBuilder;

	/**
	 * Static, so every instance shares it; it is assigned only in onCreate, with __PACKAGE_NAME__
	 * replaced by the running package name.
	 */
	public static String shareText;
	/**
	 * Ads View
	 */
	public AdView adView;

	@Override
	public void onBackPressed() {

		DrawerLayout drawer = (DrawerLayout) findViewById(
				R.id.drawer_layout);
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawer(GravityCompat.START);
		} else {
			if (exitDialog.isShowing()) {
				AnimationUtils.onExit();
			} else {
				exitDialog.show();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Add Toolbar
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		getDelegate().setSupportActionBar(toolbar);
		// Add Menu DrawerLayout
		DrawerLayout drawer = (DrawerLayout) findViewById(
				R.id.drawer_layout);
		DrawerToggle toggle = new DrawerToggle(
				this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.setDrawerListener(toggle);
		// Sync the toggle state with the drawer.
		toggle.setPosition(toggle.drawerLayout.isDrawerOpen(GravityCompat.START) ? 1.0f : 0.0f);
		// Pick the icon and the description for the current drawer state.
		DrawerIcon navigationIcon = toggle.arrowIcon;
		// The description names the toggle's next action: the close text while the drawer is open,
		// the open text while it is closed.
		int descriptionRes = toggle.drawerLayout.isDrawerOpen(GravityCompat.START)
				? toggle.closeDescriptionRes : toggle.openDescriptionRes;

		// warnedHomeAsUp limits the log warning to once per toggle when the navigation icon is
		// hidden.
		if (!toggle.warnedHomeAsUp && !toggle.delegate.isNavigationVisible()) {
			Log.w("ActionBarDrawerToggle",
					"DrawerToggle may not show up because NavigationIcon"
							+ " is not visible. You may need to call"
							+ " actionbar.setDisplayHomeAsUpEnabled(true);");
			toggle.warnedHomeAsUp = true;
		}

		toggle.delegate.setUpIndicator(navigationIcon, descriptionRes);
		NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
		// A null tint list leaves the drawer item icons in their own colours.
		navigationView.setItemIconTintList(null);
		navigationView.setNavigationItemSelectedListener(this);
		/**
		 * End Menu DrawerLayout
		 */

		// Share app
		shareText = getString(R.string.share_app_text).replace("__PACKAGE_NAME__", getPackageName());

		// Begin Ads Adview
		adView = (AdView) findViewById(R.id.adView);

		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);
		// Show the ad view when connected
		if (NetworkUtil.isNetworkAvailable(this)) {
			adView.setVisibility(View.VISIBLE);
		}
		// End Ads Adview

		// show main content
		HomeFragment fragment = new HomeFragment();
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
        transaction.addOperation(R.id.fmHome, fragment, null, 2);
        transaction.commit();

		// Show Dialog Exit
		LayoutInflater inflater = LayoutInflater.from(this);
        // The exit dialog uses an inflated custom layout whose three text views act as its
        // buttons, and each listener is given this activity.
        View viewLayout = inflater.inflate(R.layout.custom_dialog_exit, null);
        exitDialogBuilder = new AlertDialog.Builder(this);
        exitDialogBuilder.setView(viewLayout);
        exitDialog = exitDialogBuilder.create();
        // Button exit
        TextView txtCancel = (TextView) viewLayout.findViewById(R.id.txtCancel);
        TextView txtExit = (TextView) viewLayout.findViewById(R.id.txtExit);
        TextView txtRate = (TextView) viewLayout.findViewById(R.id.txtRate);
        txtExit.setOnClickListener(new ExitListener(MainActivity.this));
        txtRate.setOnClickListener(new ExitRateListener(MainActivity.this));
        txtCancel.setOnClickListener(new ExitCancelListener(MainActivity.this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true shows the inflated menu.
		return true;
	}

	/**
	 * When activity is going to destroy
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item opens the store page instead of a settings screen.
			openMarket();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/*
	 * Pause the ad view while the activity is in the background.
	 * @see android.app.Activity#onPause()
	 */
	@Override
	public void onPause() {
		if (adView != null) {
            adView.pause();
		}
		super.onPause();
	}

	/**
	 * Resume the ad view when the activity comes back.
	 *
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume() {
		if (adView != null) {
            adView.resume();
		}
		super.onResume();
	}

	public void openMarket() {
		// The market scheme needs an installed store app. When no app handles the intent,
		// startActivity throws ActivityNotFoundException and a short toast is shown instead.
		Uri uri = Uri.parse("market://details?id=" + getPackageName());
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "Unable to find market app",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Starts the send intent from the given context with shareText as plain text, leaving the
	 * system to resolve a receiving app.
	 */
	public void shareApp(Context context) {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT,
				shareText);
		sendIntent.setType("text/plain");
		context.startActivity(sendIntent);
	}

}
