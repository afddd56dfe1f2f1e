package com.google.firebase.database;

/** Stand-in for the Firebase Realtime Database's DatabaseError: a failed read or write. */
public class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
