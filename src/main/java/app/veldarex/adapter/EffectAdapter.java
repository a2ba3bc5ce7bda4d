/*
 * Lists FrameItem effects in image rows. Holders are built from a data-binding layout and share
 * the StateHolder and listener from the constructor. On each bind, loadThumbnail picks a Glide
 * request by the effect's asset type, and the item is also set on the row's binding. getItem lets
 * callers read the effect at a position.
 */
package app.veldarex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.StateHolder;
import app.veldarex.data.enums.EffectAssetType;
import app.veldarex.data.local.entity.FrameItem;
import app.veldarex.databinding.ItemImageBinding;
import app.veldarex.glide.GlideRequest;
import app.veldarex.glide.GlideApp;
import app.veldarex.util.helpers.UrlUtils;
import app.veldarex.viewholder.DownloadViewHolder;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

public class EffectAdapter extends BaseListAdapter<DownloadViewHolder, FrameItem> {

    private List<FrameItem> effects = new ArrayList<>(0);
    private final ItemActionListener listener;
    private StateHolder stateHolder;

    public EffectAdapter(StateHolder stateHolder, final ItemActionListener listener) {
        this.stateHolder = stateHolder;
        this.listener = listener;
    }

    /**
     * Chooses what to load by type. A BITMAPLAYER effect loads its image path, passed through
     * UrlUtils.appendWidth with 35, as a bitmap. Any other type loads the text from getDescription
     * as a GIF. Both use the greyscale cover as placeholder.
     */
    private void loadThumbnail(ImageView view, FrameItem effect) {
        GlideRequest<?> builder;
        String imagePath;
        // equals is called on the effect's type, so a null type throws here.
        if(effect.getType().equals(EffectAssetType.BITMAPLAYER)) {
            builder = GlideApp.with(view.getContext()).asBitmap();
            imagePath = UrlUtils.appendWidth(effect.getImagePath(),35);

        } else {
            builder = GlideApp.with(view.getContext()).asGif();
            imagePath = effect.getDescription();
        }
        builder
                .load(imagePath)
                .placeholder(R.drawable.default_cover2_greyscale)
                .into(view);
    }

    @Override
    public void onBindViewHolder(DownloadViewHolder holder, int position) {
        loadThumbnail(holder.image, effects.get(position));
        holder.binding.setItem(effects.get(position));
    }

    @Override
    public void setItems(List<FrameItem> effects) {
        this.effects = effects;
        notifyDataSetChanged();
    }

    public FrameItem getItem(int position) {
        return effects.get(position);
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates frame_item through DataBindingUtil without attaching it to the parent, because
        // the RecyclerView attaches the row itself.
        ItemImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.frame_item, parent, false);
        return new DownloadViewHolder(binding, stateHolder, listener);
    }
}
