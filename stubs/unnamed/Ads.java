// Stand-in for the Google Mobile Ads SDK's static entry to its settings.
package unnamed;

public final class Ads {
    public static final Settings settings = Settings.INSTANCE;
}
