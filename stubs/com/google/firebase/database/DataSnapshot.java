package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the Firebase Realtime Database's DataSnapshot; getChildren() lists the children in
 * Firebase's key order. It holds the JSON value (org.json) of its path at the time it was taken,
 * or null when there is none.
 */
public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    public DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = FirebaseDatabase.childValue(node, key);
            }
        }
        return new DataSnapshot(ref.child(path), node);
    }

    /**
     * getValue(type) as Firebase converts: whole numbers are Long (Integer and Double on request),
     * Object gives Map/List/Long/Double/String/Boolean, a missing value gives null, and a value of
     * another kind throws.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        if (value == null) {
            return null;
        }
        Object plain = plain(value);
        if (type == Object.class || type.isInstance(plain)) {
            return (T) plain;
        }
        if (plain instanceof Number) {
            Number number = (Number) plain;
            if (type == Long.class) {
                return (T) Long.valueOf(number.longValue());
            }
            if (type == Integer.class) {
                // Beyond int range intValue() wraps here; the real getValue(Integer.class) throws
                // instead.
                return (T) Integer.valueOf(number.intValue());
            }
            if (type == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            }
        }
        throw new RuntimeException("Failed to convert value of type " + plain.getClass().getName() + " to " + type.getName());
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (String key : FirebaseDatabase.childKeys(value)) {
            children.add(new DataSnapshot(ref.child(key), FirebaseDatabase.childValue(value, key)));
        }
        return children;
    }

    public String getKey() {
        return ref.getKey();
    }

    private static Object plain(Object node) {
        if (node instanceof Integer || node instanceof Short || node instanceof Byte) {
            return ((Number) node).longValue();
        }
        if (node instanceof JSONObject || node instanceof JSONArray) {
            boolean list = node instanceof JSONArray;
            Map<String, Object> map = new LinkedHashMap<>();
            List<Object> items = new ArrayList<>();
            for (String key : FirebaseDatabase.childKeys(node)) {
                map.put(key, plain(FirebaseDatabase.childValue(node, key)));
                items.add(map.get(key));
            }
            return list ? items : map;
        }
        return node;
    }
}
