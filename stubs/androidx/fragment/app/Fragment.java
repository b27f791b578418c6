// Stand-in for AndroidX's Fragment: the platform android.app.Fragment, which already has the
// members the app calls.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
