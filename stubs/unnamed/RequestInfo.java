// Stand-in for the Google Mobile Ads SDK's request info: the address to open.
package unnamed;

public class RequestInfo {
    public final String url;

    public RequestInfo(String url) {
        this.url = url;
    }
}
