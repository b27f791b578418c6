// Stand-in for AndroidX's FragmentManager (shrunk name lost): wraps the platform fragment manager.
package unnamed;

public class FragmentManager {
    public final android.app.FragmentManager platform;

    public FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }
}
