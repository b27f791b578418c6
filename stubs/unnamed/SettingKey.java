// Stand-in for the Google Mobile Ads SDK's setting key: a name and a default value.
package unnamed;

public final class SettingKey {
    public final String name;
    public final Object defaultValue;

    public SettingKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
