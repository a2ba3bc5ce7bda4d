/*
 * Backs a video list in which every row is a DraftVideoViewHolder, created with the listener, the
 * autoplay flag and the shared request builder, then bound to its video. setItems replaces the
 * whole list and redraws it. For Glide's list preloader, getPreloadItems supplies the getVodImage
 * URL of each video's thumbnails, and getPreloadRequestBuilder loads that URL through the same
 * builder with the greyscale cover as placeholder and error image.
 */
package app.veldarex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Video;
import app.veldarex.ui.profile.drafts.DraftVideoViewHolder;

import com.bumptech.glide.RequestBuilder;
import com.remush.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists videos and supplies thumbnail URLs and Glide requests for preloading.
 */
public class ProfileVideoAdapter extends BaseListAdapter<RecyclerView.ViewHolder, Video>  implements com.bumptech.glide.ListPreloader.PreloadModelProvider<String> {

    private List<Video> items = new ArrayList<>(0);
    private final ItemActionListener listener;
    /**
     * Boxed Boolean; passed through to holders as given, null included.
     */
    private final Boolean autoplay;
    /**
     * The same builder goes to every holder and to the preloader.
     */
    private RequestBuilder<Drawable> requestBuilder;


    public ProfileVideoAdapter(ItemActionListener listener, Context context, Boolean autoplay, RequestBuilder<Drawable> requestBuilder ) {
        this.listener = listener;
        this.autoplay = autoplay;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(String url)
    {
        // An empty or null URL yields no request, so nothing is preloaded for it.
        if (!TextUtils.isEmpty(url))
        {
            // The same greyscale cover is set through both d and b on the shared builder.
            return (RequestBuilder) ((RequestBuilder) requestBuilder
                    .load(url)
                    .placeholder(R.drawable.default_cover2_greyscale))
                    .error(R.drawable.default_cover2_greyscale);
        }

        return null;
    }

    @Override
    public void setItems(List<Video> items) {
        // Kept as given, not copied; getItems returns this same list.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public List<String> getPreloadItems(int i)
    {
        // Positions past the end return an empty list, e.g. i = 5 with 5 items gives size - 1 = 4
        // < 5.
        if (items.size() - 1 < i)
        {
            return Collections.emptyList();
        }

        Video video = items.get(i);

        // Null videos or videos without thumbnails are skipped instead of throwing.
        if(video== null || video.getThumbnails() == null) return Collections.emptyList();

        // Only the getVodImage URL is used. A null URL still goes out as a one-item list, and
        // getPreloadRequestBuilder then returns null for it.
        return Collections.singletonList(video.getThumbnails().getVodImage());
    }

    /**
     * A raw List, the same object setItems stored, so changes made through it skip
     * notifyDataSetChanged.
     */
    public List getItems()
    {
        return items;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // Every holder must be a DraftVideoViewHolder, since onCreateViewHolder creates only that
        // type.
        DraftVideoViewHolder videoViewHolder = (DraftVideoViewHolder) holder;
        videoViewHolder.bindVideo(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not read: every row gets the same holder type.
        return DraftVideoViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, autoplay, requestBuilder);
    }
}
