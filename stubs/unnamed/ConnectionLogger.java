// Stand-in for the Google Mobile Ads SDK's HTTP connection logger: writes to android.util.Log.
package unnamed;

import android.util.Log;

import java.net.HttpURLConnection;

public final class ConnectionLogger {
    public final String tag;

    public ConnectionLogger(String tag) {
        this.tag = tag == null ? "Ads" : tag;
    }

    public void logRequest(HttpURLConnection connection, byte[] body) {
        Log.d(tag, connection.getRequestMethod() + " " + connection.getURL());
    }

    public void logResponse(HttpURLConnection connection, int responseCode) {
        Log.d(tag, responseCode + " " + connection.getURL());
    }
}
