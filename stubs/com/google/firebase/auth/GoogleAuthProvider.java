/* Stand-in for com.google.firebase.auth.GoogleAuthProvider (firebase-auth is not served here): makes Google credentials for the FirebaseAuth stand-in. */
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new OAuthCredential(PROVIDER_ID, idToken, accessToken);
    }
}
