/* Stand-in for com.google.firebase.database.Query (firebase-database is not served here): a filtered, ordered view of a node's children. */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase db;
    final String path;
    private String orderBy;          // null: by key; "$value": by value; else a child path
    private boolean ordered;
    private Object startAt, endAt;
    private boolean hasStart, hasEnd;
    private int limitFirst = -1, limitLast = -1;

    Query(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(db, path);
        q.orderBy = orderBy;
        q.ordered = ordered;
        q.startAt = startAt;
        q.endAt = endAt;
        q.hasStart = hasStart;
        q.hasEnd = hasEnd;
        q.limitFirst = limitFirst;
        q.limitLast = limitLast;
        return q;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }

    public Query orderByChild(String childPath) {
        Query q = copy();
        q.orderBy = Path.normalize(childPath);
        q.ordered = true;
        return q;
    }

    public Query orderByKey() {
        Query q = copy();
        q.orderBy = null;
        q.ordered = true;
        return q;
    }

    public Query orderByValue() {
        Query q = copy();
        q.orderBy = "$value";
        q.ordered = true;
        return q;
    }

    private Query start(Object v) {
        Query q = copy();
        q.startAt = v;
        q.hasStart = true;
        return q;
    }

    private Query end(Object v) {
        Query q = copy();
        q.endAt = v;
        q.hasEnd = true;
        return q;
    }

    public Query startAt(String value) {
        return start(value);
    }

    public Query startAt(double value) {
        return start(value);
    }

    public Query startAt(boolean value) {
        return start(value);
    }

    public Query endAt(String value) {
        return end(value);
    }

    public Query endAt(double value) {
        return end(value);
    }

    public Query equalTo(String value) {
        return start(value).end(value);
    }

    public Query equalTo(double value) {
        return start(value).end(value);
    }

    public Query equalTo(boolean value) {
        return start(value).end(value);
    }

    public Query limitToFirst(int limit) {
        Query q = copy();
        q.limitFirst = limit;
        return q;
    }

    public Query limitToLast(int limit) {
        Query q = copy();
        q.limitLast = limit;
        return q;
    }

    public void keepSynced(boolean keepSynced) {
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.post(() -> listener.onDataChange(snapshot()));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Registration r = new Registration(this, listener, null);
        synchronized (db) {
            db.registrations.add(r);
        }
        FirebaseDatabase.post(r::fire);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Registration r = new Registration(this, null, listener);
        synchronized (db) {
            db.registrations.add(r);
        }
        FirebaseDatabase.post(r::fire);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        remove(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        remove(listener);
    }

    private void remove(Object listener) {
        synchronized (db) {
            for (int i = db.registrations.size() - 1; i >= 0; i--) {
                Registration r = db.registrations.get(i);
                if (r.valueListener == listener || r.childListener == listener) {
                    r.removed = true;
                    db.registrations.remove(i);
                }
            }
        }
    }

    private Object sortValue(String key, Object child) {
        if (orderBy == null) return key;
        if ("$value".equals(orderBy)) return child;
        Object v = child;
        for (String p : Path.parts(orderBy)) {
            v = v instanceof Map ? ((Map<?, ?>) v).get(p) : null;
        }
        return v;
    }

    /** The node at the path, its children filtered, ordered and limited as the query says. */
    DataSnapshot snapshot() {
        Object node = Values.copy(db.read(path));
        if (!(node instanceof Map) || !(ordered || hasStart || hasEnd || limitFirst >= 0 || limitLast >= 0)) {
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
            if (hasEnd && Values.compare(v, endAt) > 0) continue;
            kept.add(e);
        }
        if (limitFirst >= 0 && kept.size() > limitFirst) kept = kept.subList(0, limitFirst);
        if (limitLast >= 0 && kept.size() > limitLast) kept = kept.subList(kept.size() - limitLast, kept.size());
        LinkedHashMap<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : kept) result.put(e.getKey(), e.getValue());
        return new DataSnapshot(getRef(), result.isEmpty() ? null : result);
    }

    static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        boolean removed;
        private Map<String, DataSnapshot> lastChildren = new LinkedHashMap<>();

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }

        void fire() {
            if (removed) return;
            DataSnapshot snap = query.snapshot();
            if (valueListener != null) {
                valueListener.onDataChange(snap);
                return;
            }
            Map<String, DataSnapshot> now = new LinkedHashMap<>();
            for (DataSnapshot c : snap.getChildren()) now.put(c.getKey(), c);
            String previous = null;
            for (DataSnapshot c : now.values()) {
                DataSnapshot before = lastChildren.get(c.getKey());
                if (before == null) {
                    childListener.onChildAdded(c, previous);
                } else if (!String.valueOf(before.getValue()).equals(String.valueOf(c.getValue()))) {
                    childListener.onChildChanged(c, previous);
                }
                previous = c.getKey();
            }
            for (DataSnapshot old : lastChildren.values()) {
                if (!now.containsKey(old.getKey())) childListener.onChildRemoved(old);
            }
            lastChildren = now;
        }
    }
}
