// Stand-in for the Google Mobile Ads SDK's ad view holder base: keeps its params.
package unnamed;

public abstract class ViewHolderBase {
    public final ViewHolderParams params;

    public ViewHolderBase(ViewHolderParams params) {
        this.params = params;
    }
}
