// Stand-in for AndroidX's fragment transaction (shrunk name lost): collects operations and commits
// them through the platform fragment manager. Op 1 is add and op 2 is replace in a container.
package unnamed;

import android.app.Fragment;

import java.util.ArrayList;

public class FragmentTransaction {
    public final FragmentManager manager;
    public final ArrayList<Object[]> operations = new ArrayList<>();

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public void addOperation(int containerId, Fragment fragment, String tag, int op) {
        operations.add(new Object[]{containerId, fragment, tag, op});
    }

    public int commit() {
        android.app.FragmentTransaction transaction = manager.platform.beginTransaction();
        for (Object[] o : operations) {
            if ((int) o[3] == 2) {
                transaction.replace((int) o[0], (Fragment) o[1], (String) o[2]);
            } else {
                transaction.add((int) o[0], (Fragment) o[1], (String) o[2]);
            }
        }
        return transaction.commit();
    }
}
