/*
 * Stand-in for com.google.firebase.auth.OAuthCredential (firebase-auth is not served here): a Google,
 * Facebook or Twitter token. The stand-in cannot ask the provider who the token belongs to; it names the
 * account by the token's "sub" claim when the token is a JWT (Google ID tokens), else by the token itself.
 */
package com.google.firebase.auth;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class OAuthCredential extends AuthCredential {
    private final String idToken;
    private final String accessToken;
    private final String secret;

    OAuthCredential(String provider, String idToken, String accessToken, String secret) {
        super(provider);
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.secret = secret;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getSecret() {
        return secret;
    }

    @Override
    String identity() {
        String token = idToken != null ? idToken : accessToken;
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length >= 2) {
            try {
                String json = new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8);
                String sub = new JSONObject(json).optString("sub", null);
                if (sub != null) return sub;
            } catch (Exception notJwt) {
                // fall back to the token itself
            }
        }
        return token;
    }
}
