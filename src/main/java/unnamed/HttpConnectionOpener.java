/*
 * Opens an HTTP connection to a RequestInfo URL, following redirects by hand for at most 20
 * connection attempts, and keeps the final connection so close can disconnect it. openConnection
 * stores suppliers built from its two int arguments, and the request, in fields, but the connect
 * and read timeouts it applies come from the setting read through timeoutKey. close does nothing
 * until openConnection has returned a connection.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;
import java.util.Set;

public final class HttpConnectionOpener extends ConnectionBase {
    public HttpURLConnection connection;
    public ValueSupplier<Integer> fallbackValue;
    public RequestInfo request;
    public ValueSupplier<Integer> primaryValue;

    public HttpConnectionOpener() {
        super();
        this.primaryValue = EmptyValueSupplier.INSTANCE;
        this.fallbackValue = ZeroValueSupplier.INSTANCE;
        this.request = null;
    }

    @Override
    public void close() {
        HttpURLConnection current = this.connection;
        if(current != null) {
            current.disconnect();
        }
    }

    public HttpURLConnection openConnection(RequestInfo request, int requestTimeout, int responseTimeout) throws IOException {
        this.primaryValue = new PrimaryValueSupplier(requestTimeout);
        this.fallbackValue = () -> Integer.valueOf(responseTimeout);
        this.request = request;
        // Both suppliers are invoked once and their results discarded.
        this.primaryValue.get().intValue();
        this.fallbackValue.get().intValue();
        RequestInfo current = this.request;
        Objects.requireNonNull(current);
        String address = current.url;
        Set headers = AdConstants.HEADERS;
        ServiceComponent component = ServiceRegistry.instance.component;
        SettingKey timeoutKey = TimeoutConstants.timeoutKey;
        int maxRedirects = 20;
        // Unboxed from the settings store and applied, in milliseconds, as both connect and read
        // timeout on every hop.
        int timeout = (Integer)Ads.settings.store.get(timeoutKey);
        URL url = new URL(address);
        int attempt = 0;
        // Redirects are followed manually so each target's scheme can be checked.
        while(true) {
            ++attempt;
            // attempt counts opened connections, so if the twentieth response is still a 3xx, the
            // next pass fails this check and the too-many-redirects exception below is thrown.
            if(attempt <= maxRedirects) {
                URLConnection opened = url.openConnection();
                opened.setConnectTimeout(timeout);
                opened.setReadTimeout(timeout);
                if(!(opened instanceof HttpURLConnection)) {
                    throw new IOException("Invalid protocol.");
                }

                HttpURLConnection http = (HttpURLConnection)opened;
                ConnectionLogger logger = new ConnectionLogger(null);
                logger.logRequest(http, null);
                // Set before getResponseCode sends the request, so HttpURLConnection returns the
                // 3xx itself instead of following it past the scheme check below.
                http.setInstanceFollowRedirects(false);
                int responseCode = http.getResponseCode();
                logger.logResponse(http, responseCode);
                // Integer division makes every status from 300 to 399 a redirect, e.g. 302 / 100
                // == 3; a 304 therefore also needs a Location header or fails.
                if(responseCode / 100 == 3) {
                    String location = http.getHeaderField("Location");
                    if(location == null) {
                        throw new IOException("Missing Location header in redirect");
                    }

                    // Resolves the header against the current URL, so a relative value such as
                    // /next keeps the current scheme and host.
                    url = new URL(url, location);
                    String protocol = url.getProtocol();
                    if(protocol == null) {
                        throw new IOException("Protocol is null");
                    }

                    if(!protocol.equals("http") && !protocol.equals("https")) {
                        throw new IOException("Unsupported scheme: " + protocol);
                    }

                    Logger.info("Redirecting to " + location);
                    // Each redirected hop is disconnected before looping; only the final
                    // connection is kept for close.
                    http.disconnect();
                    continue;
                }

                // Any status outside 3xx, error codes included, is returned without checking.
                this.connection = http;
                return http;
            }

            break;
        }

        throw new IOException("Too many redirects (" + maxRedirects + ")");
    }
}
