// Stand-in for the Google Mobile Ads SDK's timeout setting key (milliseconds).
package unnamed;

public final class TimeoutConstants {
    public static final SettingKey timeoutKey = new SettingKey("connection_timeout_ms", 60000);
}
