// Stand-in for the Google Mobile Ads SDK's initialization-complete listener.
package unnamed;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
