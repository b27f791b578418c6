// Stand-in for AndroidX AppCompat's AlertDialog and its Builder (shrunk names lost): a platform
// AlertDialog built from the AlertController.b parameters (icon, title, message, cancelable and
// the positive, negative and neutral buttons).
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class DialogHelper extends AlertDialog {

    public DialogHelper(Context context) {
        super(context);
    }

    public static class GameDialogBuilder {
        public final AlertController.b params;

        public GameDialogBuilder(Context context) {
            params = new AlertController.b(context);
        }

        public GameDialogBuilder setMessage(int messageId) {
            params.g = params.a.getText(messageId);
            return this;
        }

        public DialogHelper create() {
            DialogHelper dialog = new DialogHelper(params.a);
            if (params.c != 0) {
                dialog.setIcon(params.c);
            }
            dialog.setTitle(params.e);
            dialog.setMessage(params.g);
            dialog.setCancelable(params.n);
            if (params.h != null) {
                dialog.setButton(BUTTON_POSITIVE, params.h, params.i);
            }
            if (params.j != null) {
                dialog.setButton(BUTTON_NEGATIVE, params.j, params.k);
            }
            if (params.l != null) {
                dialog.setButton(BUTTON_NEUTRAL, params.l, params.m);
            }
            return dialog;
        }
    }
}
