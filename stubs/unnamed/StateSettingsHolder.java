// Stand-in for the Google Mobile Ads SDK's holder of state, config and settings.
package unnamed;

import android.os.Bundle;

public class StateSettingsHolder {
    public final Bundle state;
    public final ConfigBundle config;
    public final Settings settings;

    public StateSettingsHolder(Bundle state, ConfigBundle config, Settings settings) {
        this.state = state;
        this.config = config;
        this.settings = settings;
    }
}
