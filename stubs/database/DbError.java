package database;

/** Stand-in for the Firebase Realtime Database's DatabaseError: a failed read or write. */
public class DbError {
    public final String message;

    public DbError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
