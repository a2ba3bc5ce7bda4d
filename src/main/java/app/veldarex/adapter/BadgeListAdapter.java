/*
 * Lists earned badges with EarnedBadgeViewHolder rows, and each holder receives both the click
 * listener and a shared Glide request set up in the constructor. setItems swaps in a new list and
 * redraws all rows, and binding passes the badge at the row position to the holder.
 */
package app.veldarex.adapter;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Badge;
import app.veldarex.glide.CircleTransform;
import app.veldarex.glide.GlideApp;
import app.veldarex.viewholder.EarnedBadgeViewHolder;

import com.bumptech.glide.RequestBuilder;
import com.remush.R;

import java.util.ArrayList;
import java.util.List;

public class BadgeListAdapter extends BaseListAdapter<EarnedBadgeViewHolder, Badge> {

    private final ItemActionListener listener;
    private RequestBuilder<PictureDrawable> requestBuilder;
    /**
     * Starts empty, so no rows show until setItems is called.
     */
    private List<Badge> badges = new ArrayList<>(0);

    public BadgeListAdapter(final ItemActionListener listener, final Context ctx) {
        this.listener = listener;
        // One Glide request per adapter, tied to the given Context. Images load as
        // PictureDrawable, fall back to the inactive circle drawable on error, cross-fade in, and
        // report through a CircleTransform listener.
        requestBuilder = GlideApp.with(ctx)
                .as(PictureDrawable.class)
                .error(R.drawable.ic_badge_circle_inactive)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .listener(new CircleTransform());

    }

    @Override
    public void onBindViewHolder(EarnedBadgeViewHolder holder, int position) {
        holder.bind(badges.get(position));
    }

    @Override
    public void setItems(List<Badge> badges) {
        this.badges = badges;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return badges.size();
    }

    @NonNull
    @Override
    public EarnedBadgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return EarnedBadgeViewHolder.create(
                LayoutInflater.from(parent.getContext()),
                parent,
                listener,
                requestBuilder
        );
    }
}
