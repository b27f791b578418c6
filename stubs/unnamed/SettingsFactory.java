// Stand-in for the Google Mobile Ads SDK's settings factory.
package unnamed;

public final class SettingsFactory {
    public static Object create() {
        return Settings.INSTANCE;
    }
}
