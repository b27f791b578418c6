/*
 * Retries the recorder's runtime permission request from the explanation dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.dornerel.giaotiep.activity.RecoderActivity;

/**
 * Asks for the recorder's permissions again (request 200).
 */
public class PermissionRetryListener implements DialogInterface.OnClickListener {
    public final RecoderActivity activity;

    public PermissionRetryListener(RecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Asks for the activity's permissions array again. The answer comes back to the activity's
        // onRequestPermissionsResult with request code 200.
        activity.requestPermissions(activity.permissions, 200);
    }
}
