/*
 * Renders a "new video uploaded" notification row using the same layout as the likes row: the
 * sender's name as a bold tappable link, the avatar, the first video's thumbnails and the relative
 * time. bind stores the first video, or null when there is none, and shows the time whether or not
 * a video is present. onClick plays the stored video for the notification_box view, and avatar or
 * name taps open the sender's profile.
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
import app.veldarex.data.models.Video;
import app.veldarex.databinding.ItemNotificationLikesBinding;
import app.veldarex.util.IntentNavigator;

import com.remush.R;

public class VideoUploadViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private final ItemNotificationLikesBinding binding;
    public final Context context;
    /**
     * The first video of the last bound payload, or null when it had none; read by onClick.
     */
    public Video video;
    public String senderName;
    public String senderId;

    public VideoUploadViewHolder(ItemNotificationLikesBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public static VideoUploadViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Context context) {
        ItemNotificationLikesBinding binding = ItemNotificationLikesBinding.inflate(inflater, parent, false);
        return new VideoUploadViewHolder(binding, listener, context);
    }

    public void bind(NotificationPayload payload, int position) {
        TextView nameView = binding.likesCount;
        senderName = payload.sender.username;
        senderId = payload.sender.userId;
        // Spans run from 0 to the name's length, so e.g. "ana" makes just those three characters
        // bold and tappable ahead of the new_video_uploaded text.
        String text = senderName + " " + context.getResources().getString(R.string.new_video_uploaded);
        nameView.setText(text);
        SpannableString ss = new SpannableString(text);
        // Reads senderName and senderId when tapped, so it follows the latest bind; the link color
        // is kept and the underline dropped.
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
        // LinkMovementMethod lets the span receive taps; the transparent highlight removes the
        // press tint.
        nameView.setMovementMethod(LinkMovementMethod.getInstance());
        nameView.setHighlightColor(Color.TRANSPARENT);


        binding.setAvatar(payload.sender.avatar);

        // An empty list or a null first entry clears the thumbnails and the stored video, making
        // onClick's play branch a no-op.
        if (payload.video.size() == 0 || payload.video.get(0) == null) {
            binding.bindThumbnails(null);
            video = null;
        } else {
            binding.bindThumbnails(payload.video.get(0).getThumbnails());
            video = payload.video.get(0);
        }

        if (payload.createdAt != null) {
            String commentText = (String) DateUtils.getRelativeTimeSpanString(
                    payload.createdAt.getTime(),
                    System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
            // Under a minute the minute-resolution text starts with "0" and is replaced.
            if(commentText.substring(0, 1).equals("0"))
                commentText = "few seconds ago";
            binding.caption.setText(commentText);
        }
        binding.commentsContainer.setOnClickListener(this);

        // The avatar is matched by reference in onClick, ahead of the id switch.
        binding.avatar.setOnClickListener(this);
        binding.setAvatar(payload.sender.getAvatar());
    }

    @Override
    public void onClick(View view) {
        // The avatar has no id in the layout, so it is matched by reference.
        if (view == binding.avatar) {
            IntentNavigator.openProfileFromContext(context, senderName, senderId);
            return;
        }
        switch (view.getId()) {
            case R.id.notification_box:
                if (video != null) {
                    // Marks the stored video as "VIDEO" before handing it to the notification
                    // player.
                    video.setType("VIDEO");
                    IntentNavigator.playNotificationVideo(context, video);
                }
                break;
            default:
        }
    }
}
