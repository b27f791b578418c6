/*
 * Hands the exit dialog's rate button to the home screen's openMarket, which holds all the store
 * logic.
 */
package unnamed;

import android.view.View;

import com.dornerel.giaotiep.activity.MainActivity;

/**
 * Opens the app's store page from the exit dialog.
 */
public class ExitRateListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitRateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openMarket();
    }
}
