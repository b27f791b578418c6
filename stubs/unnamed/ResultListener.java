// Stand-in for the Google Mobile Ads SDK's async result listener.
package unnamed;

public interface ResultListener {
    void onSuccess(Object result);

    void onFailure(Throwable e);
}
