/*
 * Holds the signed-in user's session data: the access token, identity and account status. It also
 * decides when to send the user to the login screen. checkSignIn and isSignedIn both judge sign-in
 * from accessToken and username, and typedToken builds an authorization header value from the
 * token.
 */
package app.veldarex.data.models;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.veldarex.ui.login.LoginActivity;

public class Authentication {

    /**
     * The trailing space separates the scheme from the token in typedToken's result.
     */
    private static final String TOKEN_TYPE = "Bearer ";
    public String accessToken = null;
    public String email = null;
    public String username = null;
    public String fcmToken;
    public String intercomUserHash = null;
    public long tokenExpiry;
    public String code;
    public String userType = null;
    public String createdAt;
    public String verifiedAt;
    public boolean isAccountVerified;
    public String userId;
    /**
     * Boxed, so it stays null when no id has been assigned.
     */
    public Integer id;
    public String message;
    public boolean isAdmin;

    public Authentication() {

    }

    public Authentication(String accessToken, String email, String username, String intercomUserHash) {
        this.accessToken = accessToken;
        this.email = email;
        this.username = username;
        this.intercomUserHash = intercomUserHash;
    }


    /**
     * Returns at once when both token and username are set. Otherwise it opens LoginActivity with
     * FLAG_ACTIVITY_CLEAR_TOP, so an existing login screen on the back stack is brought forward
     * with the activities above it removed, and then finishes the calling activity.
     */
    public void checkSignIn(Activity activity) {
        if (accessToken != null && username != null) return;
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public long getTokenExpiry() {
        return tokenExpiry;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    public String getVerifiedAt() {
        return verifiedAt;
    }

    public boolean isAccountVerified() {
        return isAccountVerified;
    }

    public boolean isSignedIn(Context context) {
        // True when at least one of accessToken or username is set; the context argument is not
        // read.
        boolean isSignedIn = this.accessToken != null || this.username != null;
        return isSignedIn;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountVerified(boolean accountVerified) {
        isAccountVerified = accountVerified;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setTokenExpiry(long tokenExpiry) {
        this.tokenExpiry = tokenExpiry;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVerifiedAt(String verifiedAt) {
        this.verifiedAt = verifiedAt;
    }

    @Override
    public String toString() {
        // Prints only the token, email and username; all other fields are left out.
        return "Authentication{" +
                "accessToken='" + accessToken + '\'' +
                ", email='" + email + '\'' +
                ", username='" + username + '\'' +
                '}';
    }

    /**
     * Returns the access token prefixed with the token type, or null if there is no token.
     */
    public String typedToken() {
        if (accessToken == null)
            return null;

        // For example, an accessToken of "abc123" yields "Bearer abc123".
        return TOKEN_TYPE + accessToken;
    }
}
