/*
 * Default provider built on whatever SettingsFactory.create returns, passed to
 * DefaultProviderBase.
 */
package unnamed;

public final class SettingsProviderDefault extends DefaultProviderBase implements ProviderContract {
    public SettingsProviderDefault() {
        super(SettingsFactory.create());
    }
}
