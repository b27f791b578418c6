/*
 * Closes the recorder screen when its close button is tapped.
 */
package unnamed;

import android.view.View;

import com.dornerel.giaotiep.activity.RecoderActivity;

/**
 * Closes the recorder.
 */
public class CloseButtonListener implements View.OnClickListener {
    public final RecoderActivity activity;

    public CloseButtonListener(RecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ends the screen and nothing else; recorder or player fields on the activity are not
        // touched here.
        activity.finish();
    }
}
