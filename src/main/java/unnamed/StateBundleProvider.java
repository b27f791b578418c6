/*
 * Factory that combines a state value, a config bundle and newly created Settings into a
 * StateSettingsHolder on every get call.
 */
package unnamed;

import java.util.Objects;

public final class StateBundleProvider implements Factory {
    public final Provider stateProvider;
    public final Provider configProvider;

    public StateBundleProvider(Provider stateProvider, Provider configProvider, Provider provider) {
        super();
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        StateBundle state = (StateBundle)this.stateProvider.get();
        ConfigBundle config = (ConfigBundle)this.configProvider.get();
        Settings settings = NetworkUtil.createSettings();
        // Fails with NullPointerException when createSettings returns null, before any holder is
        // built.
        Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        return new StateSettingsHolder(state.value, config, settings);
    }
}
