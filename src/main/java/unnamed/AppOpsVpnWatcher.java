/*
 * Registers a VpnOpListener, built around this instance, with the system app-ops service so it is
 * notified as the given operations become active or inactive, with callbacks run on the supplied
 * executor. VPN_OPS holds two VPN op names a caller can pass in.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;

public final class AppOpsVpnWatcher {
    public static final String[] VPN_OPS;
    public long lastVpnStartMillis;
    public long lastVpnStopMillis;
    public long lastVpnOpMillis;
    public boolean vpnActive;

    static {
        VPN_OPS = new String[]{"android:establish_vpn_service", "android:establish_vpn_manager"};
    }

    public AppOpsVpnWatcher(Context context, Executor uiExecutor, String[] vpnOps) {
        this.lastVpnStartMillis = 0;
        this.lastVpnStopMillis = 0;
        this.lastVpnOpMillis = -1;
        this.vpnActive = false;
        // startWatchingActive needs API 30 (R); older devices return here with nothing registered
        // and every field at its starting value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return;
        }
        VpnOpListener opListener = new VpnOpListener(this);

        try {
            AppOpsManager mgr = (AppOpsManager) context.getSystemService("appops");
            mgr.startWatchingActive(vpnOps, uiExecutor, opListener);
            return;
        } catch (NoSuchMethodError | IllegalArgumentException ignored) {
            return;
        }
    }

}
