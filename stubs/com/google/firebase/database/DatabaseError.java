/*
 * Stand-in for com.google.firebase.database.DatabaseError (firebase-database is not served here): the
 * error type the listeners name. The in-memory stand-in has no failing reads, so none is made.
 */
package com.google.firebase.database;

public class DatabaseError {
    private String message;

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
