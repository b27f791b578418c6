// Stand-in for the Google Mobile Ads SDK's settings store: values by key, else the key's default.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SettingStore {
    private final Map<SettingKey, Object> values = new ConcurrentHashMap<>();

    public Object get(SettingKey key) {
        // Nothing in this stub ever puts into values, so get always returns the key's
        // defaultValue. The SDK's own store can also return flag values that were set apart from
        // those defaults.
        return values.getOrDefault(key, key.defaultValue);
    }
}
