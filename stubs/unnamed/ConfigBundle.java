// Stand-in for the Google Mobile Ads SDK's config bundle: a type only.
package unnamed;

public class ConfigBundle {
}
