/* Stand-in for com.google.firebase.auth.GetTokenResult (firebase-auth is not served here): an ID token of the FirebaseAuth stand-in and its claims. */
package com.google.firebase.auth;

import java.util.Map;

public class GetTokenResult {
    private final String token;
    private final Map<String, Object> claims;

    GetTokenResult(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = claims;
    }

    public String getToken() {
        return token;
    }

    /** Seconds since the epoch. */
    public long getExpirationTimestamp() {
        return (Long) claims.get("exp");
    }
}
