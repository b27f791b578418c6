/*
 * Single-method contract for anything that exposes a ResponseInfo.
 */
package unnamed;

public interface ResultProvider {
    ResponseInfo getResponseInfo();

}
