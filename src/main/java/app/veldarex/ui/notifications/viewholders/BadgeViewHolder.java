/*
 * Shows a badge-award notification row in a RecyclerView list: create inflates the layout and
 * wraps it, and bind fills in the award message and the relative time. bind also wires the avatar
 * and the info area to onClick, which starts the badges screen using the context passed to create.
 */
package app.veldarex.ui.notifications.viewholders;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.NotificationPayload;
import app.veldarex.databinding.NotificationBadgesBinding;
import app.veldarex.ui.badges.BadgesActivity;

import com.remush.R;

public class BadgeViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private final NotificationBadgesBinding binding;
    public final Context context;

    public BadgeViewHolder(NotificationBadgesBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public static BadgeViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Context context) {
        NotificationBadgesBinding binding = NotificationBadgesBinding.inflate(inflater, parent, false);
        return new BadgeViewHolder(binding, listener, context);
    }

    /**
     * The message quotes payload.badge's name, so payload.badge must be set; without createdAt the
     * subtitle keeps whatever text it already had.
     */
    public void bind( NotificationPayload payload, int position) {
        this.binding.nameText.setText("Congratulations! You've received a new badge for \"" + payload.badge.getName() + "\"");
        if (payload.createdAt != null) {
            // At minute resolution, e.g. 30 seconds ago yields "0 minutes ago" and 5 minutes ago
            // yields "5 minutes ago".
            String text = (String) DateUtils.getRelativeTimeSpanString(
                    payload.createdAt.getTime(),
                    System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
            // "0 minutes ago" is shown as a friendlier text
            if(text.substring(0, 1).equals("0"))
                text = "few seconds ago";
            binding.subtitleText.setText(text);
        }
        // Both views route to onClick, which opens the badges screen for them.
        binding.avatar.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The avatar and info area open the badges screen; other views do nothing.
        switch (view.getId()) {
            // A view whose id is notification_box opens the badges screen; the default branch
            // matches the avatar and info area by reference, so they open it whatever their ids
            // are.
            case R.id.notification_box:
                Intent intent = new Intent(context, BadgesActivity.class);
                context.startActivity(intent);
                break;
            default:
                if (view == binding.avatar || view == binding.infoLayout)
                    context.startActivity(new Intent(context, BadgesActivity.class));
        }
    }
}
