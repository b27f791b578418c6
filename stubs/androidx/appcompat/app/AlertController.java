// Stand-in for AndroidX AppCompat's AlertController: only its parameter holder b, with the shrunk
// field names the app sets. unnamed.DialogHelper builds the dialog from it.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    public static class b {
        public final Context a;
        /** Icon resource id. */
        public int c;
        /** Title. */
        public CharSequence e;
        /** Message. */
        public CharSequence g;
        /** Positive button text and listener. */
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        /** Negative button text and listener. */
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        /** Neutral button text and listener. */
        public CharSequence l;
        public DialogInterface.OnClickListener m;
        /** Cancelable. */
        public boolean n = true;

        public b(Context context) {
            this.a = context;
        }
    }
}
