// Stand-in for the Google Mobile Ads SDK's ad render options: a type only.
package unnamed;

public class RenderOptions {
}
