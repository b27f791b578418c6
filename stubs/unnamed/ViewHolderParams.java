// Stand-in for the Google Mobile Ads SDK's ad view holder params: a type only.
package unnamed;

public class ViewHolderParams {
}
