/* Part of the Firebase Realtime Database stand-in (firebase-database is not served here): path helpers. */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

final class Path {
    static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts(path)) {
            if (sb.length() > 0) sb.append('/');
            sb.append(p);
        }
        return sb.toString();
    }

    static List<String> parts(String path) {
        List<String> list = new ArrayList<>();
        if (path == null) return list;
        for (String p : path.split("/")) {
            if (p.isEmpty()) continue;
            if (p.matches(".*[.#$\\[\\]].*")) {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            list.add(p);
        }
        return list;
    }

    static String child(String path, String child) {
        String c = normalize(child);
        return path.isEmpty() ? c : c.isEmpty() ? path : path + "/" + c;
    }
}
