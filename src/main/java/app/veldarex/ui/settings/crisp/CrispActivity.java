/*
 * Initializes the chat library before the user fields are set and before the chat fragment is
 * added. The chat therefore starts with any stored visitor details already in place. When no user
 * is stored, no identity is passed.
 */
package app.veldarex.ui.settings.crisp;

import android.os.Bundle;

import app.veldarex.base.InjectableActivity;
import app.veldarex.data.models.User;
import app.veldarex.databinding.FrameLayoutBinding;
import app.veldarex.repository.AppPreferences;

import com.remush.R;

import javax.inject.Inject;

import im.crisp.sdk.Crisp;
import im.crisp.sdk.ui.ChatFragment;

/**
 * Support chat. The visitor is identified to the chat service with the signed-in user's e-mail
 * and name; the Crisp chat fills the frame.
 */
public class CrispActivity extends InjectableActivity<FrameLayoutBinding> {

    @Inject
    AppPreferences appPreferences;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_crisp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Crisp.initialize(getApplicationContext());
        User user = appPreferences.getUser();
        if (user != null) {
            Crisp.User.setEmail(user.email);
            Crisp.User.setNickname(user.username);
        }
        // Added only on first creation; after recreation the fragment manager restores the
        // existing chat fragment, so it is not built again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_crisp_container, new ChatFragment())
                    .commit();
        }
    }
}
