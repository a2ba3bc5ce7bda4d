/*
 * Loads favorite audios page by page into the inherited items list and handles likes and audio
 * downloads for the sounds fragment. refresh and reload reset the offset and the empty flag, then
 * loadNextPage asks the data source for a page for the stored authentication's user; each reply
 * advances the offset by pageSize and appends its items. The scroll listener built by
 * initScrollListener requests further pages unless the list is marked empty or a load is running.
 * Results reach the fragment through single-use live events for loading, likes, shimmer and
 * downloads.
 */
package app.veldarex.ui.profile.favorites.sounds;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.ui.music.MusicActivity;
import app.veldarex.util.FileDownloader;
import app.veldarex.util.ScrollListener;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import com.remush.R;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.inject.Inject;

public class FavoritesViewModel extends EventViewModel<ModelAudio> {

    @Inject
    AppExecutors appExecutors;

    /**
     * offset counts items already requested and grows by pageSize per reply, so the third request
     * asks from offset 20 with size 10.
     */
    private int pageSize = 10;
    private int offset = 0;
    private ScrollListener scrollListener;
    /**
     * Set once a reply comes back empty; it stops further paging until refresh or reload clears
     * it.
     */
    private ObservableBoolean emptyState = new ObservableBoolean(false);
    private CachingDataSource dataSource;
    private String type;
    private SingleLiveEvent<Boolean> likeEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> downloadEvent = new SingleLiveEvent<>();

    @Inject
    FavoritesViewModel(CachingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void initScrollListener() {
        scrollListener = new ScrollListener() {

            @Override
            public void onLoadMore(int currentItemCount) {

                if (emptyState.get()) {
                    return;
                }
                if (loading.get()) {
                    return;
                }
                if (loading.get()) {
                    return;
                }
                loadNextPage();
            }
        };
    }

    public void loadNextPage() {

        // The first page, at offset 0, shows shimmer instead, so the footer progress event is
        // raised only for later pages.
        if (offset != 0) {
            loadingEvent.setValue(true);
        }

        dataSource.getFavoriteAudios(new DataSource.SingleItemCallback<List<ModelAudio>>() {
            @Override
            public void onItemLoaded(List<ModelAudio> response) {
                // An empty reply marks the end of the list; loading is cleared here only when
                // nothing was loaded at all.
                if (response.size() == 0) {
                    emptyState.set(true);

                    if (items.size() == 0) {
                        setLoading(false);
                    }
                }

                loadingEvent.setValue(false);
                // The offset moves by pageSize, not by the reply's size: a reply of 4 items still
                // moves it from 10 to 20.
                offset += pageSize;
                items.addAll(response);

                // Lets the scroll listener fire onLoadMore again.
                scrollListener.setLoaded();
            }

            @Override
            public void onTasksLoaded(List<ModelAudio> response) {
                if (response.size() == 0) {
                    emptyState.set(true);

                    if (items.size() == 0) {
                        setLoading(false);
                    }
                }

                loadingEvent.setValue(false);
                offset += pageSize;
                items.addAll(response);

                scrollListener.setLoaded();

                // The unboxed value is non-null on the refresh and reload paths, which set shimmer
                // before loading.
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }

                setLoading(false);
            }

            // Only the indicators are cleared; offset and items stay as they were, so the next
            // scroll asks for the same page again.
            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }

                loadingEvent.setValue(false);
                setLoading(false);
            }
        }, appPref.getAuthentication(), Methods.getVideosByUsers(offset, pageSize, appPref.getAuthentication().getUserId()));
    }

    public void refresh() {
        // Clears the list without the pull-to-refresh indicator; shimmer shows while the first
        // page loads.
        items.clear();
        setLoading(false);
        shimmerEvent.setValue(true);
        emptyState.set(false);
        offset = 0;
        loadNextPage();
    }

    public void sendAudioAction(ModelAudio audio, String action, final int position) {

        dataSource.sendAudioEvent(new DataSource.Callback<Video>() {
            @Override
            public void onTasksLoaded(Video response) {
                // The position is the adapter position sent by the fragment, so it indexes items
                // directly.
                items.get(position).setHasUserLiked(response.getHasUserLiked());
                likeEvent.setValue(response.getHasUserLiked());
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {

            }
        }, appPref.getAuthentication(), Methods.createAudioEventAndAction(audio.getId(), action));
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The download runs on the app executor, so results are delivered with postValue, which hands
     * them to the main thread; the fragment's observer acts only on true.
     */
    public void downloadAudio(final String url, File output) {

        final Runnable runnable = new Runnable() {
            @Override public void run() {
                try {
                    FileDownloader.download(new URL(url), output);
                    downloadEvent.postValue(true);
                } catch (MalformedURLException e) {
                    downloadEvent.postValue(false);
                    e.printStackTrace();
                }
            }
        };
        appExecutors.getExecutor().execute(runnable);
    }

    /**
     * Every tag gets the same image, sizes, colors and layout; a tag other than MusicActivity's
     * also gets a description, the find-sounds button text and a loading flag.
     */
    public void setupEmptyState(boolean fillHorizontal, boolean compactMode, String tag) {
        emptyErrorViewModel.setImage(R.drawable.ic_add_music);
        emptyErrorViewModel.setTitle(R.string.text_fav_tags_empty);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setLoading(false);

        if (!tag.equals(MusicActivity.TAG)) {
            emptyErrorViewModel.setDescription(R.string.text_fav_sounds_empty_description);
            emptyErrorViewModel.setButtonText(R.string.action_find_sounds);
            emptyErrorViewModel.setLoading(true);
        }

        emptyErrorViewModel.setImageWidth(R.dimen.fav_tags_empty_image_width);
        emptyErrorViewModel.setImageHeight(R.dimen.fav_tags_empty_image_height);
        emptyErrorViewModel.setTitleVisible(false);
        emptyErrorViewModel.setFillHorizontal(fillHorizontal);
        emptyErrorViewModel.setCompactMode(compactMode);
        emptyErrorViewModel.setBackgroundColor(R.color.white);
        emptyErrorViewModel.setButtonBackground(R.drawable.ic_container_with_ripple);
        emptyErrorViewModel.setLayoutWidth(R.dimen.fav_tags_empty_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.fav_tags_empt_btn_height);
    }

    public void reload(boolean transparent) {
        items.clear();
        // items is cleared just above, so isShimmer is true whatever transparent is.
        boolean isShimmer = transparent || items.isEmpty();

        // The fragment passes true on pull-to-refresh, which turns on the refreshing indicator.
        setLoading(transparent);
        shimmerEvent.setValue(isShimmer);
        emptyState.set(false);
        offset = 0;
        loadNextPage();
    }

    @Override
    public EmptyViewModel getEmptyErrorViewModel() {
        return emptyErrorViewModel;
    }

    @Override
    public SingleLiveEvent<Boolean> getShimmerEvent() {
        return shimmerEvent;
    }

    public String getType() {
        return type;
    }

    public SingleLiveEvent<Boolean> getLikeEvent() {
        return likeEvent;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public SingleLiveEvent<Boolean> getDownloadEvent() {
        return downloadEvent;
    }


    /** Drives the pull-to-refresh indicator: true while a load started by setLoading runs. */
    public ObservableBoolean getRefreshing() {
        return eventLoading;
    }
}
