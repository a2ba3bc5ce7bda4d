/*
 * Stand-in for com.twitter.sdk.android.core.identity.TwitterAuthClient (Twitter Kit is not served here):
 * there is no Twitter app or server to sign in with, so authorize and requestEmail answer failure.
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public static final int REQUEST_CODE = 140;

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        fail(callback, "Twitter sign-in is not available");
    }

    public void requestEmail(TwitterSession session, Callback<String> callback) {
        fail(callback, "Twitter email request is not available");
    }

    public int getRequestCode() {
        return REQUEST_CODE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static <T> void fail(Callback<T> callback, String message) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.failure(new TwitterException(message)));
        }
    }
}
