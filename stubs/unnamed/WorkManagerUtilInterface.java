// Stand-in for the Google Mobile Ads SDK's work-manager util binder interface.
package unnamed;

import android.os.IInterface;

public interface WorkManagerUtilInterface extends IInterface {
    boolean startWork(ObjectWrapper wrapper, String s, String s1);

    void stopWork(ObjectWrapper wrapper);
}
