// Stand-in for the Google Mobile Ads SDK's parcel writer: writes a wrapper as a binder.
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    public static void writeWrapper(Parcel parcel, ObjectWrapper wrapper) {
        parcel.writeStrongBinder(wrapper);
    }
}
