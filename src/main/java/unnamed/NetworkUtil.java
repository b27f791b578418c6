/*
 * Holds static helpers. One checks connectivity. The others read one parcelled object field by
 * field: readHeader gives the end position, the callers read or skip each field by its header, and
 * finishHeader checks that reading stopped exactly at the end. createSettings returns the shared
 * Settings instance.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BadParcelableException;
import android.os.Parcel;

/**
 * The connectivity check, and the parcel field readers that BundleValueCreator uses. A parcelled
 * object starts with its size in bytes; each field starts with a header whose low 16 bits are the
 * field id and whose high 16 bits are the field's size in bytes.
 */
public final class NetworkUtil {

    /**
     * Returns false when there is no active network, since getActiveNetworkInfo then gives null.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Reads the object's size and returns the parcel position where the object ends. */
    public static int readHeader(Parcel parcel) {
        int size = parcel.readInt();
        // The end is measured from just after the size int. For example, a size of 40 read at
        // position 8 leaves the position at 12 and gives an end of 52.
        return parcel.dataPosition() + size;
    }

    /**
     * Reads the next int, whatever the header says; the header is not used here.
     */
    public static int readIntField(Parcel parcel, int header) {
        return parcel.readInt();
    }

    public static String readStringField(Parcel parcel, int header) {
        return parcel.readString();
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        // Moves past the field by the size in the header's high 16 bits. For a header 0x000C0003,
        // that is field 3, size 12, so the position moves 12 bytes forward.
        parcel.setDataPosition(parcel.dataPosition() + (header >>> 16));
    }

    /** Fails when the fields read ran past the object's end. */
    public static void finishHeader(Parcel parcel, int end) {
        // Throws whenever the position differs from the end, whether the fields stopped short of
        // it or ran past it.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    /**
     * Every call returns the same object held in Settings.INSTANCE.
     */
    public static Settings createSettings() {
        return Settings.INSTANCE;
    }
}
