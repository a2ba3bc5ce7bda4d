/*
 * Renders a "commented on your video" notification row, with the sender's name as a bold, tappable
 * link followed by the quoted comment body. bind stores the sender and the payload's first video
 * in fields; onClick and the name span read them later, so taps act on the row most recently
 * bound. The avatar opens the sender's profile, and the notification_box case opens
 * VideoWithCommentsActivity for the stored video.
 */
package app.veldarex.ui.notifications.viewholders;

import android.content.Context;
import android.content.Intent;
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
import app.veldarex.data.models.Video;
import app.veldarex.databinding.NotificationCommentItemBinding;
import app.veldarex.ui.notifications.VideoWithCommentsActivity;
import app.veldarex.util.IntentNavigator;

import com.remush.R;

public class CommentViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private final NotificationCommentItemBinding binding;
    public final Context context;
    public String senderName;
    public String senderId;
    private Video video;

    public CommentViewHolder(NotificationCommentItemBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public static CommentViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Context context) {
        NotificationCommentItemBinding binding = NotificationCommentItemBinding.inflate(inflater, parent, false);
        return new CommentViewHolder(binding, listener, context);
    }

    public void bind(NotificationPayload payload, int position) {

        // bind requires payload.video to hold at least one entry, since get(0) on an empty list
        // throws.
        video = payload.video.get(0);
        TextView nameView = binding.nameView;
        String body = payload.body;
        senderName = payload.sender.username;
        senderId = payload.sender.userId;
        // E.g. sender "ana" with body "nice" yields: ana commented on your video "nice", and the
        // spans below cover only "ana" (0 to 3).
        String text = senderName + " commented on your video \"" + body + "\"";
        nameView.setText(text);
        SpannableString ss = new SpannableString(text);
        // The span reads senderName and senderId when tapped, not at bind time; the underline is
        // removed while the default link color stays.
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
        // Required for the ClickableSpan to receive taps; the transparent highlight suppresses the
        // tint on press.
        nameView.setMovementMethod(LinkMovementMethod.getInstance());
        nameView.setHighlightColor(Color.TRANSPARENT);

        if (payload.createdAt != null) {
            String commentText = (String) DateUtils.getRelativeTimeSpanString(
                    payload.createdAt.getTime(),
                    System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
            // Minute resolution turns anything under a minute into a text starting with "0", which
            // is replaced here.
            if(commentText.substring(0, 1).equals("0"))
                commentText = "few seconds ago";
            binding.commentTextView.setText(commentText);
        }
        binding.setAvatar(payload.sender.getAvatar());
        binding.avatarView.setOnClickListener(this);
        binding.commentContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Routes by view id: avatar_pic and notification_box are handled, and any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.avatar_pic:
                IntentNavigator.openProfileFromContext(context, senderName, senderId);
                break;
            // Opens the comments screen, handing over the video stored by the latest bind as the
            // "video" extra.
            case R.id.notification_box:
                context.startActivity(
                        new Intent(context, VideoWithCommentsActivity.class)
                                .putExtra("video", video));
                break;
            default:
        }
    }
}
