/* Stand-in for com.google.firebase.database.DatabaseReference (firebase-database is not served here): a location in the stand-in's tree. */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.List;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom random = new SecureRandom();
    private static long lastPushTime;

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

    /** A child with a new key that sorts after earlier pushed keys (time, then random characters). */
    public DatabaseReference push() {
        long now = System.currentTimeMillis();
        synchronized (DatabaseReference.class) {
            // Here a repeated or earlier clock reading moves the time on by one millisecond, so
            // two pushes read at 1000 ms get 1000 and 1001; Firebase keeps the time and increments
            // the random part instead.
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

    @Override
    public String toString() {
        return "/" + path;
    }
}
