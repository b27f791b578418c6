// Stand-in for the Google Mobile Ads SDK's ad response info: a type only.
package unnamed;

public class ResponseInfo {
}
