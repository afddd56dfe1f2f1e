/*
 * Carries a video's id, mp4 URL, title and thumbnail between screens through a Parcel.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/** One video: its id, mp4 URL, title and thumbnail. Parcelable, as the video screen receives the list. */
public class VideoItem implements Parcelable {
    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel parcel) {
            // Fields come back in the order writeToParcel writes them: id and video through the
            // constructor, then title and thumb set after it.
            VideoItem item = new VideoItem(parcel.readInt(), parcel.readString());
            item.title = parcel.readString();
            item.thumb = parcel.readString();
            return item;
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };

    public int videoId;
    public String video;
    public String title;
    public String thumb;

    public VideoItem() {
    }

    public VideoItem(int videoId, String video) {
        this.videoId = videoId;
        this.video = video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order must match createFromParcel's reads; a field added here needs a
        // matching read there.
        parcel.writeInt(videoId);
        parcel.writeString(video);
        parcel.writeString(title);
        parcel.writeString(thumb);
    }
}
