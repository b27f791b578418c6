// Stand-in for AndroidX AppCompat's AppCompatActivity: keeps the shrunk member names the app calls
// and hands the work on to the platform Activity (its action bar and fragment manager).
package androidx.appcompat.app;

import android.app.Activity;

import unnamed.FragmentManager;

public class AppCompatActivity extends Activity {

    /** The delegate; its y(toolbar) sets that toolbar as the action bar. */
    public AppCompatDelegate q() {
        return new AppCompatDelegate(this);
    }

    /** The action bar; its p(resId) sets the title. */
    public ActionBar r() {
        return new ActionBar(getActionBar());
    }

    /** This activity's fragment manager. */
    public FragmentManager m() {
        return new FragmentManager(getFragmentManager());
    }
}
