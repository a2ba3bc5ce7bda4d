/*
 * Shows a user's profile whose entity id arrives as an intent extra. The user is loaded
 * asynchronously from the database and passed to the profile fragment declared in the activity's
 * layout.
 */
package sdk.chat.ui.activities;

import android.os.Bundle;

import io.reactivex.functions.Consumer;

import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.ui.R;
import sdk.chat.ui.fragments.ProfileFragment;
import sdk.chat.ui.utils.ToastHelper;
import sdk.guru.common.RX;

public class ProfileActivity extends BaseActivity {

    protected User user;

    /*
       =======================  Lifecycle management functions ========================
    */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no extra or an empty one, nothing is loaded, and the fragment keeps whatever state
        // it starts with.
        String entityId = getIntent().getStringExtra("user-entity-id");
        if (entityId != null && !entityId.isEmpty()) {
            // The result is switched to the main thread because showUser touches the fragment. A
            // null user shows a toast and closes the screen.
            ChatSDK.db().fetchUserWithEntityIDAsync(entityId)
                .observeOn(RX.main())
                .doOnSuccess((Consumer<User>) this::showUser)
                .ignoreElement()
                .subscribe(this);

        }
    }

    private void showUser(User user) throws Exception {
        if (user != null) {
            ProfileFragment fragment = (ProfileFragment)getSupportFragmentManager().findFragmentById(R.id.profileFragment);
            fragment.setUser(user);
        }
        else {
            ToastHelper.show(this, R.string.user_entity_id_not_set);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_profile;
    }

}
