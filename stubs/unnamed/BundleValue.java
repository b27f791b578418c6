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
        dest.writeInt(number);
        dest.writeString(first);
        dest.writeString(second);
    }
}
