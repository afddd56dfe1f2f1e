package sync;

import query.QueryTarget;

/** Stand-in for the Firebase Realtime Database's ListenProvider. */
public interface RingClickListener {
    void startListening(QueryTarget query, VideoScreen tag, SyncHandle hash, SyncHandle onComplete);

    void stopListening(QueryTarget query);
}
