/* Stand-in for com.google.firebase.auth.FirebaseAuthUserCollisionException (firebase-auth is not served here). */
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String message) {
        super(message);
    }
}
