/* Stand-in for com.google.firebase.database.DataSnapshot (firebase-database is not served here): a copy of a node's data. */
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return value != null;
    }

    /** Maps for nodes with children, else String, Long, Double or Boolean, or null. */
    public Object getValue() {
        // Array-like nodes stay maps here, whereas the real getValue can return a List.
        return value;
    }

    public DataSnapshot child(String path) {
        Object v = value;
        for (String p : Path.parts(path)) v = v instanceof Map ? ((Map<?, ?>) v).get(p) : null;
        return new DataSnapshot(ref.child(path), v);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
    }
}
