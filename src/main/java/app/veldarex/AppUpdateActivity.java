/*
 * Shows the update prompt from the intent's title, description and showNotNowButton extras and
 * handles its two buttons; the back key follows the same flag.
 */
package app.veldarex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.veldarex.base.BaseActivity;
import app.veldarex.databinding.ActionCardBinding;

import com.remush.R;

/**
 * The update screen that MainActivity opens when the server asks for a newer version: shows the
 * given title and description, sends "update" to the store page of this app, and offers "not now"
 * only when showNotNowButton is set; without it the update can't be skipped and leaving the
 * screen closes the app.
 */
public class AppUpdateActivity extends BaseActivity<ActionCardBinding> implements View.OnClickListener {
    private boolean showNotNowButton;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_update_app;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Defaults to false when the extra is absent, so the mode that can't be skipped is the
        // default.
        showNotNowButton = intent.getBooleanExtra("showNotNowButton", false);
        View root = binding.getRoot();
        ((TextView) root.findViewById(R.id.update_title)).setText(intent.getStringExtra("title"));
        ((TextView) root.findViewById(R.id.update_description)).setText(intent.getStringExtra("description"));
        root.findViewById(R.id.update_button).setOnClickListener(this);
        View notNow = root.findViewById(R.id.not_now_button);
        notNow.setVisibility(showNotNowButton ? View.VISIBLE : View.GONE);
        // The listener is set even when the button is gone, but a gone view gets no clicks, so it
        // only acts when the button is shown.
        notNow.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.update_button) {
            try {
                // Tries the store app first; if no app handles the market scheme,
                // ActivityNotFoundException sends the same package id to the web store page
                // instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else if (view.getId() == R.id.not_now_button) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (showNotNowButton) {
            super.onBackPressed();
        } else {
            // Closes this screen and the activities below it in the task, so back can't return
            // past the update into the app.
            finishAffinity();
        }
    }
}
