/* Stand-in for com.google.firebase.auth.FirebaseAuthException (firebase-auth is not served here). */
package com.google.firebase.auth;

public class FirebaseAuthException extends com.google.firebase.FirebaseException {
    /**
     * The real constructor also takes an error code, which getErrorCode returns.
     */
    public FirebaseAuthException(String message) {
        super(message);
    }
}
