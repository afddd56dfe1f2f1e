package sync;

/** Stand-in for the Firebase Realtime Database's ListenHashProvider / completion handle. */
public class SyncHandle {
}
