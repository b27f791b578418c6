// Stand-in for the Google Mobile Ads SDK's constants: the request header names.
package unnamed;

import java.util.Set;

public final class AdConstants {
    public static final Set<String> HEADERS = Set.of();
}
