/*
 * Stand-in for com.twitter.sdk.android.core.identity.OAuthActivity (Twitter Kit is not served here):
 * Twitter's sign-in page. There is no Twitter server here to sign in with, so the page only says so and
 * answers cancelled when closed. Whoever plays Twitter answers it with RESULT_OK and the signed-in
 * account in the extras below (token and secret, as Twitter Kit's sign-in returns them, and the
 * account's email, which this stand-in's TwitterAuthClient.requestEmail gives back).
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OAuthActivity extends Activity {
    public static final String EXTRA_TOKEN = "tk";
    public static final String EXTRA_TOKEN_SECRET = "ts";
    public static final String EXTRA_EMAIL = "email";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Twitter sign-in is not available");
        setContentView(text);
        setResult(RESULT_CANCELED);
    }
}
