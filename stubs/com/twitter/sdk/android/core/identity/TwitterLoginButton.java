/*
 * Stand-in for com.twitter.sdk.android.core.identity.TwitterLoginButton (Twitter Kit is not served here):
 * a button that runs TwitterAuthClient.authorize with its callback when clicked.
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterLoginButton extends AppCompatButton {
    private final TwitterAuthClient authClient = new TwitterAuthClient();
    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        // Unlike Twitter Kit's button, which sets its own Twitter logo, label and colours, this
        // stub keeps whatever look the layout gives it.
        super(context, attrs);
        super.setOnClickListener(v -> {
            if (callback == null) throw new IllegalStateException("Callback must not be null, did you call setCallback?");
            authClient.authorize(activity(), callback);
        });
    }

    public void setCallback(Callback<TwitterSession> callback) {
        if (callback == null) throw new IllegalArgumentException("Callback cannot be null");
        this.callback = callback;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == authClient.getRequestCode()) authClient.onActivityResult(requestCode, resultCode, data);
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
