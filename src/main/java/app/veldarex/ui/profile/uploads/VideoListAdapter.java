/*
 * Shows upload drafts in a RecyclerView through DraftVideoViewHolder and also acts as Glide's
 * preload model provider. For each position it gives at most one image string: the server
 * thumbnail for completed posts, or the local storage path for any other state. setItems swaps the
 * whole list, and the preload and bind methods read from that list.
 */
package app.veldarex.ui.profile.uploads;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.ui.profile.drafts.DraftVideoViewHolder;
import app.veldarex.util.DefaultAssets;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoListAdapter extends BaseListAdapter<RecyclerView.ViewHolder, PostDraft> implements ListPreloader.PreloadModelProvider<String> {
    private final ItemActionListener listener;
    private RequestBuilder<Drawable> thumbnailRequest;
    /**
     * Starts empty, so the item count is 0 and nothing is preloaded before the first setItems
     * call.
     */
    private List<PostDraft> items = new ArrayList<>(0);
    public VideoListAdapter(ItemActionListener listener, RequestBuilder<Drawable> thumbnailRequest) {
        this.listener = listener;
        this.thumbnailRequest = thumbnailRequest;
    }


    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(String url) {
        // A null or empty URL returns no request, so the preloader skips it. A loaded URL uses the
        // same cover for its placeholder and its error image.
        if (!TextUtils.isEmpty(url)) {
            int cover = DefaultAssets.coverIdFor("2");
            return thumbnailRequest.load(url)
                    .placeholder(cover)
                    .error(cover);
        }
        return null;
    }

    @Override
    public void setItems(List<PostDraft> items) {
        // The new list replaces the old one with no diffing, and every row is redrawn.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public List<String> getPreloadItems(int position) {
        // Positions past the end preload nothing; with 4 items, position 4 gives 3 < 4 and an
        // empty list.
        if (items.size() - 1 < position) {
            return Collections.emptyList();
        }
        PostDraft post = items.get(position);
        // A null post preloads nothing, and so does a post with no local path and no server
        // thumbnail image.
        if (post == null || (post.getStoragePath() == null && (post.getVideo() == null || post.getVideo().getThumbnails() == null || post.getVideo().getThumbnails().getVodImage() == null))) {
            return Collections.emptyList();
        }
        // Completed posts preload the server thumbnail and all other states use the local storage
        // path. A completed post with no video or no thumbnails preloads nothing.
        if (post.getPostStatus().equals(PostStatus.COMPLETED) && (post.getVideo() == null || post.getVideo().getThumbnails() == null)) {
            return Collections.emptyList();
        }
        return Collections.singletonList(post.getPostStatus().equals(PostStatus.COMPLETED) ? post.getVideo().getThumbnails().getVodImage() : post.getStoragePath());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from DraftVideoViewHolder.create in onCreateViewHolder, so this cast
        // always matches.
        final DraftVideoViewHolder videoHolder = (DraftVideoViewHolder) holder;
        videoHolder.bindPost(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The fragment's listener is handed to each holder, so row taps reach onItemAction.
        return DraftVideoViewHolder.create(LayoutInflater.from(parent.getContext()),
                parent, listener, true, thumbnailRequest);
    }
}
