/*
 * Renders a "liked your comment" notification row: bind builds a message whose leading sender name
 * is bold and tappable, shows the relative time and loads the sender's avatar. Both the name span
 * and the avatar open the sender's profile through IntentNavigator. They read the senderName and
 * senderId fields that bind last stored, so a recycled holder navigates to the user of its current
 * row.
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
import app.veldarex.databinding.NotificationCommentItemBinding;
import app.veldarex.util.IntentNavigator;

import com.remush.R;

public class CommentLikeViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private final NotificationCommentItemBinding binding;
    public final Context context;
    /**
     * Set on each bind and read at tap time by the span and by onClick.
     */
    public String senderName;
    public String senderId;

    public CommentLikeViewHolder(NotificationCommentItemBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public static CommentLikeViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Context context) {
        NotificationCommentItemBinding binding = NotificationCommentItemBinding.inflate(inflater, parent, false);
        return new CommentLikeViewHolder(binding, listener, context);
    }

    public void bind(NotificationPayload payload, int position) {

        TextView nameView = binding.nameView;
        String body = payload.body;
        senderName = payload.sender.username;
        senderId = payload.sender.userId;
        // The name comes first, so its spans run from 0 to its length; e.g. "ana" gives "ana Liked
        // your Comment" with spans over indices 0 to 3.
        String text = senderName + " Liked your Comment";
        nameView.setText(text);
        SpannableString ss = new SpannableString(text);
        // Keeps the link color from the default draw state but drops the underline, so the name
        // reads as bold text rather than a web link.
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
        // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpan; the
        // transparent highlight hides the press tint over the name.
        nameView.setMovementMethod(LinkMovementMethod.getInstance());
        nameView.setHighlightColor(Color.TRANSPARENT);

        if (payload.createdAt != null) {
            String commentText = (String) DateUtils.getRelativeTimeSpanString(
                    payload.createdAt.getTime(),
                    System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
            // Under one minute the minute-resolution text starts with "0" and is replaced.
            if(commentText.substring(0, 1).equals("0"))
                commentText = "few seconds ago";
            binding.commentTextView.setText(commentText);
        }
        binding.setAvatar(payload.sender.getAvatar());
        binding.avatarView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the avatar is registered with this listener; the avatar_pic case opens the
            // sender's profile and other ids are ignored.
            case R.id.avatar_pic:
                IntentNavigator.openProfileFromContext(context, senderName, senderId);
                break;
            default:
        }
    }
}
