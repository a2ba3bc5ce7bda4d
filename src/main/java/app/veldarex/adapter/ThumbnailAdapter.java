/*
 * Shows VideoEntity drafts as DraftVideoViewHolder rows and also serves as the model provider for
 * Glide's ListPreloader. For each position the preloader asks for the entity's storage path, then
 * asks for a request for that path. The adapter answers with the request builder given to the
 * constructor, which the holders also receive along with the enabled flag and listener.
 */
package app.veldarex.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.ui.profile.drafts.DraftVideoViewHolder;
import app.veldarex.util.DefaultAssets;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ThumbnailAdapter
        extends BaseListAdapter<RecyclerView.ViewHolder, VideoEntity>
        implements ListPreloader.PreloadModelProvider<String> {

    private final ItemActionListener listener;
    private final Boolean enabled;
    private List<VideoEntity> items = new ArrayList<>(0);
    private RequestBuilder<Drawable> requestBuilder;

    public ThumbnailAdapter(final ItemActionListener listener, final Boolean enabled,
                            RequestBuilder<Drawable> requestBuilder) {
        this.requestBuilder = requestBuilder;
        this.enabled = enabled;
        this.listener = listener;
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(String item) {
        // Empty or null paths get no preload request. A non-empty path uses the drawable id
        // DefaultAssets.coverIdFor returns for "2" as both placeholder and error image.
        if (!TextUtils.isEmpty(item)) {
            int coverId = DefaultAssets.coverIdFor("2");
            return requestBuilder
                    .load(item)
                    .placeholder(coverId)
                    .error(coverId);
        }
        return null;
    }

    @Override
    public void setItems(List<VideoEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public List<String> getPreloadItems(int i) {
        // Positions past the end, such as i = 5 with 5 items, yield an empty list instead of
        // throwing.
        if (items.size() - 1 < i) return Collections.emptyList();
        VideoEntity entity = items.get(i);
        // Null entities, or entities without a storage path, also yield nothing to preload.
        // Otherwise the single model is the storage path.
        if (entity == null || entity.getStoragePath() == null) return Collections.emptyList();
        return Collections.singletonList(entity.getStoragePath());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DraftVideoViewHolder) holder).bindDraft(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DraftVideoViewHolder.create(
                LayoutInflater.from(parent.getContext()),
                parent,
                listener,
                enabled,
                requestBuilder
        );
    }
}
