/*
 * Reads the mode and oobCode query parameters of the intent's data Uri. For the two known modes it
 * starts ResetPasswordActivity with the code in RESET_CODE, and for verifyEmail it also sets
 * VERIFY_EMAIL to true.
 */
package app.veldarex.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.veldarex.ui.login.ResetPasswordActivity;

/**
 * Routes the account links the app is opened with: a password-reset link opens the reset screen
 * with its code, an email-verification link opens the same screen in verification mode. Other
 * intents are left alone.
 */
public class IntentUtils {
    public static void processIntent(Activity activity, Intent intent) {
        if (intent == null || intent.getData() == null) {
            return;
        }
        Uri uri = intent.getData();
        String mode = uri.getQueryParameter("mode");
        String code = uri.getQueryParameter("oobCode");
        // Both parameters must be present and non-empty; a link missing either one starts nothing.
        if (TextUtils.isEmpty(mode) || TextUtils.isEmpty(code)) {
            return;
        }
        Intent target = new Intent(activity, ResetPasswordActivity.class);
        target.putExtra("RESET_CODE", code);
        if ("verifyEmail".equals(mode)) {
            target.putExtra("VERIFY_EMAIL", true);
        } else if (!"resetPassword".equals(mode)) {
            return;
        }
        activity.startActivity(target);
    }
}
