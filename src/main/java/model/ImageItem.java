/*
 * Carries an image's id and URL between screens through a Parcel.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/** One wallpaper or wishes image: its id and URL. Parcelable, as the image pager receives the list. */
public class ImageItem implements Parcelable {
    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel parcel) {
            // Reads the int id, then the URL string, in the same order writeToParcel writes them;
            // changing one order means changing the other.
            return new ImageItem(parcel.readInt(), parcel.readString());
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    public int id;
    public String image;

    public ImageItem(int id, String image) {
        this.id = id;
        this.image = image;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(image);
    }
}
