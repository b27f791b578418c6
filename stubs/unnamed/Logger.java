// Stand-in for the Google Mobile Ads SDK's general logger: writes to android.util.Log.
package unnamed;

import android.util.Log;

public final class Logger {
    public static void info(String message) {
        Log.i("Ads", message);
    }
}
