/*
 * Shows a message that blocks the app with a retry button; both the retry and back buttons close
 * the app's activities, and retry first starts a fresh splash.
 */
package app.veldarex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.veldarex.base.BaseActivity;
import app.veldarex.databinding.ToolbarButtonBinding;

import com.remush.R;

/**
 * The screen shown when the app cannot go on (the message comes in {@link #EXTRA_MESSAGE}, a
 * default one otherwise). "Try again" starts the app afresh from SplashActivity; back closes it.
 */
public class GlobalErrorActivity extends BaseActivity<ToolbarButtonBinding> implements View.OnClickListener {
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_global_error;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = getIntent().getStringExtra(EXTRA_MESSAGE);
        TextView title = binding.getRoot().findViewById(R.id.title_view);
        title.setText(TextUtils.isEmpty(message) ? getString(R.string.global_error_message) : message);
        binding.button.setText(R.string.global_error_retry);
        binding.button.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.back_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button) {
            Intent intent = new Intent(this, SplashActivity.class);
            // NEW_TASK with CLEAR_TASK drops the old task, so the splash starts on an empty back
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Runs for both buttons: after retry it closes this screen and whatever is below it, and
        // after back it closes the app's task.
        finishAffinity();
    }
}
