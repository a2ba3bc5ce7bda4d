/*
 * Shows notification payloads in a RecyclerView and picks one of seven row layouts from each
 * payload's type string. getItemViewType maps each known type string to a view-type number from 0
 * to 6. onCreateViewHolder turns that number into the matching holder through the holder's static
 * create method. onBindViewHolder then identifies the holder by its class and passes it the
 * payload and its position. setItems replaces the whole list, and every holder gets the listener
 * and context given to the constructor, so taps in any row go to one handler.
 */
package app.veldarex.ui.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.NotificationPayload;
import app.veldarex.ui.notifications.viewholders.BadgeViewHolder;
import app.veldarex.ui.notifications.viewholders.CommentLikeViewHolder;
import app.veldarex.ui.notifications.viewholders.CommentViewHolder;
import app.veldarex.ui.notifications.viewholders.CreditsViewHolder;
import app.veldarex.ui.notifications.viewholders.FollowViewHolder;
import app.veldarex.ui.notifications.viewholders.VideoLikeViewHolder;
import app.veldarex.ui.notifications.viewholders.VideoUploadViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends BaseListAdapter<RecyclerView.ViewHolder, NotificationPayload> {


    /**
     * Given to every holder, so row actions from all seven layouts reach the same handler.
     */
    private final ItemActionListener listener;
    private final Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setItems is first called.
     */
    private List<NotificationPayload> items = new ArrayList<>(0);

    public NotificationAdapter(ItemActionListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void setItems(List<NotificationPayload> obj) {
        // Keeps the caller's list object itself, not a copy. If obj is null, the next getItemCount
        // call throws.
        this.items = obj;
        // No per-item difference is worked out, so every visible row is rebound.
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The numbers returned here must match the cases in onCreateViewHolder. For example,
        // "credits" gives 4, which creates a CreditsViewHolder. Any other type string falls back
        // to the base adapter's view type. A payload with a null type throws, because equals is
        // called on the type itself.
        NotificationPayload payload = items.get(position);

        /*
         * (like-video
         * comment-video
         * follow-user
         * like-comment
         * credits
         * badge
         * new-video)
         * */

        if (payload.getType().equals("like-video"))
            return 0;
        else if (payload.getType().equals("comment-video"))
            return 1;
        else if (payload.getType().equals("follow-user"))
            return 2;
        else if (payload.getType().equals("like-comment"))
            return 3;
        else if (payload.getType().equals("credits"))
            return 4;
        else if (payload.getType().equals("badge"))
            return 5;
        else if (payload.getType().equals("new-video"))
            return 6;
        else
            return super.getItemViewType(position);


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Picks the bind call by the holder's class, not by the view type. A holder of any other
        // class is left unbound.
        if (holder instanceof VideoLikeViewHolder) {
            VideoLikeViewHolder videoHolder = (VideoLikeViewHolder) holder;
            videoHolder.bind(items.get(position), position);
        } else if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentHolder = (CommentViewHolder) holder;
            commentHolder.bind(items.get(position), position);
        } else if (holder instanceof FollowViewHolder) {
            FollowViewHolder followHolder = (FollowViewHolder) holder;
            followHolder.bind(items.get(position), position);
        } else if (holder instanceof CommentLikeViewHolder) {
            CommentLikeViewHolder commentHolder = (CommentLikeViewHolder) holder;
            commentHolder.bind(items.get(position), position);
        } else if (holder instanceof CreditsViewHolder) {
            CreditsViewHolder creditHolder = (CreditsViewHolder) holder;
            creditHolder.bind(items.get(position), position);
        } else if (holder instanceof BadgeViewHolder) {
            BadgeViewHolder badgeHolder = (BadgeViewHolder) holder;
            badgeHolder.bind(items.get(position), position);
        } else if (holder instanceof VideoUploadViewHolder) {
            VideoUploadViewHolder uploadHolder = (VideoUploadViewHolder) holder;
            uploadHolder.bind(items.get(position), position);
        }


    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each holder is inflated with the parent's context but is given the context passed to the
        // constructor.
        switch (viewType) {
            case 0:
                return VideoLikeViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);

            case 1:
                return CommentViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);

            case 2:
                return FollowViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);

            case 3:
                return CommentLikeViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);

            case 4:
                return CreditsViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);

            case 5:
                return BadgeViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);
            case 6:
                return VideoUploadViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);

            default:
                // An unknown view type still produces a row, using the follow layout.
                return FollowViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);
        }
    }



}
