/*
 * Binder proxy that writes each call's arguments into a Parcel and sends it under the descriptor
 * passed to BinderProxyBase: startWork uses transaction code 1 and reads a reply, stopWork uses
 * code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class WorkManagerUtilProxy extends BinderProxyBase implements WorkManagerUtilInterface {
    public WorkManagerUtilProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final boolean startWork(ObjectWrapper wrapper, String s, String s1) {
        Parcel data = this.obtainParcel();
        ParcelWriter.writeWrapper(data, wrapper);
        data.writeString(s);
        data.writeString(s1);
        Parcel reply = this.transactAndRead(1, data);
        // Any nonzero reply int means true and only 0 means false; the reply is recycled once
        // read.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final void stopWork(ObjectWrapper wrapper) {
        Parcel data = this.obtainParcel();
        ParcelWriter.writeWrapper(data, wrapper);
        this.transact(2, data);
    }
}
