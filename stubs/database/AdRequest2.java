package database;

/**
 * Stand-in for the Firebase Realtime Database client's DatabaseReference: a path ("" is the root,
 * keys joined by "/") in the tree AdManager holds.
 */
public class AdRequest2 {
    final AdManager db;
    final String path;

    AdRequest2(AdManager db, String path) {
        this.db = db;
        this.path = path;
    }

    public AdRequest2 child(String path) {
        return new AdRequest2(db, join(this.path, path));
    }

    /** keepSynced(true). */
    public void sync() {
    }

    /** addValueEventListener: answers now and on every change of this path. */
    public void addListener(ValueListener listener) {
        db.listen(this, listener, true);
    }

    /** addListenerForSingleValueEvent: answers once. */
    public void addSingleListener(ValueListener listener) {
        db.listen(this, listener, false);
    }

    public void setValue(Object value) {
        db.write(path, value);
    }

    /** The last key of the path; null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return "/" + path;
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
