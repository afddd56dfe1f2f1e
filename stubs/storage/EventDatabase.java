package storage;

import android.content.Context;

/** Stand-in for Firebase datatransport's SchemaManager (the event database). */
public class EventDatabase {
    /**
     * Zero here; SQLiteOpenHelper needs a version of at least 1.
     */
    public static int SCHEMA_VERSION = 0;

    public EventDatabase(Context context, String name, int schemaVersion) {
    }
}
