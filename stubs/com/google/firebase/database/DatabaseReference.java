/* Stand-in for com.google.firebase.database.DatabaseReference (firebase-database is not served here): a location in the stand-in's tree. */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom random = new SecureRandom();
    private static long lastPushTime;

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase db, String path) {
        super(db, path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, Path.child(path, pathString));
    }

    public String getKey() {
        List<String> parts = Path.parts(path);
        return parts.isEmpty() ? null : parts.get(parts.size() - 1);
    }

    public DatabaseReference getParent() {
        int i = path.lastIndexOf('/');
        return path.isEmpty() ? null : new DatabaseReference(db, i < 0 ? "" : path.substring(0, i));
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(db, "");
    }

    public FirebaseDatabase getDatabase() {
        return db;
    }

    /** A child with a new key that sorts after earlier pushed keys (time, then random characters). */
    public DatabaseReference push() {
        long now = System.currentTimeMillis();
        synchronized (DatabaseReference.class) {
            if (now <= lastPushTime) now = lastPushTime + 1;
            lastPushTime = now;
        }
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        for (int i = 8; i < 20; i++) key[i] = PUSH_CHARS.charAt(random.nextInt(64));
        return child(new String(key));
    }

    public Task<Void> setValue(Object value) {
        try {
            db.write(path, value);
            return Tasks.forResult(null);
        } catch (DatabaseException e) {
            return Tasks.forException(e);
        }
    }

    public void setValue(Object value, CompletionListener listener) {
        DatabaseError error = null;
        try {
            db.write(path, value);
        } catch (DatabaseException e) {
            error = DatabaseError.fromException(e);
        }
        DatabaseError result = error;
        if (listener != null) FirebaseDatabase.post(() -> listener.onComplete(result, this));
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        try {
            for (Map.Entry<String, Object> e : update.entrySet()) db.write(Path.child(path, e.getKey()), e.getValue());
            return Tasks.forResult(null);
        } catch (DatabaseException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeValue() {
        db.write(path, null);
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}
