// Stand-in for the Google Mobile Ads SDK's ad request and its builder.
package unnamed;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
