/*
 * Stand-in for com.twitter.sdk.android.core.identity.TwitterAuthClient (Twitter Kit is not served here):
 * authorize opens Twitter's sign-in page (the OAuthActivity stand-in) for a result and hands the session
 * it answers with to the callback (failure when it is cancelled). No Twitter server is here to ask for a
 * user's email: requestEmail answers the email that the sign-in page gave with the session's token, else
 * failure; emailOf is that answer for a token, as Twitter tells it to Firebase's server (the Firebase Auth
 * stand-in asks it).
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.HashMap;
import java.util.Map;

public class TwitterAuthClient {
    public static final int REQUEST_CODE = 140;
    /** token -> the email of its account, as the sign-in page gave it */
    private static final Map<String, String> emails = new HashMap<>();
    private Callback<TwitterSession> pending;

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        // A null callback is stored as it is here, whereas Twitter Kit's authorize rejects a null
        // activity or callback with IllegalArgumentException.
        pending = callback;
        activity.startActivityForResult(new Intent(activity, OAuthActivity.class), REQUEST_CODE);
    }

    public void requestEmail(TwitterSession session, Callback<String> callback) {
        String email;
        synchronized (emails) {
            email = emails.get(session.getAuthToken().token);
        }
        if (email == null) {
            fail(callback, "Your application may not have access to email addresses or the user may not have an email address.");
        } else {
            new Handler(Looper.getMainLooper()).post(() -> callback.success(new Result<>(email)));
        }
    }

    /** The email of the account a token was issued to, as the sign-in page gave it, or null. */
    public static String emailOf(String token) {
        synchronized (emails) {
            return emails.get(token);
        }
    }

    public int getRequestCode() {
        return REQUEST_CODE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback<TwitterSession> callback = pending;
        if (requestCode != REQUEST_CODE || callback == null) return;
        pending = null;
        String token = data == null ? null : data.getStringExtra(OAuthActivity.EXTRA_TOKEN);
        if (resultCode != Activity.RESULT_OK || token == null) {
            callback.failure(new TwitterException("Authorize failed."));
            return;
        }
        if (data.getStringExtra(OAuthActivity.EXTRA_EMAIL) != null) {
            synchronized (emails) {
                emails.put(token, data.getStringExtra(OAuthActivity.EXTRA_EMAIL));
            }
        }
        TwitterAuthToken authToken = new TwitterAuthToken(token, data.getStringExtra(OAuthActivity.EXTRA_TOKEN_SECRET));
        callback.success(new Result<>(new TwitterSession(authToken)));
    }

    private static <T> void fail(Callback<T> callback, String message) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.failure(new TwitterException(message)));
        }
    }
}
