package app.veldarex.ui.settings.crisp;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import app.veldarex.base.InjectableActivity;
import app.veldarex.data.models.User;
import app.veldarex.databinding.FrameLayoutBinding;
import app.veldarex.repository.AppPreferences;

import com.remush.R;

import javax.inject.Inject;

import im.crisp.sdk.Crisp;

/**
 * Support chat. The visitor is identified to the chat service with the signed-in user's e-mail
 * and name; the chat itself fills the frame (here the chat library is a stand-in, so the frame
 * says whom the conversation is for).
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
        TextView chat = new TextView(this);
        chat.setGravity(Gravity.CENTER);
        chat.setText(getString(R.string.support_chat_for, Crisp.User.getEmail() != null ? Crisp.User.getEmail() : ""));
        binding.frameLayout.addView(chat);
    }
}
