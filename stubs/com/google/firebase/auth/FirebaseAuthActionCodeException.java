/* Stand-in for com.google.firebase.auth.FirebaseAuthActionCodeException (firebase-auth is not served here). */
package com.google.firebase.auth;

public class FirebaseAuthActionCodeException extends FirebaseAuthException {
    public FirebaseAuthActionCodeException(String message) {
        super(message);
    }
}
