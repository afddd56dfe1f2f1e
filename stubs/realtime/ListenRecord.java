package realtime;

import com.google.android.gms.internal.ads.Dr;

import sync.SyncHandle;

/** Stand-in for the Firebase Realtime Database's PersistentConnectionImpl.OutstandingListen. */
public class ListenRecord {
    public final ListenQuery query;
    public final Long tag;

    /**
     * Callback and hash are dropped, unlike Firebase's.
     */
    public ListenRecord(Dr callback, ListenQuery query, Long tag, SyncHandle hash) {
        this.query = query;
        this.tag = tag;
    }
}
