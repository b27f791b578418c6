// Stand-in for the Google Mobile Ads SDK's start-up singleton: no network; start-up completes at
// once and tells the queued listeners.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MobileAds {
    private static final MobileAds INSTANCE = new MobileAds();
    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public Service service;
    public final Settings settings = Settings.INSTANCE;

    public static MobileAds getInstance() {
        return INSTANCE;
    }

    public InitializationStatus getStatus() {
        return new InitializationStatus();
    }

    public void connectService(Context context) {
        // The context is ignored here and nothing is connected: the SDK uses the context to reach
        // its remote ads service, while this stub's Service only records the callback and
        // component it is given.
        if (service == null) {
            service = new Service();
        }
    }

    public void startInitialization(Context context) {
        List<OnInitializationCompleteListener> queued;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            queued = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : queued) {
            listener.onInitializationComplete(getStatus());
        }
    }

    /** The ads service as the start-up sees it: it records what it is given. */
    public static final class Service {
        public InitializationCallback callback;
        public ServiceComponent component;

        public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
            this.callback = callback;
        }

        public void setComponent(ServiceComponent component) throws RemoteException {
            this.component = component;
        }
    }
}
