/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served here): one
 * JSON tree per database URL, held in memory for the process, with references, queries (order by
 * child/key/value, start/end/equalTo, limits) and value/child listeners called on the main thread
 * after each write. Values are maps, lists (stored as index-keyed maps), strings, longs, doubles and
 * booleans; ServerValue.TIMESTAMP becomes the write time.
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
    final List<Query.Registration> registrations = new ArrayList<>();
    private final String url;
    private boolean online = true;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance() {
        return getInstance("default");
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase db = instances.get(url);
        if (db == null) {
            db = new FirebaseDatabase(url);
            instances.put(url, db);
        }
        return db;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Path.normalize(path));
    }

    public DatabaseReference getReferenceFromUrl(String url) {
        String path = url.startsWith(this.url) ? url.substring(this.url.length()) : url;
        return getReference(path);
    }

    public void setPersistenceEnabled(boolean enabled) {
    }

    public void goOnline() {
        online = true;
    }

    public void goOffline() {
        online = false;
    }

    public boolean isOnline() {
        return online;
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
        dispatch(path);
    }

    private void dispatch(String changedPath) {
        List<Query.Registration> affected = new ArrayList<>();
        synchronized (this) {
            for (Query.Registration r : registrations) {
                if (Path.related(r.query.path, changedPath)) affected.add(r);
            }
        }
        post(() -> {
            for (Query.Registration r : affected) r.fire();
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
