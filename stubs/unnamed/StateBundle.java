// Stand-in for the Google Mobile Ads SDK's state bundle.
package unnamed;

import android.os.Bundle;

public class StateBundle {
    public final Bundle value;

    public StateBundle(Bundle value) {
        this.value = value;
    }
}
