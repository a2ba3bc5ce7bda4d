// Stand-in for the chat library's ProfileFragment (not served here): a user's picture, name and status.
package sdk.chat.ui.fragments;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import sdk.chat.core.dao.User;

public class ProfileFragment extends BaseFragment {

    protected User user;

    @Override
    protected int getLayout() {
        return com.remush.R.layout.chat_profile_fragment;
    }

    public void setUser(User user) {
        this.user = user;
        if (getView() != null) {
            reloadData();
        }
    }

    @Override
    protected void initViews() {
        reloadData();
    }

    @Override
    public void reloadData() {
        if (user == null || rootView == null) {
            return;
        }
        TextView name = rootView.findViewById(com.remush.R.id.nameTextView);
        TextView status = rootView.findViewById(com.remush.R.id.statusTextView);
        ImageView avatar = rootView.findViewById(com.remush.R.id.avatarImageView);
        if (name != null) name.setText(user.getName());
        if (status != null) status.setText(user.getStatus());
        if (avatar != null && user.getAvatarURL() != null) Glide.with(this).load(user.getAvatarURL()).into(avatar);
    }
}
