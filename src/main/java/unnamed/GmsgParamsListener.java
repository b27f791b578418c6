/*
 * Receives the outcome of an asynchronous gmsg parameter parse. On success the result, cast to a
 * Map, goes to the handler with the stored keys and path; on failure only a warning naming the URL
 * is logged.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class GmsgParamsListener implements ResultListener {
    public final GmsgHandler handler;
    public final List keys;
    public final String path;
    public final Uri url;

    public GmsgParamsListener(GmsgHandler handler, List keys, String path, Uri url) {
        this.handler = handler;
        this.keys = keys;
        this.path = path;
        this.url = url;
    }

    @Override // unnamed.ResultListener
    public final void onSuccess(Object map) {
        handler.handleParams((Map) map, keys, path);
    }

    @Override // unnamed.ResultListener
    public final void onFailure(Throwable e) {
        AdLog.warn("Failed to parse gmsg params for: " + url);
    }
}
