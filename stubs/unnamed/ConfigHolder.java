// Stand-in for the Google Mobile Ads SDK's config holder: start-up marker and the off-main-thread
// setting key.
package unnamed;

import android.content.Context;

public final class ConfigHolder {
    public static final SettingKey INIT_OFF_MAIN_THREAD = new SettingKey("init_off_main_thread", false);
    public static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
