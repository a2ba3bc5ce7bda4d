/* Stand-in for com.twitter.sdk.android.core.TwitterSession (Twitter Kit is not served here): a signed-in Twitter user. */
package com.twitter.sdk.android.core;

public class TwitterSession {
    /**
     * Only the token is held here, whereas Twitter Kit's session also records the user id and
     * screen name, read through getUserId and getUserName.
     */
    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken) {
        this.authToken = authToken;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
