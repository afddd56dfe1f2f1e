package sync;

/** Stand-in for the Firebase Realtime Database's Tag. */
public class VideoScreen {
    public long id;
}
