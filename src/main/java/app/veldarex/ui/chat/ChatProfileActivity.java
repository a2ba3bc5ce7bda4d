/*
 * Shows the chat SDK profile screen with this app's layout.
 */
package app.veldarex.ui.chat;

import com.remush.R;

import sdk.chat.ui.activities.ProfileActivity;

public class ChatProfileActivity extends ProfileActivity {

    @Override
    protected int getLayout() {
        return R.layout.chat_profile_activity;
    }
}
