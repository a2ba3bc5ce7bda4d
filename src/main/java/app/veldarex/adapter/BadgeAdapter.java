/*
 * Lists Badge items with BadgeViewHolder rows, where each holder receives one shared Glide request
 * that loads images as PictureDrawable. The request is built once in the constructor and reused
 * for every row. getItemId derives each row's id from the badge type.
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
import app.veldarex.viewholder.BadgeViewHolder;

import com.bumptech.glide.RequestBuilder;
import com.remush.R;

import java.util.ArrayList;
import java.util.List;

public class BadgeAdapter extends BaseListAdapter<BadgeViewHolder, Badge> {

    private List<Badge> badges = new ArrayList<>(0);
    /**
     * Built once per adapter and handed to every holder, so each row loads with the same error
     * image, cross-fade and CircleTransform listener.
     */
    private RequestBuilder<PictureDrawable> requestBuilder;

    public BadgeAdapter(final ItemActionListener listener, final Context ctx) {
        requestBuilder = GlideApp.with(ctx)
                .as(PictureDrawable.class)
                .error(R.drawable.ic_badge_circle_inactive)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .listener(new CircleTransform());
    }

    @Override
    public void onBindViewHolder(BadgeViewHolder holder, int position) {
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

    @Override
    public long getItemId(int position) {
        // The id is the hash of the badge type widened to a long, so badges with equal types
        // report equal ids.
        return badges.get(position).getType().hashCode();
    }

    @NonNull
    @Override
    public BadgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BadgeViewHolder.create(
                LayoutInflater.from(parent.getContext()),
                parent,
                requestBuilder
        );
    }
}
