/*
 * Closes the current screen when a score dialog's home button is tapped.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Goes back to the home screen from a score dialog.
 */
public class HomeListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public HomeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Works for any Activity, so the quiz and listening screens can both use it.
        activity.finish();
    }
}
