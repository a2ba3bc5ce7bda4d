/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served here): one
 * JSON tree per database URL, held in memory for the process, with references, writes, and queries
 * (order by child, startAt, limitToFirst) read once and answered on the main thread. Values are maps,
 * lists (stored as index-keyed maps), strings, longs, doubles and booleans.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    final Map<String, Object> root = new TreeMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        // The tree is keyed by the literal "default", so getInstance(url) given the app's real URL
        // gets a different tree, unlike Firebase, where both return one instance.
        return getInstance("default");
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase db = instances.get(url);
        if (db == null) {
            db = new FirebaseDatabase();
            instances.put(url, db);
        }
        return db;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Path.normalize(path));
    }

    // ---- the tree

    synchronized Object read(String path) {
        Object node = root;
        for (String part : Path.parts(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(part);
            if (node == null) return null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        synchronized (this) {
            Object converted = Values.convert(value);
            List<String> parts = Path.parts(path);
            if (parts.isEmpty()) {
                root.clear();
                // A non-map value written at the root leaves the tree empty here, whereas the real
                // database can hold a plain value at its root.
                if (converted instanceof Map) root.putAll((Map<String, Object>) converted);
            } else {
                Map<String, Object> node = root;
                List<Map<String, Object>> chain = new ArrayList<>();
                for (int i = 0; i < parts.size() - 1; i++) {
                    chain.add(node);
                    Object next = node.get(parts.get(i));
                    if (!(next instanceof Map)) {
                        if (converted == null) return;
                        next = new TreeMap<String, Object>();
                        node.put(parts.get(i), next);
                    }
                    node = (Map<String, Object>) next;
                }
                String last = parts.get(parts.size() - 1);
                if (converted == null) node.remove(last); else node.put(last, converted);
                // a map left empty disappears, as in the real database
                for (int i = chain.size() - 1; i >= 0 && node.isEmpty(); i--) {
                    chain.get(i).remove(parts.get(i));
                    node = chain.get(i);
                }
            }
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
