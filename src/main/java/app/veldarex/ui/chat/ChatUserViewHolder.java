/*
 * Fills a user row in search lists with name, subtitle, verified badge and avatar, using user meta
 * values over the defaults when present.
 */
package app.veldarex.ui.chat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.remush.R;

import sdk.chat.core.dao.User;
import sdk.chat.core.dao.UserMetaValue;
import sdk.chat.core.interfaces.UserListItem;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.utils.Dimen;
import sdk.chat.core.utils.StringChecker;
import sdk.chat.ui.adapters.UsersListAdapter;
import sdk.chat.ui.view_holders.UserViewHolder;

public class ChatUserViewHolder extends UserViewHolder {

    /**
     * Kept here as well as in the superclass so bind can choose between provider subtitle and user
     * status.
     */
    UsersListAdapter.SubtitleProvider subtitleProvider;

    public ImageView verifiedImage;

    public ChatUserViewHolder(View itemView, boolean multiSelectEnabled, UsersListAdapter.SubtitleProvider subtitleProvider) {
        super(itemView, multiSelectEnabled, subtitleProvider);
        this.subtitleProvider = subtitleProvider;
    }

    @Override
    public void bind(UserListItem model) {

        nameTextView.setText(model.getName());

        if (multiSelectEnabled) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.INVISIBLE);
        }

        if (subtitleProvider != null) {
            // The provider's subtitle or the user status is only a default; a caption meta value
            // replaces it below.
            statusTextView.setText(subtitleProvider.subtitle(model));
        } else {
            statusTextView.setText(model.getStatus());
        }

        // The cast means every model bound here must be a User, or bind throws.
        User user = (User) model;

        UserMetaValue caption = user.metaValueForKey("caption");
        UserMetaValue isAccountVerified = user.metaValueForKey("isAccountVerified");

        if (caption != null) {
            statusTextView.setText(caption.getStringValue());
        }

        // Without the verified key the badge is hidden, so a recycled row does not keep it.
        if (isAccountVerified != null) {
            // Only the exact string "true" shows the badge; any other value hides it.
            if (isAccountVerified.getStringValue().equals("true")) {
                verifiedImage.setVisibility(View.VISIBLE);
            } else {
                verifiedImage.setVisibility(View.GONE);
            }
        } else {
            verifiedImage.setVisibility(View.GONE);
        }
        Context ctx = ChatSDK.ctx();

        int width = Dimen.from(ctx, R.dimen.small_avatar_width);
        int height = Dimen.from(ctx, R.dimen.small_avatar_height);

        // An empty or missing URL shows the default picture at once. A failed load falls back to
        // that same picture at the small avatar size.
        if (!StringChecker.isNullOrEmpty(model.getAvatarURL())) {
            Glide.with(root).load(model.getAvatarURL()).dontAnimate().error(R.drawable.ic_profile_pic)
                    .placeholder(R.drawable.ic_profile_pic).override(width, height).into(avatarImageView);
        } else {
            avatarImageView.setImageResource(R.drawable.ic_profile_pic);
        }
    }
}
