package app.veldarex.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.data.models.Video;
import app.veldarex.ui.studio.VideoViewHolder;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;

/**
 * Vertical list of template videos that plays the video of the row in view, one player shared by
 * all rows and moved into the row that plays.
 */
public class TemplatesRecyclerView extends EmptyRecyclerView {

    private ArrayList<Video> mediaObjects = new ArrayList<>();
    private SimpleExoPlayer player;
    private PlayerView playerView;
    private ImageView thumbnail;
    private ProgressBar progressBar;
    private String viewHolderType;
    private int playPosition = -1;
    private boolean videoLoading;

    public TemplatesRecyclerView(@NonNull Context context) {
        super(context);
    }

    public TemplatesRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewHolderType(String viewHolderType) {
        this.viewHolderType = viewHolderType;
    }

    public void setMediaObjects(ArrayList<Video> mediaObjects) {
        this.mediaObjects = mediaObjects;
    }

    public void initializePlayer(Context context) {
        if (player != null) return;
        player = new SimpleExoPlayer.Builder(context.getApplicationContext()).build();
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                videoLoading = state == Player.STATE_BUFFERING;
                if (progressBar != null) progressBar.setVisibility(videoLoading ? VISIBLE : GONE);
                if (state == Player.STATE_READY && thumbnail != null) thumbnail.setVisibility(GONE);
            }
        });
        playerView = new PlayerView(context);
        playerView.setUseController(false);
        playerView.setPlayer(player);
    }

    /** Plays the first visible row, or the last row when toLast is set. */
    public void playVideo(boolean toLast) {
        if (player == null) initializePlayer(getContext());
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager == null || mediaObjects.isEmpty()) return;
        int position = toLast ? mediaObjects.size() - 1 : layoutManager.findFirstVisibleItemPosition();
        if (position < 0 || position >= mediaObjects.size()) return;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (!(holder instanceof VideoViewHolder)) return;
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        String path = mediaObjects.get(position).getVideoPath();
        if (path == null) return;

        detachPlayerView();
        FrameLayout container = videoHolder.frameLayout;
        container.addView(playerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        thumbnail = videoHolder.imageView;
        progressBar = videoHolder.progressBar;
        playPosition = position;

        player.setMediaItem(MediaItem.fromUri(Uri.parse(path)));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    private void detachPlayerView() {
        if (playerView != null && playerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
        }
        if (thumbnail != null) thumbnail.setVisibility(VISIBLE);
    }

    public boolean getVideoLoading() {
        return videoLoading;
    }

    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady();
    }

    public void togglePlayback() {
        if (player == null) return;
        player.setPlayWhenReady(!player.getPlayWhenReady());
    }

    public void stopPlayback() {
        if (player != null) player.setPlayWhenReady(false);
    }

    public void resumePlayer() {
        if (player != null && playPosition >= 0) player.setPlayWhenReady(true);
    }

    public void releasePlayer() {
        detachPlayerView();
        if (player != null) {
            player.release();
            player = null;
        }
        playerView = null;
        playPosition = -1;
    }

    public void initPlayer(Context context) {
        initializePlayer(context);
    }

    public void pausePlayer() {
        stopPlayback();
    }

    private View emptyView;

    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    /** Shows the given view instead of the list while the adapter has no items. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(emptyObserver);
            getAdapter().registerAdapterDataObserver(emptyObserver);
        }
        checkIfEmpty();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) getAdapter().unregisterAdapterDataObserver(emptyObserver);
        super.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(emptyObserver);
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        if (emptyView != null && getAdapter() != null) {
            boolean empty = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
