/* Stand-in for com.twitter.sdk.android.core.Result (Twitter Kit is not served here). */
package com.twitter.sdk.android.core;

public class Result<T> {
    /**
     * Only the data is held here, whereas Twitter Kit's Result also carries the retrofit Response
     * it came from.
     */
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
