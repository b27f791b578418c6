// Stand-in for the Google Mobile Ads SDK's VPN app-op listener: records op activity in the watcher.
package unnamed;

import android.app.AppOpsManager;

public class VpnOpListener implements AppOpsManager.OnOpActiveChangedListener {
    public final AppOpsVpnWatcher watcher;

    public VpnOpListener(AppOpsVpnWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        long now = System.currentTimeMillis();
        if (active) {
            watcher.lastVpnStartMillis = now;
        } else {
            watcher.lastVpnStopMillis = now;
        }
        watcher.lastVpnOpMillis = now;
        watcher.vpnActive = active;
    }
}
