// Stand-in for the Google Mobile Ads SDK's parcelable bundle value: a number and two strings.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class BundleValue implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BundleValueCreator();
    public final int number;
    public final String first;
    public final String second;

    public BundleValue(int number, String first, String second) {
        this.number = number;
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout that BundleValueCreator reads: the object's size, then fields 1 to 3.
        int start = dest.dataPosition();
        dest.writeInt(0);
        writeField(dest, 1, () -> dest.writeInt(number));
        writeField(dest, 2, () -> dest.writeString(first));
        writeField(dest, 3, () -> dest.writeString(second));
        int end = dest.dataPosition();
        dest.setDataPosition(start);
        dest.writeInt(end - start - 4);
        dest.setDataPosition(end);
    }

    // Writes a field behind its header: the id in the low 16 bits, the field's size in the high 16.
    static void writeField(Parcel dest, int id, Runnable write) {
        int header = dest.dataPosition();
        dest.writeInt(0);
        write.run();
        int end = dest.dataPosition();
        dest.setDataPosition(header);
        dest.writeInt(id | (end - header - 4) << 16);
        dest.setDataPosition(end);
    }
}
