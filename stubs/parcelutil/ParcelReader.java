package parcelutil;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Play services internal parcel helpers (typed read, end-of-data check). */
public final class ParcelReader {
    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }

    public static void enforceNoDataAvail(Parcel parcel) {
    }
}
