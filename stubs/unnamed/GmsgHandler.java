// Stand-in for the Google Mobile Ads SDK's gmsg handler.
package unnamed;

import java.util.List;
import java.util.Map;

public interface GmsgHandler {
    void handleParams(Map params, List keys, String path);
}
