/*
 * Stand-in for com.google.firebase.auth.OAuthCredential (firebase-auth is not served here): a Google,
 * Facebook or Twitter token. The stand-in cannot ask the provider who the token belongs to; it names the
 * account by the token's "sub" claim when the token is a JWT (Google ID tokens), else by the token itself.
 * The account's email is what the provider tells, as Firebase's server asks it: the "email" claim of a
 * Google ID token, Facebook's Graph API ("me", field email, with the access token), Twitter's answer for
 * the token (the Twitter Kit stand-in's TwitterAuthClient.emailOf).
 */
package com.google.firebase.auth;

import android.os.Bundle;
import android.util.Base64;

import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class OAuthCredential extends AuthCredential {
    private final String idToken;
    private final String accessToken;

    OAuthCredential(String provider, String idToken, String accessToken) {
        super(provider);
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    String identity() {
        String token = idToken != null ? idToken : accessToken;
        if (token == null) return null;
        String sub = claim(token, "sub");
        // not a JWT: the token itself
        return sub != null ? sub : token;
    }

    /** The email of the credential's account, as its provider tells it, or null. */
    String email() {
        switch (getProvider()) {
            case GoogleAuthProvider.PROVIDER_ID:
                return idToken == null ? null : claim(idToken, "email");
            case TwitterAuthProvider.PROVIDER_ID:
                return TwitterAuthClient.emailOf(accessToken);
            case FacebookAuthProvider.PROVIDER_ID:
                Bundle fields = new Bundle();
                fields.putString("fields", "email");
                fields.putString("access_token", accessToken);
                JSONObject me = new GraphRequest(null, "me", fields, HttpMethod.GET).executeAndWait().getJSONObject();
                return me == null ? null : me.optString("email", null);
            default:
                return null;
        }
    }

    /** A claim of a JWT's payload, or null (none, or not a JWT). */
    private static String claim(String token, String name) {
        String[] parts = token.split("\\.");
        if (parts.length < 2) return null;
        try {
            // The payload is read without checking the token's signature, whereas Firebase's
            // server verifies a Google ID token before using its claims.
            String json = new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8);
            return new JSONObject(json).optString(name, null);
        } catch (Exception notJwt) {
            return null;
        }
    }
}
