/*
 * Receiver that records on a shared ScreenStateMonitor whether the user is present: a user-present
 * broadcast sets the flag and screen off clears it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final ScreenStateMonitor monitor;

    public ScreenStateReceiver(ScreenStateMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The constant is the receiver of equals, so a null action cannot throw; other actions
        // leave the flag unchanged.
        if("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            this.monitor.userPresent = true;
        }
        else if("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            this.monitor.userPresent = false;
        }
    }
}
