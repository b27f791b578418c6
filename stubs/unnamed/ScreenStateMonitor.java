// Stand-in for the Google Mobile Ads SDK's screen state monitor: whether the user is present.
package unnamed;

public class ScreenStateMonitor {
    public boolean userPresent;
}
