package com.lansosdk.box;

import java.util.ArrayList;

public final class EntryRegistry {
    private static EntryRegistry instance;

    private ArrayList<CacheEntry> entries = new ArrayList<>();

    /**
     * Creates the single instance on first call; synchronized on the class, so concurrent first
     * calls still create one.
     */
    public static synchronized EntryRegistry getInstance() {
        if ((instance == null)) {
            instance = new EntryRegistry();
        }
        return instance;
    }

    /**
     * Checks whether an entry matches the path; if none does, removes released entries.
     *
     * @param path The unique identifier
     * @return true if an entry matches
     */
    public final synchronized boolean containsAndPrune(String path) {
        // A match returns at once, so released entries are pruned only on a miss.
        for (CacheEntry entry : entries) {
            if (entry.matches(path)) {
                return true;
            }
        }
        // Iterates backwards so removing by index does not shift entries still to be checked.
        for (int i = (entries.size() - 1); i >= 0; --i) {
            if (entries.get(i).released) {
                entries.remove(i);
            }
        }
        return false;
    }

    /**
     * Adds a new entry for the path unless one with the same path exists.
     *
     * @param path  create a new mapping
     * @param codec the slice stored with the path
     * @return true on success (unique)
     */
    public final synchronized boolean register(String path, HwVideoSlice codec) {
        // Entries with a null path are skipped, so a path is rejected only if it equals a stored
        // non-null path.
        for (CacheEntry entry : entries) {
            if ((entry.path != null)) {
                if ((entry.path.equals(path))) {
                    return false;
                }
            }
        }
        entries.add(new CacheEntry(path, codec));
        return true;
    }

    /**
     * Searches for the entry registered with the path.
     *
     * @param path get entry by filepath index
     * @return the entry OR NULL
     */
    public final synchronized CacheEntry find(String path) {
        // Returns the first entry with an equal path, or null when none matches.
        for (CacheEntry entry : entries) {
            if ((entry.path != null) && (entry.path.equals(path))) {
                return entry;
            }
        }
        return null;
    }
}
