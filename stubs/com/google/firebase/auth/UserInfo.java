/* Stand-in for com.google.firebase.auth.UserInfo (firebase-auth is not served here): one sign-in identity of a user. */
package com.google.firebase.auth;

public interface UserInfo {
    String getUid();

    String getProviderId();

    String getEmail();

    String getDisplayName();

    String getPhoneNumber();
}
