package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** Stand-in for Firebase Cloud Messaging's FirebaseMessaging: the token is made on the device, once per process. */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString();

    /** The application context its connectivity receiver registers on. */
    public android.content.Context b;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Starts a background token sync after the given delay; nothing to sync here. */
    public static void b(messaging.SyncTask task, long delay) {
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
