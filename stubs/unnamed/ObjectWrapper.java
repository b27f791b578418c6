// Stand-in for the Google Mobile Ads SDK's object wrapper: a local binder carrying an object.
package unnamed;

import android.os.Binder;

public class ObjectWrapper extends Binder {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}
