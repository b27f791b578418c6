/*
 * Tests three ad support classes. HttpConnectionOpener follows redirects against a local server,
 * BundleValueCreator reads a length-prefixed parcel of numbered fields, and ScreenStateReceiver
 * keeps ScreenStateMonitor.userPresent in step with unlock and screen broadcasts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Parcel;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class AdPiecesTest {

    @Test
    public void openerFollowsRelativeRedirectAndFailsOnLoopsBadSchemesAndMissingLocation() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // /start redirects to a relative /final, /loop to itself and /ftp to a non-HTTP
            // scheme; any other path, such as /none, redirects with no Location. Only /final
            // answers 200.
            String location = path.equals("/start") ? "/final" : path.equals("/loop") ? "/loop"
                    : path.equals("/ftp") ? "ftp://localhost/file" : null;
            if (location != null) ex.getResponseHeaders().add("Location", location);
            // A length of -1 sends the headers with no body.
            ex.sendResponseHeaders(path.equals("/final") ? 200 : 302, -1);
            ex.close();
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();
        try {
            HttpConnectionOpener opener = new HttpConnectionOpener();
            HttpURLConnection c = opener.openConnection(new RequestInfo(base + "/start"), 1000, 1000);
            assertEquals(200, c.getResponseCode());
            // The relative Location is resolved against the request URL, so the final connection
            // points at /final on the same server.
            assertEquals("/final", c.getURL().getPath());
            // The opener keeps the last connection it opened, which close() then acts on.
            assertEquals(c, opener.connection);
            opener.close();
            String[][] failures = {{"/loop", "Too many redirects (20)"}, {"/ftp", "Unsupported scheme: ftp"},
                    {"/none", "Missing Location header in redirect"}};
            for (String[] f : failures) {
                try {
                    new HttpConnectionOpener().openConnection(new RequestInfo(base + f[0]), 1000, 1000);
                    fail(f[0]);
                } catch (IOException e) {
                    assertEquals(f[1], e.getMessage());
                }
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void creatorReadsFieldsOneToThreeAndSkipsAnUnknownField() {
        Parcel p = Parcel.obtain();
        p.writeInt(0);
        // An unknown field number 9 comes first, to show the creator skips it and still reads the
        // fields after it.
        BundleValue.writeField(p, 9, () -> p.writeString("skipped"));
        BundleValue.writeField(p, 1, () -> p.writeInt(42));
        BundleValue.writeField(p, 2, () -> p.writeString("xin chao"));
        BundleValue.writeField(p, 3, () -> p.writeString("hello"));
        int end = p.dataPosition();
        p.setDataPosition(0);
        // The header holds the byte count that follows it, so the four bytes of the header int
        // itself are subtracted.
        p.writeInt(end - 4);
        p.setDataPosition(0);
        BundleValue v = (BundleValue) new BundleValueCreator().createFromParcel(p);
        assertEquals(42, v.number);
        assertEquals("xin chao", v.first);
        assertEquals("hello", v.second);
        // The creator must stop exactly at the end of the payload, so data after the value would
        // be read from the right place.
        assertEquals(end, p.dataPosition());
        p.recycle();
    }

    @Test
    public void screenReceiverSetsUserPresentOnUnlockClearsItOnScreenOffKeepsItOnScreenOn() {
        ScreenStateMonitor monitor = new ScreenStateMonitor();
        ScreenStateReceiver r = new ScreenStateReceiver(monitor);
        String[] actions = {Intent.ACTION_USER_PRESENT, Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF,
                Intent.ACTION_SCREEN_ON};
        // Screen-on never changes the flag: it stays true after an unlock and stays false after
        // screen-off.
        boolean[] want = {true, true, false, false};
        for (int i = 0; i < actions.length; i++) {
            r.onReceive(RuntimeEnvironment.getApplication(), new Intent(actions[i]));
            // The action name is the assertion message, so a failure names the broadcast.
            assertEquals(actions[i], want[i], monitor.userPresent);
        }
    }
}
