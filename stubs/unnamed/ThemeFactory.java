// Stand-in for the Google Mobile Ads SDK's theme factory: the default theme's resource id.
package unnamed;

public final class ThemeFactory {
    public static Object create() {
        return android.R.style.Theme_DeviceDefault;
    }
}
