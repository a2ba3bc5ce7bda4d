/*
 * Pages through the videos for one tag slug, appends them to the inherited items list, and drives
 * the list screen through the shimmer, loading, like and download events. refresh() resets paging
 * and loads the first page; after that, loadAudios() runs only from the scroll listener, whose
 * setLoaded() each finished page calls, so initScrollListener() must run before refresh(). Paging
 * state (offset and endReached) is shared between the listener and the fetch callbacks. Likes and
 * file downloads are separate one-shot requests whose results come back through their own events.
 */
package app.veldarex.ui.music.tag.soundslist;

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
import app.veldarex.util.FileDownloader;
import app.veldarex.util.ScrollListener;
import app.veldarex.util.dispatch.AppExecutors;

import com.remush.R;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.inject.Inject;

public class MusicViewModel extends EventViewModel<Video> {

    private CachingDataSource repository;
    private String slug;
    private ScrollListener scrollListener;
    /**
     * Page size sent with every request; offset grows by this after each page that arrives, so
     * with 10 the requests start at 0, then 10, then 20.
     */
    private int pageSize = 10;
    private int offset = 0;
    /**
     * Set once a page comes back empty; the scroll listener then stops asking for more until
     * refresh() clears it.
     */
    private ObservableBoolean endReached = new ObservableBoolean(false);
    /**
     * Filled by field injection, not by the constructor, so it stays unset until the members
     * injector has run; downloadFile() needs it.
     */
    @Inject
    AppExecutors appExecutors;
    private SingleLiveEvent<Boolean> downloadEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> likeEvent = new SingleLiveEvent<>();

    @Inject
    MusicViewModel(CachingDataSource repository) {
        super();
        this.repository = repository;
    }

    private void loadAudios() {
        // The bottom spinner is shown only for later pages; the first page (offset 0) is covered
        // by the shimmer that refresh() turns on.
        if (offset != 0)
            loadingEvent.setValue(true);
        // The request reads slug and offset as they are now; both success callbacks then advance
        // offset by pageSize.
        repository.fetchVideoHistory(new DataSource.SingleItemCallback<List<Video>>() {
            @Override
            public void onTasksLoaded(List<Video> items) {
                // An empty page marks the end; if the list is empty as well, loading is cleared so
                // the empty view can show.
                if (items.size() == 0) {
                    endReached.set(true);
                    if (MusicViewModel.this.items.size() == 0) {
                        setLoading(false);
                    }
                }
                loadingEvent.setValue(false);
                // The offset moves on even after an empty page; endReached keeps further loads
                // from running.
                offset += pageSize;
                MusicViewModel.this.items.addAll(items);
                // Of the two success callbacks, only this one turns the shimmer off.
                if (shimmerEvent.getValue()) {
                    shimmerEvent.setValue(false);
                }
                setLoading(false);
                // Lets the scroll listener fire onLoadMore again.
                scrollListener.setLoaded();
            }

            @Override
            public void onItemLoaded(List<Video> item) {
                if (item.size() == 0) {
                    endReached.set(true);
                    if (MusicViewModel.this.items.size() == 0) {
                        setLoading(false);
                    }
                }
                loadingEvent.setValue(false);
                offset += pageSize;
                MusicViewModel.this.items.addAll(item);
                scrollListener.setLoaded();
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                shimmerEvent.setValue(false);
                loadingEvent.setValue(false);
            }
        }, appPref.getAuthentication(), Methods.getAudiosOfTag(this.slug, offset, pageSize));
    }

    public SingleLiveEvent<Boolean> getDownloadEvent() {
        return downloadEvent;
    }

    public void initScrollListener() {
        scrollListener = new ScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {
                // Skips the fetch when the last page was empty or a load is already flagged, so
                // scrolling cannot start overlapping requests.
                if (!endReached.get() && !loading.get())
                    loadAudios();
            }
        };
    }

    /**
     * Clears the list and paging state, then fetches from offset 0 with the shimmer showing.
     */
    public void refresh() {
        setLoading(false);
        shimmerEvent.setValue(true);
        endReached.set(false);
        offset = 0;
        items.clear();
        loadAudios();
    }

    /**
     * Sends the event for the audio's id, copies the like flag returned by the server onto the
     * item at position, then fires likeEvent; position must still index items when the reply
     * arrives. Errors are ignored, so the item keeps its old state.
     */
    public void sendAudioEvent(ModelAudio modelAudio, String event, int position) {
        repository.fetchVideo(new DataSource.Callback<Video>() {
            @Override
            public void onTasksLoaded(Video item) {
                items.get(position).setHasHasUserLiked(item.getHasUserLiked());
                likeEvent.setValue(item.getHasUserLiked());
            }

            @Override
            public void onError(ApiMethod methodKey, ApiResultCode resultCode) {

            }
        }, appPref.getAuthentication(), Methods.createAudioEventAndAction(modelAudio.getId(), event));
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setSlug(String slug) {
        this.slug = slug;
        notifyPropertyChanged(106);
    }

    public SingleLiveEvent<Boolean> getLikeEvent() {
        return likeEvent;
    }

    /**
     * The task runs on an executor thread, which is why results go out with postValue. A malformed
     * URL posts false; a finished download posts true.
     */
    public void downloadFile(String audioUrl, File file) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(audioUrl);
                    FileDownloader.download(url, file);
                    downloadEvent.postValue(true);
                } catch (MalformedURLException e) {
                    downloadEvent.postValue(false);
                    e.printStackTrace();
                }
            }
        };
        // appExecutors must have been injected by this point.
        appExecutors.getExecutor().execute(task);
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public String getSlug() {
        return slug;
    }

    /** The label over the list: the sound or tag the videos are listed for. */
    public String getTagsLabel() {
        return slug;
    }

    @Override
    public void initErrorViewModel(boolean enableFillHorizontal, boolean enableCompactMode) {
        emptyErrorViewModel.setImage(R.drawable.ic_hashtag);
        emptyErrorViewModel.setTitle(R.string.text_api_error);
        emptyErrorViewModel.setButtonText(R.string.action_go_to_explore);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setImageWidth(R.dimen.fav_tags_empty_image_width);
        emptyErrorViewModel.setImageHeight(R.dimen.fav_tags_empty_image_height);
        emptyErrorViewModel.setTitleVisible(false);
        emptyErrorViewModel.setFillHorizontal(enableFillHorizontal);
        emptyErrorViewModel.setCompactMode(enableCompactMode);
        emptyErrorViewModel.setBackgroundColor(R.color.white);
        emptyErrorViewModel.setButtonBackground(R.drawable.ic_container_with_ripple);
        emptyErrorViewModel.setLayoutWidth(R.dimen.fav_tags_empty_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.fav_tags_empt_btn_height);
    }
}
