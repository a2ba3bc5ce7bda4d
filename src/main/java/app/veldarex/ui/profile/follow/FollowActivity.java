/*
 * Shows a list of profiles for one user. onCreate reads the list type and user id from the intent
 * and passes them to FollowViewModel. ProfileAdapter reports row events back through onItemAction,
 * which either hands follow changes to the view model or opens a profile. On back, the view
 * model's changed flag decides whether the result carries the refresh extra.
 */
package app.veldarex.ui.profile.follow;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.remush.R;

import javax.inject.Inject;

import app.veldarex.adapter.ProfileAdapter;
import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Profile;
import app.veldarex.databinding.FollowListBinding;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.IntentNavigator;

/**
 * Followers or following list of a user, opened from a profile ("type" is "Followers" or
 * "Following", "INTENT_EXTRA_USER_ID" the user) or from a push. Follow buttons act in place; a
 * row opens that profile. Returns "ARG_REFRESH" when a follow changed.
 */
public class FollowActivity extends InjectableViewModelActivity<FollowViewModel, FollowListBinding> implements ItemActionListener {
    @Inject
    AppPreferences appPreferences;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_follow;
    }

    @Override
    public Class<FollowViewModel> getViewModel() {
        return FollowViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        String userId = getIntent().getStringExtra("INTENT_EXTRA_USER_ID");
        // With no user id extra, the list falls back to the signed-in user's own id.
        if (userId == null) {
            userId = appPreferences.getAuthentication().getUserId();
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter always receives the signed-in user's id, even when another user's list is
        // shown.
        binding.recyclerView.setAdapter(new ProfileAdapter(this, appPreferences.getAuthentication().getUserId()));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // A missing type defaults to "Followers", and init runs only after the adapter is
        // attached.
        viewModel.init(type == null ? "Followers" : type, userId);
    }

    @Override
    public void onItemAction(Object item, int position, int actionType) {
        // The cast assumes the adapter only reports Profile items; any other type throws
        // ClassCastException.
        Profile profile = (Profile) item;
        // Codes 15 and 43 differ only in the boolean passed to toggleFollow, 7 opens the profile,
        // and any other code is ignored.
        switch (actionType) {
            case 15:
                viewModel.toggleFollow(profile, position, true);
                break;
            case 43:
                viewModel.toggleFollow(profile, position, false);
                break;
            case 7:
                IntentNavigator.openProfile(this, profile.getUsername(), profile.getUserId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        if (viewModel.isChanged()) {
            result.putExtra("ARG_REFRESH", true);
        }
        // RESULT_OK is set on every back press, so callers must check ARG_REFRESH rather than the
        // result code. setResult must run before super.onBackPressed finishes the activity.
        setResult(RESULT_OK, result);
        super.onBackPressed();
    }
}
