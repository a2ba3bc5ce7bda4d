/* Stand-in for com.google.firebase.auth.EmailAuthProvider (firebase-auth is not served here). */
package com.google.firebase.auth;

public class EmailAuthProvider {
    public static final String PROVIDER_ID = "password";

    public static AuthCredential getCredential(String email, String password) {
        return new EmailAuthCredential(email, password);
    }
}
