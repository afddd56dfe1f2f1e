package com.google.firebase.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the Firebase Realtime Database client's FirebaseDatabase. The database tree is a
 * JSON document read once, at the first getInstance(), from the URL (or file path) held by the
 * string resource {@code firebase_database_url}; it is then kept in memory, and writes change it.
 * Listeners are answered on the main thread, as the real client does.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private static String urlOverride;

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The root of the tree; null when the document could not be read. */
    JSONObject tree;
    /** Why the document could not be read. */
    String error;
    final List<DatabaseReference> listenedRefs = new ArrayList<>();
    final List<ValueEventListener> listeners = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            instance.load(urlOverride != null ? urlOverride : settingUrl());
        }
        return instance;
    }

    /**
     * For tests: forgets the tree and its listeners, so the next getInstance() reads the document
     * again, from databaseUrl, or from the string resource when databaseUrl is null.
     */
    public static synchronized void reset(String databaseUrl) {
        instance = null;
        urlOverride = databaseUrl;
    }

    /**
     * Keys are not checked here; the real getReference throws for a path holding '.', '#', '$',
     * '[' or ']'.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.join("", path));
    }

    /**
     * The app's Context without a caller passing one: ActivityThread.currentApplication() is the
     * running Application on a device, and Robolectric's shadow returns the test application.
     */
    private static String settingUrl() {
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            int id = context.getResources().getIdentifier("firebase_database_url", "string", context.getPackageName());
            return context.getString(id);
        } catch (Exception e) {
            Log.e("FirebaseDatabase", "No firebase_database_url setting", e);
            return null;
        }
    }

    /**
     * Reads the document on a worker thread (no network on the main thread) and waits for it, so
     * the tree is there before the first listener is answered.
     */
    private void load(String url) {
        Thread reader = new Thread(() -> {
            try {
                URL source = url.contains("://") ? new URL(url) : new File(url).toURI().toURL();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = source.openStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                }
                tree = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                error = "Cannot read the database document " + url + ": " + e;
                Log.e("FirebaseDatabase", error);
            }
        }, "database-load");
        reader.start();
        try {
            // The first getInstance() waits until the whole document is read; the real
            // getInstance() does no network read.
            reader.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The JSON value at path ("" is the root), or null when there is none. */
    synchronized Object valueAt(String path) {
        Object node = tree;
        if (!path.isEmpty()) {
            for (String key : path.split("/")) {
                node = childValue(node, key);
            }
        }
        return node;
    }

    public static Object childValue(Object node, String key) {
        Object child = null;
        if (node instanceof JSONObject) {
            child = ((JSONObject) node).opt(key);
        } else if (node instanceof JSONArray && key.matches("\\d+")) {
            child = ((JSONArray) node).opt(Integer.parseInt(key));
        }
        return child == JSONObject.NULL ? null : child;
    }

    /** addValueEventListener (persistent) or addListenerForSingleValueEvent (once). */
    synchronized void listen(DatabaseReference ref, ValueEventListener listener, boolean persistent) {
        if (tree == null) {
            DatabaseError dbError = new DatabaseError(error);
            mainHandler.post(() -> listener.onCancelled(dbError));
            return;
        }
        if (persistent) {
            listenedRefs.add(ref);
            listeners.add(listener);
        }
        DataSnapshot snapshot = new DataSnapshot(ref, valueAt(ref.path));
        mainHandler.post(() -> listener.onDataChange(snapshot));
    }

    /**
     * setValue: the tree is copied before the change, so snapshots already handed out keep their
     * values; then every listener whose path's value changed is answered again.
     */
    synchronized void write(String path, Object value) {
        // A write to the root is only logged here, whereas the real setValue on the root replaces
        // the whole tree.
        if (tree == null || path.isEmpty()) {
            Log.e("FirebaseDatabase", "Write to " + path + " ignored");
            return;
        }
        List<String> before = new ArrayList<>();
        for (DatabaseReference ref : listenedRefs) {
            before.add(String.valueOf(valueAt(ref.path)));
        }
        try {
            tree = new JSONObject(tree.toString());
            String[] keys = path.split("/");
            JSONObject parent = tree;
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = parent.opt(keys[i]);
                if (!(next instanceof JSONObject)) {
                    next = new JSONObject();
                    parent.put(keys[i], next);
                }
                parent = (JSONObject) next;
            }
            parent.put(keys[keys.length - 1], toJson(value));
        } catch (Exception e) {
            throw new RuntimeException("Failed to write " + path, e);
        }
        for (int i = 0; i < listenedRefs.size(); i++) {
            DatabaseReference ref = listenedRefs.get(i);
            Object now = valueAt(ref.path);
            if (!before.get(i).equals(String.valueOf(now))) {
                ValueEventListener listener = listeners.get(i);
                DataSnapshot snapshot = new DataSnapshot(ref, now);
                mainHandler.post(() -> listener.onDataChange(snapshot));
            }
        }
    }

    /** Numbers are kept as Firebase keeps them: whole numbers as Long. null removes the node. */
    private static Object toJson(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof java.util.Map) {
            return new JSONObject((java.util.Map<?, ?>) value);
        }
        if (value instanceof java.util.Collection) {
            return new JSONArray((java.util.Collection<?>) value);
        }
        // Other objects are stored as given; the real client maps plain Java objects to their
        // fields.
        return value;
    }

    /** Keys in Firebase's order: whole-number keys first, by number, then the others by text. */
    public static List<String> childKeys(Object node) {
        List<String> keys = new ArrayList<>();
        if (node instanceof JSONObject) {
            Iterator<String> names = ((JSONObject) node).keys();
            while (names.hasNext()) {
                keys.add(names.next());
            }
        } else if (node instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                keys.add(String.valueOf(i));
            }
        }
        keys.removeIf(key -> childValue(node, key) == null);
        keys.sort((a, b) -> {
            Integer na = intKey(a);
            Integer nb = intKey(b);
            if (na != null && nb != null) {
                return na.compareTo(nb);
            }
            if (na != null || nb != null) {
                return na != null ? -1 : 1;
            }
            return a.compareTo(b);
        });
        return keys;
    }

    private static Integer intKey(String key) {
        try {
            int n = Integer.parseInt(key);
            return String.valueOf(n).equals(key) ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
