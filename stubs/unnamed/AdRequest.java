// Stand-in for the Google Mobile Ads SDK's ad request and its builder (one builder, two names).
package unnamed;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }

    public static class AdRequestBuilder extends Builder {
    }
}
