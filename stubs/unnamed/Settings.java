// Stand-in for the Google Mobile Ads SDK's settings: boolean flags and other values.
package unnamed;

public final class Settings {
    public static final Settings INSTANCE = new Settings();
    public final SettingStore flags = new SettingStore();
    public final SettingStore store = new SettingStore();
}
