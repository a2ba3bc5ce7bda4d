/*
 * Shows a credits-received notification row: bind builds the amount message with a singular or
 * plural label plus the relative time, and onClick opens the credits screen when the row is
 * tapped.
 */
package app.veldarex.ui.notifications.viewholders;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.NotificationPayload;
import app.veldarex.databinding.CreditsNotificationBinding;
import app.veldarex.ui.credits.CreditsActivity;

import com.remush.R;

public class CreditsViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private final CreditsNotificationBinding binding;
    public final Context context;
    /**
     * Raw credit amount string from the last bound payload.
     */
    public String credits;

    public CreditsViewHolder(CreditsNotificationBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    public static CreditsViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Context context) {
        CreditsNotificationBinding binding = CreditsNotificationBinding.inflate(inflater, parent, false);
        return new CreditsViewHolder(binding, listener, context);
    }

    public void bind(NotificationPayload payload, int position) {

        TextView nameView = binding.titleView;
        credits = payload.credits;
        // credits must parse as a decimal int, because parseInt throws NumberFormatException
        // otherwise; "1" picks credit_text, while "5" or "0" picks credits_text, giving e.g.
        // "You've received 5 " followed by that label.
        String creditsText = Integer.parseInt(credits) == 1
                ? context.getString(R.string.credit_text)
                : context.getString(R.string.credits_text);
        String text = "You've received " + credits + " " + creditsText;
        nameView.setText(text);

        // Without createdAt the description keeps its previous text.
        if (payload.createdAt != null) {
            String commentText = (String) DateUtils.getRelativeTimeSpanString(
                    payload.createdAt.getTime(),
                    System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
            // Replaces the "0 minutes ago" text produced at minute resolution for times under a
            // minute.
            if(commentText.substring(0, 1).equals("0"))
                commentText = "few seconds ago";
            binding.descriptionView.setText(commentText);
        }
        binding.avatarView.setOnClickListener(this);
        binding.rootLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the row is handled; taps on the avatar do nothing. The row has no id in the
        // layout, so it is matched by reference.
        if (view == binding.rootLayout) {
            // Uses the holder's context to start CreditsActivity with no extras.
            context.startActivity(
                    new Intent(context, CreditsActivity.class));
        }
    }
}
