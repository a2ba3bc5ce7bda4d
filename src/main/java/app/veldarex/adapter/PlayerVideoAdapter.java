/*
 * Feeds a full-screen video list. setItems swaps the whole list, each row is a
 * PlayerVideoViewHolder bound to its video and profile, and the adapter also serves Glide's list
 * preloader with each video's thumbnail URL. pause, resume and release go to the shared Glide
 * request manager, so they affect every request it runs, not only this list's. The play position
 * and page visibility are plain fields the screen sets and reads back; binding never reads them.
 */
package app.veldarex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.VideoActionListener;
import app.veldarex.callbacks.VideoCallback;
import app.veldarex.data.models.Video;
import app.veldarex.viewholder.PlayerVideoViewHolder;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The full-screen video feed of the player screens: one media row per video, its cover preloaded
 * ahead of the scroll. Native ads are kept as the screen hands them over; no ad rows are shown.
 */
public class PlayerVideoAdapter extends BaseListAdapter<RecyclerView.ViewHolder, Video>
        implements ListPreloader.PreloadModelProvider<String> {

    /**
     * One request manager shared by binding, preloading and the pause and resume calls.
     */
    private final RequestManager glide;
    private final ItemActionListener listener;
    private final String userId;
    private final String userType;
    private final String listType;
    private final Context context;
    private final VideoActionListener videoActionListener;
    private final VideoCallback videoCallback;
    private List<Video> items = new ArrayList<>();
    /**
     * Together with playPosition starting at -1, a new feed counts as visible with no row playing.
     */
    private boolean fragmentVisible = true;
    private int playPosition = -1;

    /**
     * Handed to every holder on bind, so a change only shows in rows that are bound again.
     */
    public boolean gridLayout;
    public boolean nativeAdsEnabled;
    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    public HashMap<String, UnifiedNativeAd> nativeAdsById = new HashMap<>();

    public PlayerVideoAdapter(RequestManager glide, ItemActionListener listener, String userId, String userType,
                             String listType, Context context, VideoActionListener videoActionListener,
                             VideoCallback videoCallback) {
        this.glide = glide;
        this.listener = listener;
        this.userId = userId;
        this.userType = userType;
        this.listType = listType;
        this.context = context;
        this.videoActionListener = videoActionListener;
        this.videoCallback = videoCallback;
    }

    @Override
    public void setItems(List<Video> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        String id = items.get(position).getId();
        // A video without an id falls back to its position. Example: a null id at row 3 gives 3,
        // while id "abc" gives "abc".hashCode().
        return id != null ? id.hashCode() : position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not read: there is only one row type.
        PlayerVideoViewHolder holder = PlayerVideoViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
        // The player list finds the row's holder through the row view's tag.
        holder.itemView.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder makes no other holder type; the false flag and
        // the two nulls are the same for every row.
        Video video = items.get(position);
        ((PlayerVideoViewHolder) holder).bind(video, video.getProfile(), glide, false, null, null, gridLayout, listType);
    }

    @NonNull
    @Override
    public List<String> getPreloadItems(int position) {
        // Example: with 10 items, position 10 gives an empty list, as does a video whose thumbnail
        // URL is empty or null.
        if (position >= items.size()) return Collections.emptyList();
        String url = items.get(position).getThumbnailImage();
        return TextUtils.isEmpty(url) ? Collections.emptyList() : Collections.singletonList(url);
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(@NonNull String url) {
        // A plain load with no placeholder or size, so preloading uses the request manager's
        // defaults.
        return glide.load(url);
    }

    /** Holds back image loading while the feed is paused. */
    public void pause() {
        glide.pauseRequests();
    }

    /** Lets image loading go on again after {@link #pause()}. */
    public void resume() {
        glide.resumeRequests();
    }

    /** Whether the feed's page is the one on screen; a hidden page plays nothing. */
    public void setFragmentVisible(boolean visible) {
        this.fragmentVisible = visible;
    }

    /** The row that plays, -1 when none does. */
    public void setPlayPosition(int position) {
        this.playPosition = position;
    }

    public boolean isFragmentVisible() {
        return fragmentVisible;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    /** Stops all image loading of the feed, before another page takes over. */
    public void release() {
        // Only resume() lets requests run again; release leaves the list and the positions as they
        // are.
        glide.pauseAllRequests();
    }
}
