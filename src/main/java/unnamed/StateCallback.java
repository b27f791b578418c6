/*
 * Binder interface whose one method signals a state change, without arguments.
 */
package unnamed;

import android.os.IInterface;

public interface StateCallback extends IInterface {
    void onStateChanged();

}
