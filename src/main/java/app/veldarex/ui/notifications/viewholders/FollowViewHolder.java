/*
 * Renders a "started following you" notification row with a follow toggle. bind stores the
 * payload, makes the sender's name a bold tappable link, sets the follow button from
 * sender.isFollowing and shows the relative time. onClick opens the sender's profile from the
 * avatar or the notification_box view. For the follow button it reports the sender to the
 * ItemActionListener, flips the model's following flag and swaps the button's look in place,
 * without a rebind.
 */
package app.veldarex.ui.notifications.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.NotificationPayload;
import app.veldarex.databinding.ItemNotificationFollowingBinding;
import app.veldarex.util.IntentNavigator;

import com.remush.R;

public class FollowViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private final ItemNotificationFollowingBinding binding;
    /**
     * Receives the follow-button action along with the sender and the adapter position.
     */
    private final ItemActionListener listener;
    /**
     * Kept from bind so onClick can read and flip payload.sender; it is null until the first bind.
     */
    private NotificationPayload payload = null;
    public final Context context;
    public String senderName;
    public String senderId;

    public FollowViewHolder(ItemNotificationFollowingBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;
    }

    public static FollowViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Context context) {
        ItemNotificationFollowingBinding binding = ItemNotificationFollowingBinding.inflate(inflater, parent, false);
        return new FollowViewHolder(binding, listener, context);
    }

    public void bind(NotificationPayload payload, int position) {

        this.payload = payload;
        TextView nameView = binding.name;
        senderName = payload.sender.username;
        senderId = payload.sender.userId;
        // The name starts the text, so the spans run from 0 to its length; e.g. "ana" marks just
        // "ana" in "ana started following you".
        String text = senderName + " started following you";
        SpannableString ss = new SpannableString(text);
        // Reads the sender fields when tapped, so it follows the latest bind; the underline is
        // dropped while the link color stays.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentNavigator.openProfileFromContext(context, senderName, senderId);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ss.setSpan(clickableSpan, 0, senderName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan b = new StyleSpan(Typeface.BOLD);
        ss.setSpan(b, 0, senderName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameView.setText(ss);
        // Needed for the ClickableSpan to get taps; the transparent highlight hides the press
        // tint.
        nameView.setMovementMethod(LinkMovementMethod.getInstance());
        nameView.setHighlightColor(Color.TRANSPARENT);

        binding.badge.setOnClickListener(this);
        binding.setAvatar(payload.sender.getAvatar());
        binding.avatar.setOnClickListener(this);

        // The tag records which state the follow button shows: "bg1" following, "bg2" not following
        if (payload.sender.isFollowing) {
            binding.badge.setImageResource(R.drawable.ic_person_following_theme_adaptive);
            binding.badge.setBackgroundResource(R.drawable.following_user_container);
            binding.badge.setTag("bg1");
        } else {
            binding.badge.setImageResource(R.drawable.ic_person_follow);
            binding.badge.setBackgroundResource(R.drawable.follow_user_container);
            binding.badge.setTag("bg2");
        }

        if (payload.createdAt != null) {
            String commentText = (String) DateUtils.getRelativeTimeSpanString(
                    payload.createdAt.getTime(),
                    System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
            // Under a minute the minute-resolution text begins with "0" and is swapped for a
            // friendlier phrase.
            if(commentText.substring(0, 1).equals("0"))
                commentText = "few seconds ago";
            binding.username.setText(commentText);
        }
        binding.container.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // The avatar has no id in the layout, so it is matched by reference.
        if (view == binding.avatar) {
            IntentNavigator.openProfileFromContext(context, senderName, senderId);
            return;
        }
        switch (view.getId()) {
            case R.id.follow_btn:
                // The listener gets the sender and the holder's current adapter position before
                // the local following flag flips.
                listener.onItemAction(payload.sender, getAdapterPosition(), 15);
                payload.sender.setFollowing(!payload.sender.isFollowing);
                // The toggle reads the tag rather than isFollowing; both are set together in bind
                // and flip together here, so they stay in step: "bg1" switches to the follow look
                // and "bg2", anything else switches back to following and "bg1".
                String color = String.valueOf(binding.badge.getTag());
                if (color.equals("bg1")) {
                    binding.badge.setImageResource(R.drawable.ic_person_follow);
                    binding.badge.setBackgroundResource(R.drawable.follow_user_container);
                    binding.badge.setTag("bg2");
                } else {
                    binding.badge.setImageResource(R.drawable.ic_person_following_theme_adaptive);
                    binding.badge.setBackgroundResource(R.drawable.following_user_container);
                    binding.badge.setTag("bg1");
                }
                break;
            // A view with id notification_box also opens the sender's profile.
            case R.id.notification_box:
                IntentNavigator.openProfileFromContext(context, senderName, senderId);
                break;
        }
    }
}
