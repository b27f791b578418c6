// Stand-in for AndroidX's Fragment on the platform android.app.Fragment, with the shrunk member
// names the app calls: h() activity, k() context, t() resources, y(id) string, Y() the resume hook
// and D the flag that the hook sets.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

public class Fragment extends android.app.Fragment {
    public boolean D;

    public final Activity h() {
        return getActivity();
    }

    public final Context k() {
        return getContext();
    }

    public final Resources t() {
        return getResources();
    }

    public final String y(int resId) {
        return getString(resId);
    }

    @Override
    public void onResume() {
        super.onResume();
        Y();
    }

    public void Y() {
        D = true;
    }
}
