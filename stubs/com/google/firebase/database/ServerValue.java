/* Stand-in for com.google.firebase.database.ServerValue (firebase-database is not served here): the write-time placeholder. */
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
