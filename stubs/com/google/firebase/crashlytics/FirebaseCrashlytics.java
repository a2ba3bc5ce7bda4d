/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (the only crashlytics served here,
 * 18.x, needs a newer firebase-common than firebase-iid 20.1.5 runs with): keeps the log lines of this
 * process instead of sending them; with no server, the user id, custom keys and exceptions go nowhere.
 */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<String> logs = Collections.synchronizedList(new ArrayList<>());

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
    }

    public void setCustomKey(String key, String value) {
    }

    public void log(String message) {
        logs.add(message);
    }

    /**
     * Absent from the real Crashlytics, this returns the live synchronized list, so iterate it
     * while holding its lock.
     */
    public List<String> getLogs() {
        return logs;
    }

    public void recordException(Throwable throwable) {
    }
}
