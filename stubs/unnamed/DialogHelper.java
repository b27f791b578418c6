// Stand-in for AndroidX AppCompat's AlertDialog and its Builder (shrunk names lost): a platform
// AlertDialog built from the AlertController.AlertParams parameters (icon, title, message,
// cancelable and the positive, negative and neutral buttons).
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class DialogHelper extends AlertDialog {

    public DialogHelper(Context context) {
        super(context);
    }

    public static class GameDialogBuilder {
        public final AlertController.AlertParams params;

        public GameDialogBuilder(Context context) {
            params = new AlertController.AlertParams(context);
        }

        public GameDialogBuilder setMessage(int messageId) {
            params.mMessage = params.mContext.getText(messageId);
            return this;
        }

        public DialogHelper create() {
            DialogHelper dialog = new DialogHelper(params.mContext);
            if (params.mIconId != 0) {
                dialog.setIcon(params.mIconId);
            }
            dialog.setTitle(params.mTitle);
            dialog.setMessage(params.mMessage);
            // AppCompat's Builder also calls setCanceledOnTouchOutside(true) when the dialog is
            // cancelable; this stub sets only the cancelable flag and leaves outside touches to
            // the dialog's theme.
            dialog.setCancelable(params.mCancelable);
            if (params.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, params.mPositiveButtonText, params.mPositiveButtonListener);
            }
            if (params.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, params.mNegativeButtonText, params.mNegativeButtonListener);
            }
            if (params.mNeutralButtonText != null) {
                dialog.setButton(BUTTON_NEUTRAL, params.mNeutralButtonText, params.mNeutralButtonListener);
            }
            return dialog;
        }
    }
}
