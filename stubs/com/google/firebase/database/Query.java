/* Stand-in for com.google.firebase.database.Query (firebase-database is not served here): a filtered, ordered view of a node's children, read once. */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase db;
    final String path;
    private String orderBy;          // null: by key; else a child path
    private boolean ordered;
    private Object startAt;
    private boolean hasStart;
    private int limitFirst = -1;

    Query(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(db, path);
        q.orderBy = orderBy;
        q.ordered = ordered;
        q.startAt = startAt;
        q.hasStart = hasStart;
        q.limitFirst = limitFirst;
        return q;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }

    /**
     * The real orderByChild throws if an order is already set; here the later call wins.
     */
    public Query orderByChild(String childPath) {
        Query q = copy();
        q.orderBy = Path.normalize(childPath);
        q.ordered = true;
        return q;
    }

    private Query start(Object v) {
        Query q = copy();
        q.startAt = v;
        q.hasStart = true;
        return q;
    }

    public Query startAt(String value) {
        return start(value);
    }

    /**
     * No check: the real limitToFirst throws for a limit of zero or less, or when a limit is
     * already set.
     */
    public Query limitToFirst(int limit) {
        Query q = copy();
        q.limitFirst = limit;
        return q;
    }

    /**
     * Empty body: the real Query keeps this location synced in the local cache; nothing is cached
     * here.
     */
    public void keepSynced(boolean keepSynced) {
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.post(() -> listener.onDataChange(snapshot()));
    }

    private Object sortValue(String key, Object child) {
        if (orderBy == null) return key;
        Object v = child;
        for (String p : Path.parts(orderBy)) {
            v = v instanceof Map ? ((Map<?, ?>) v).get(p) : null;
        }
        return v;
    }

    /** The node at the path, its children filtered, ordered and limited as the query says. */
    DataSnapshot snapshot() {
        Object node = Values.copy(db.read(path));
        if (!(node instanceof Map) || !(ordered || hasStart || limitFirst >= 0)) {
            return new DataSnapshot(getRef(), node);
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            children.add(new java.util.AbstractMap.SimpleEntry<>(String.valueOf(e.getKey()), e.getValue()));
        }
        Collections.sort(children, (a, b) -> {
            int c = Values.compare(sortValue(a.getKey(), a.getValue()), sortValue(b.getKey(), b.getValue()));
            return c != 0 ? c : a.getKey().compareTo(b.getKey());
        });
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> e : children) {
            Object v = sortValue(e.getKey(), e.getValue());
            if (hasStart && Values.compare(v, startAt) < 0) continue;
            kept.add(e);
        }
        if (limitFirst >= 0 && kept.size() > limitFirst) kept = kept.subList(0, limitFirst);
        LinkedHashMap<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : kept) result.put(e.getKey(), e.getValue());
        return new DataSnapshot(getRef(), result.isEmpty() ? null : result);
    }
}
