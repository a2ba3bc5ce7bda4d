/*
 * Binds effect items to grid cards. Each card shows a cover image loaded with Glide, and the item
 * is handed to the card's data binding. A tap on the card calls onDataLoaded, which is empty here
 * so that a subclass can react. Taps on the action image or the divider report the item, its
 * position and tag 51 to the ItemActionListener. The whole item list is replaced at once through
 * setItems.
 */
package app.veldarex.video.effects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.DataLoadListener;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.ThrottledClickListener;
import app.veldarex.data.local.entity.EffectItem;
import app.veldarex.glide.GlideApp;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

public class EffectAdapter extends BaseListAdapter<EffectViewHolder, EffectItem> implements DataLoadListener {


    private List<EffectItem> items = new ArrayList<>(0);
    private ItemActionListener listener;

    public EffectAdapter() {
    }

    public EffectAdapter(ItemActionListener listener) {
        this.listener = listener;

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onDataLoaded(EffectItem item) {

    }

    /**
     * Uses the item's description string as the image source and shows the greyscale placeholder
     * until the image arrives.
     */
    private void loadCover(ImageView avatarImage, EffectItem track) {


        GlideApp.with(avatarImage.getContext())
                .asBitmap()
                .load(track.getDescription())
                .placeholder(R.drawable.default_cover2_greyscale)
                .into(avatarImage);
    }

    /**
     * The position is fixed when the row is bound, and the click reads the list at that index, so
     * the row must be rebound after the list changes.
     */
    private void setCardClickListener(CardView cv, final int position) {
        cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDataLoaded(items.get(position));


            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull EffectViewHolder holder, int position) {
        loadCover(holder.coverImage, items.get(position));
        setCardClickListener(holder.card_view, position);
        holder.binding.setEffect(items.get(position));
        // Sends to listener, which only the one-argument constructor sets. This listener and the
        // divider's both send tag 51, and ThrottledClickListener limits repeated taps.
        holder.actionImage.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                listener.onItemAction(items.get(position), position, 51);
            }
        });

        holder.binding.divider.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                listener.onItemAction(items.get(position), position, 51);

            }
        });

    }

    @Override
    public void setItems(List<EffectItem> items) {
        // Keeps the caller's list object itself, not a copy, and then redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    public EffectItem getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public EffectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener given to this adapter is passed on to each new holder.
        return EffectViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);

    }


}
