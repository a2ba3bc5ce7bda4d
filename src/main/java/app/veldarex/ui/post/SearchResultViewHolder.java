/*
 * One row of the mention suggestion list, bound either to a profile or to a trending tag through
 * the same layout. Each bind stores the item on the binding object, fills the texts and image, and
 * makes the root layout send clicks to onClick. onClick reports the stored item to the listener
 * with action code 34, only when the clicked view's id is main_content.
 */
package app.veldarex.ui.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.databinding.PostMentionItemBinding;
import app.veldarex.bindings.ImageBindings;

import com.remush.R;

public class SearchResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final PostMentionItemBinding binding;
    private final ItemActionListener listener;
    private Context context;

    public SearchResultViewHolder(PostMentionItemBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;
    }

    public static SearchResultViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Context context) {
        return new SearchResultViewHolder(PostMentionItemBinding.inflate(inflater, parent, false), listener, context);
    }

    public void bindProfile(Profile profile) {

        binding.setProfile(profile);
        binding.rootLayout.setOnClickListener(this);
        // The badge shows only for verified accounts; setting GONE also hides a badge left from a
        // previous binding.
        binding.badgeImage.setVisibility(profile.isAccountVerified() ? View.VISIBLE : View.GONE);
        // A user without a picture (no avatar) gets the placeholder, as every other profile row.
        ImageBindings.loadProfileImageWithPlaceholder(binding.avatar, profile.getAvatar());
        // The display name goes into usernameText and the username text into nameText, the same
        // two views bindTrendingTag fills with tag name and video count.
        binding.usernameText.setText(profile.getDisplayName());
        binding.nameText.setText(profile.getUsernameText());
        // Applies the pending binding changes now rather than on the next frame, so a reused row
        // does not briefly show the previous item.
        binding.executePendingBindings();
    }

    public void bindTrendingTag(TrendingTag tag) {
        binding.setTag(tag);
        binding.rootLayout.setOnClickListener(this);
        // Tags have no picture, so the avatar view always gets the fixed hashtag icon.
        binding.avatar.setImageResource(R.drawable.ic_hashtag_with_circle);
        binding.usernameText.setText(tag.getName());
        binding.badgeImage.setVisibility(View.GONE);
        binding.nameText.setText(tag.getFormattedVideosCountString());
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.main_content) {
            if (listener != null) {
                // The tag wins when one is set; bindProfile never clears it, so this relies on the
                // adapter setting tag and profile to null on recycle. getAdapterPosition can be -1
                // if the row was removed before the click.
                listener.onItemAction(binding.getTag() != null ? binding.getTag() : binding.getProfile(), getAdapterPosition(), 34);
            }
        }
    }

    public PostMentionItemBinding getBinding() {
        return binding;
    }
}
