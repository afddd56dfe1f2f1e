package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client's DatabaseReference: a path ("" is the root,
 * keys joined by "/") in the tree FirebaseDatabase holds.
 */
public class DatabaseReference {
    final FirebaseDatabase db;
    final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(db, join(this.path, path));
    }

    /** Keeping a path synced changes nothing here: the whole tree is in memory. */
    public void keepSynced(boolean keepSynced) {
    }

    /** Answers now and on every change of this path. */
    public void addValueEventListener(ValueEventListener listener) {
        db.listen(this, listener, true);
    }

    /** Answers once. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.listen(this, listener, false);
    }

    /**
     * The real setValue returns a Task; here it returns nothing and the write is immediate.
     */
    public void setValue(Object value) {
        db.write(path, value);
    }

    /** The last key of the path; null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    static String join(String parent, String child) {
        StringBuilder joined = new StringBuilder(parent);
        for (String key : child.split("/")) {
            if (!key.isEmpty()) {
                joined.append(joined.length() == 0 ? "" : "/").append(key);
            }
        }
        return joined.toString();
    }
}
