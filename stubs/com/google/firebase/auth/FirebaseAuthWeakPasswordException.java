/* Stand-in for com.google.firebase.auth.FirebaseAuthWeakPasswordException (firebase-auth is not served here). */
package com.google.firebase.auth;

public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    public FirebaseAuthWeakPasswordException(String message) {
        super(message);
    }
}
