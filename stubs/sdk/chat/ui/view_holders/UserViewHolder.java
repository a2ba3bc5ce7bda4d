// Stand-in for the chat library's UserViewHolder (not served here): a user row with avatar, name,
// status and a selection box.
package sdk.chat.ui.view_holders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import butterknife.ButterKnife;
import sdk.chat.core.interfaces.UserListItem;
import sdk.chat.ui.adapters.UsersListAdapter;

public class UserViewHolder extends RecyclerView.ViewHolder {

    protected View root;
    protected ImageView avatarImageView;
    protected TextView nameTextView;
    protected TextView statusTextView;
    protected CheckBox checkbox;
    protected boolean multiSelectEnabled;
    protected UsersListAdapter.SubtitleProvider provider;

    public UserViewHolder(View itemView, boolean multiSelectEnabled, UsersListAdapter.SubtitleProvider subtitleProvider) {
        super(itemView);
        this.multiSelectEnabled = multiSelectEnabled;
        this.provider = subtitleProvider;
        ButterKnife.bind(this, itemView);
    }

    public CheckBox getCheckbox() {
        return checkbox;
    }

    public void bind(UserListItem item) {
        nameTextView.setText(item.getName());
        statusTextView.setText(provider != null ? provider.subtitle(item) : item.getStatus());
        checkbox.setVisibility(multiSelectEnabled ? View.VISIBLE : View.INVISIBLE);
        if (item.getAvatarURL() != null && !item.getAvatarURL().isEmpty()) {
            Glide.with(root).load(item.getAvatarURL()).into(avatarImageView);
        }
    }
}
