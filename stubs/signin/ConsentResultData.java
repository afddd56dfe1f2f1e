package signin;

import android.os.Parcelable;

/** Stand-in for a Google Sign-In internal parcelable (the record-consent result): its parcel creator. */
public class ConsentResultData {
    /**
     * Null here; a real Parcelable creator is never null.
     */
    public static final Parcelable.Creator CREATOR = null;
}
