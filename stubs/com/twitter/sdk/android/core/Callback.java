/* Stand-in for com.twitter.sdk.android.core.Callback (Twitter Kit is not served here). */
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
