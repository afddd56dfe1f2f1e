package database;

import com.google.android.gms.internal.ads.Ss;

/** Stand-in for the Firebase Realtime Database's ValueEventListener. */
public interface ValueListener {
    void onDataChange(Ss snapshot);

    void onCancelled(DbError error);
}
