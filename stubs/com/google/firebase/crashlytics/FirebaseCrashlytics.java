/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (the only crashlytics served here,
 * 18.x, needs a newer firebase-common than firebase-iid 20.1.5 runs with): keeps the user id, custom
 * keys, log lines and recorded exceptions of this process instead of sending them.
 */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final Map<String, String> customKeys = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    private final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<>());
    private volatile String userId;
    private volatile boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        userId = identifier;
    }

    public String getUserId() {
        return userId;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, boolean value) {
        customKeys.put(key, Boolean.toString(value));
    }

    public void setCustomKey(String key, int value) {
        customKeys.put(key, Integer.toString(value));
    }

    public void setCustomKey(String key, long value) {
        customKeys.put(key, Long.toString(value));
    }

    public void setCustomKey(String key, float value) {
        customKeys.put(key, Float.toString(value));
    }

    public void setCustomKey(String key, double value) {
        customKeys.put(key, Double.toString(value));
    }

    public Map<String, String> getCustomKeys() {
        return customKeys;
    }

    public void log(String message) {
        if (collectionEnabled) logs.add(message);
    }

    public List<String> getLogs() {
        return logs;
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled && throwable != null) exceptions.add(throwable);
    }

    public List<Throwable> getRecordedExceptions() {
        return exceptions;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
