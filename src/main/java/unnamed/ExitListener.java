/*
 * Closes the exit dialog and then finishes the home screen.
 */
package unnamed;

import android.view.View;

import com.dornerel.giaotiep.activity.MainActivity;

/**
 * Leaves the app from the exit dialog.
 */
public class ExitListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first keeps the dialog from still being attached to the window when the
        // activity finishes.
        activity.exitDialog.dismiss();
        activity.finish();
    }
}
