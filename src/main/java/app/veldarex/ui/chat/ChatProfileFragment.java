/*
 * Swaps in this app's layout for the SDK profile screen and acts as the provider that builds it
 * for a given user.
 */
package app.veldarex.ui.chat;

import androidx.fragment.app.Fragment;

import com.remush.R;

import sdk.chat.core.dao.User;
import sdk.chat.core.ui.ProfileFragmentProvider;
import sdk.chat.ui.fragments.ProfileFragment;

public class ChatProfileFragment extends ProfileFragment implements ProfileFragmentProvider {
    @Override
    protected int getLayout() {
        return R.layout.chat_profile_fragment;
    }

    @Override
    public Fragment profileFragment (User user) {
        // Each call returns a new instance, so every profile shown gets its own fragment holding
        // that user.
        ProfileFragment fragment = new ChatProfileFragment();
        fragment.setUser(user);
        return fragment;
    }
}
