/*
 * Rebuilds a BundleValue from a Parcel by reading tagged fields up to the end position that
 * NetworkUtil.readHeader returns, then builds the value from one int and two strings; newArray
 * supplies typed arrays for the same Parcelable contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleValueCreator implements Parcelable.Creator {
    public BundleValueCreator() {
        super();
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = NetworkUtil.readHeader(parcel);
        int number = 0;
        String first = null;
        String second = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of each header pick the field: 1 is the int, 2 and 3 the
            // strings, and any other id is skipped; absent fields stay 0 or null, and a repeated
            // id keeps its last value.
            switch(((char)header)) {
                case 1: {
                    number = NetworkUtil.readIntField(parcel, header);
                    continue;
                }
                case 2: {
                    first = NetworkUtil.readStringField(parcel, header);
                    continue;
                }
                case 3: {
                    second = NetworkUtil.readStringField(parcel, header);
                    continue;
                }
                default: {
                    NetworkUtil.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }

        NetworkUtil.finishHeader(parcel, end);
        return new BundleValue(number, first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleValue[size];
    }
}
