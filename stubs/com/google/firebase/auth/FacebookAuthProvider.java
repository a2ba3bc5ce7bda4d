/* Stand-in for com.google.firebase.auth.FacebookAuthProvider (firebase-auth is not served here): makes Facebook credentials for the FirebaseAuth stand-in. */
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(String accessToken) {
        return new OAuthCredential(PROVIDER_ID, null, accessToken);
    }
}
