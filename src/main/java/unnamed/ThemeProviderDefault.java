/*
 * Default provider built on whatever ThemeFactory.create returns, passed to DefaultProviderBase.
 */
package unnamed;

public final class ThemeProviderDefault extends DefaultProviderBase implements ProviderContract {
    public ThemeProviderDefault() {
        super(ThemeFactory.create());
    }
}
