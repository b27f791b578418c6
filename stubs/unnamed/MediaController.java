// Stand-in for the Google Mobile Ads SDK's ad media controller: a type only.
package unnamed;

public class MediaController {
}
