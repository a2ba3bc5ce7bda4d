/* Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth is not served here): what a provider says about a user. */
package com.google.firebase.auth;

public abstract class AuthCredential {
    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }

    /** The provider's key for the account this credential names. */
    abstract String identity();
}
