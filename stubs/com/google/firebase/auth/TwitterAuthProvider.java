/* Stand-in for com.google.firebase.auth.TwitterAuthProvider (firebase-auth is not served here): makes Twitter credentials for the FirebaseAuth stand-in. */
package com.google.firebase.auth;

public class TwitterAuthProvider {
    public static final String PROVIDER_ID = "twitter.com";

    public static AuthCredential getCredential(String token, String secret) {
        // The secret is dropped here, whereas Firebase builds the Twitter credential from both
        // token and secret.
        return new OAuthCredential(PROVIDER_ID, null, token);
    }
}
