/*
 * Lets the user close the dialog that explains the missing recorder permissions.
 */
package unnamed;

import android.content.DialogInterface;

import com.dornerel.giaotiep.activity.RecoderActivity;

/**
 * Closes the note about the missing permissions.
 */
public class PermissionCancelListener implements DialogInterface.OnClickListener {
    public final RecoderActivity activity;

    public PermissionCancelListener(RecoderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only dismisses the dialog; no permission is requested again, and the recorder is not
        // closed.
        dialog.dismiss();
    }
}
