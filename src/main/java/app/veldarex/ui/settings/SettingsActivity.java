/*
 * Hosts the settings fragment under a toolbar whose back icon comes from the current theme. It
 * loads the user when the stored user has an id. It passes on the verification status returned by
 * the screen started with request code 10090 as its own result. Back first dismisses an open
 * action dialog, and destroying the activity resets the chat SDK session.
 */
package app.veldarex.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.databinding.ActivitySettingsBinding;
import app.veldarex.util.IntentNavigator;
import app.veldarex.views.dialog.ActionDialogFragment;

import com.remush.R;

public class SettingsActivity extends InjectableViewModelActivity<SettingsViewModel, ActivitySettingsBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_settings;
    }

    @Override
    public Class<SettingsViewModel> getViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10090 && data != null) {
            // data is null when the launched screen finishes without setting a result, so nothing
            // is forwarded then.
            String string = data.getStringExtra("verification_status");
            // Repackages the returned string as this activity's own RESULT_OK result, so it
            // reaches whoever launched settings once this activity finishes.
            Intent intent = new Intent();
            intent.putExtra("verification_status", string);
            setResult(Activity.RESULT_OK, intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Looks up the dialog by its tag. If one is attached, back only dismisses it, and a second
        // press finishes the activity.
        ActionDialogFragment actionDialogFragment = (ActionDialogFragment) getSupportFragmentManager().findFragmentByTag(ActionDialogFragment.TAG);

        if (actionDialogFragment != null && actionDialogFragment.isAdded()) {
            actionDialogFragment.dismiss();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.includedLayout.toolbar);
        TypedValue typedValue = new TypedValue();
        // Resolves the ic_back theme attribute; resourceId then holds the drawable it points to,
        // so the icon follows the active theme.
        getTheme().resolveAttribute(R.attr.ic_back, typedValue, true);
        binding.includedLayout.toolbar.setNavigationIcon(typedValue.resourceId);

        IntentNavigator.addFragment(this, SettingsFragment.newInstance(), SettingsFragment.TAG);

        // The user is loaded only when the stored user already has an id.
        if (viewModel.userPreferences.getUser().getUserId() != null) {
            viewModel.loadUser();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy of this activity, after the superclass teardown.
        im.crisp.sdk.Crisp.Session.reset();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Finishes without setting a result on this path.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
