// Stand-in for AndroidX AppCompat's AppCompatActivity: hands the work on to the platform Activity
// (its action bar and fragment manager).
package androidx.appcompat.app;

import android.app.Activity;

import unnamed.FragmentManager;

public class AppCompatActivity extends Activity {

    /** The delegate; its setSupportActionBar(toolbar) sets that toolbar as the action bar. */
    public AppCompatDelegate getDelegate() {
        // Makes a new delegate on every call, unlike AppCompat, which keeps one per activity.
        return new AppCompatDelegate(this);
    }

    /** The action bar; its setTitle(resId) sets the title. */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    /** This activity's fragment manager. */
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
