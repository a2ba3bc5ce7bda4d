/*
 * Renders a "liked your video" notification row: the sender's name as a bold tappable link, the
 * sender's avatar, the first video's thumbnails and the relative time. bind keeps the first video
 * in a field, or null when the payload has none. onClick plays that video through IntentNavigator
 * when the notification_box view is tapped, and does nothing while the field is null. Avatar taps
 * and the name span open the sender's profile from the stored senderName and senderId.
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

import app.veldarex.App;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.NotificationPayload;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.ItemNotificationLikesBinding;
import app.veldarex.util.IntentNavigator;

import com.remush.R;

public class VideoLikeViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private final ItemNotificationLikesBinding binding;
    public final Context context;
    public Video video;
    public String senderName;
    public String senderId;

    public VideoLikeViewHolder(ItemNotificationLikesBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public static VideoLikeViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Context context) {
        ItemNotificationLikesBinding binding = ItemNotificationLikesBinding.inflate(inflater, parent, false);
        return new VideoLikeViewHolder(binding, listener, context);
    }

    public void bind(NotificationPayload payload, int position) {
        TextView nameView = binding.likesCount;
        int len = payload.video.size() == 0 ? payload.video.size() : 0;
        senderName = payload.sender.username;
        senderId = payload.sender.userId;
        // The message is the sender name plus the video_liked string, so the spans from 0 to the
        // name's length cover exactly the name.
        String text = senderName + " " + context.getResources().getString(R.string.video_liked);
        nameView.setText(text);
        SpannableString ss = new SpannableString(text);
        // Reads the sender fields at tap time; keeps the link color but drops the underline.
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
        // Without LinkMovementMethod the ClickableSpan gets no taps; the transparent highlight
        // hides the press tint.
        nameView.setMovementMethod(LinkMovementMethod.getInstance());
        nameView.setHighlightColor(Color.TRANSPARENT);

        binding.setAvatar(payload.sender.avatar);

        // An empty list or a null first entry clears the thumbnails and the stored video, which
        // makes taps on the row no-ops; the relative time is only written in the other branch.
        if (payload.video.size() == 0 || payload.video.get(0) == null) {
            binding.bindThumbnails(null);
            video = null;
        } else {
            // Any exception while binding thumbnails or the time is logged with the video's id,
            // the message, 400 and the cause, and the likes container is hidden instead of failing
            // the bind.
            try {
                binding.bindThumbnails(payload.video.get(0).getThumbnails());
                video = payload.video.get(0);

                if (payload.createdAt != null) {
                    String commentText = (String) DateUtils.getRelativeTimeSpanString(
                            payload.createdAt.getTime(),
                            System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
                    // Minute resolution makes anything under a minute start with "0", which is
                    // replaced by a friendlier phrase.
                    if(commentText.substring(0, 1).equals("0"))
                        commentText = "few seconds ago";
                    binding.caption.setText(commentText);
                }
            } catch (Exception e) {
                App.logResourceException(payload.video.get(0).getId(), e.getMessage(), 400, e.getCause());
                binding.likesContainer.setVisibility(View.GONE);
            }
        }
        binding.commentsContainer.setOnClickListener(this);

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
                    // The type is set on the stored video object itself before it is handed to the
                    // player.
                    video.setType("VIDEO");
                    IntentNavigator.playNotificationVideo(context, video);
                }
                break;
            default:
        }
    }
}
