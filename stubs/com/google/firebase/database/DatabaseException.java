/* Stand-in for com.google.firebase.database.DatabaseException (firebase-database is not served here). */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
