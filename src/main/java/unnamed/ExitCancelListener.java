/*
 * Closes the home screen's exit dialog and leaves the app running.
 */
package unnamed;

import android.view.View;

import com.dornerel.giaotiep.activity.MainActivity;

/**
 * Closes the exit dialog.
 */
public class ExitCancelListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Depends on MainActivity having built exitDialog before this button can be tapped.
        activity.exitDialog.dismiss();
    }
}
