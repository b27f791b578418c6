/*
 * Binder client proxy that hands the wrapped IBinder and its interface descriptor to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class CorrelationIdProxy extends BinderProxyBase implements IInterface {

    public CorrelationIdProxy(IBinder b) {
        super(b, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
