/*
 * Loads a paged sound search for one query, appending each page to the inherited items list, and
 * also handles liking a sound and downloading a file on a background executor. Paging depends on
 * pageOffset, endReached and the inherited loading flag. The listener made by initScrollListener
 * calls loadNextPage near the end of the list, while refresh and refreshWithShimmer restart from
 * offset 0. Results reach the UI through SingleLiveEvents and the shimmer event.
 * initScrollListener must run before any load, because the success callbacks and
 * refreshWithShimmer call the listener. Query and prefix are read on every load.
 */
package app.veldarex.ui.music;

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

public class MusicViewModel extends EventViewModel<ModelAudio> {

  @Inject
  AppExecutors executor;

  private String emptyMessagePrefix;

  /**
   * After each answered page, pageOffset grows by pageSize, giving offsets 0, 10, 20 and so on.
   */
  private int pageSize = 10;
  private int pageOffset = 0;
  private ScrollListener scrollListener;
  /**
   * Set when a page comes back empty; while it is true onLoadMore requests nothing more, and
   * refresh clears it.
   */
  private ObservableBoolean endReached = new ObservableBoolean(false);

  private SingleLiveEvent<Boolean> downloadResult = new SingleLiveEvent<>();
  private SingleLiveEvent<Boolean> likeResult = new SingleLiveEvent<>();
  /**
   * Posted true only for pages after the first, which rely on this flag instead of the shimmer;
   * every callback posts false.
   */
  private SingleLiveEvent<Boolean> loadingState = new SingleLiveEvent<>();

  private String query;
  private String type;

  /**
   * Chooses the layout in initErrorViewModel, which calls equals on it, so it must be set before
   * that runs.
   */
  private String fragmentTag;

  @Inject
  MusicViewModel(CachingDataSource repository) {
    super();
    this.repository = repository;
  }

  public void initScrollListener() {
    scrollListener = new ScrollListener() {
      @Override
      public void onLoadMore(int current_page) {
        // Both guards prevent overlapping or extra requests when scroll callbacks arrive
        // repeatedly.
        if (!endReached.get() && !loading.get()) {
          loadNextPage();
        }
      }
    };
  }

  /**
   * Resets the paging state and shows the shimmer, but unlike refreshWithShimmer it keeps the
   * items already loaded.
   */
  public void refresh() {
    setLoading(false);
    shimmerEvent.postValue(true);
    endReached.set(false);
    pageOffset = 0;
    loadNextPage();
  }

  public void loadNextPage() {
    // The empty title is rebuilt from the current query on every page request.
    showEmptyMessage(query);
    // Offset 0 means the first page, which shows the shimmer instead of the loading footer.
    if (pageOffset != 0) {
      loadingState.postValue(true);
    }
    repository.fetchModelAudioList(new DataSource.ProfileListCallback<List<ModelAudio>>() {
      @Override
      public void onItemLoaded(List<ModelAudio> result) {
        // An empty page marks the end, but the offset still advances by pageSize.
        if (result.size() == 0) {
          endReached.set(true);
        }
        loadingState.postValue(false);
        pageOffset += pageSize;
        items.addAll(result);
        scrollListener.reset();
      }

      @Override
      public void onTasksLoaded(List<ModelAudio> result) {
        // Unlike onItemLoaded, this path also hides the shimmer and clears the loading flag.
        if (result.size() == 0) {
          endReached.set(true);
        }
        loadingState.postValue(false);
        pageOffset += pageSize;
        items.addAll(result);
        scrollListener.reset();
        if (shimmerEvent.getValue()) {
          shimmerEvent.postValue(false);
        }
        setLoading(false);
      }

      @Override
      public void onError(ApiMethod method, ApiResultCode error) {
        if (shimmerEvent.getValue()) {
          shimmerEvent.postValue(false);
        }
        loadingState.postValue(false);
        setLoading(false);
      }
    }, appPref.getAuthentication(), Methods.searchSounds(query, pageOffset, pageSize));
  }

  public void likeAudio(final ModelAudio modelAudio, String status, int position) {
    repository.fetchVideo(new DataSource.ValueCallback<Video>() {
      @Override
      public void onTasksLoaded(Video result) {
        // The server's liked state is written into the item at position in items as the list
        // stands when the response arrives, and is also posted to likeResult.
        items.get(position).setHasUserLiked(result.getHasUserLiked());
        likeResult.postValue(result.getHasUserLiked());
      }

      @Override
      public void onError(ApiMethod method, ApiResultCode error) {

      }
    }, appPref.getAuthentication(), Methods.createAudioEventAndAction(modelAudio.getId(), status));
  }

  public void setEmptyMessagePrefix(String prefix) {
    this.emptyMessagePrefix = prefix;
  }

  /**
   * The download runs on the executor; only MalformedURLException is caught here, and in that case
   * false is posted.
   */
  public void downloadAudio(String url, File file) {
    Runnable networkTask = new Runnable() {
      @Override
      public void run() {
        try {
          FileDownloader.download(new URL(url), file);
          // Runs on an executor thread, so the result is posted to the main thread.
          downloadResult.postValue(true);
        } catch (MalformedURLException e) {
          downloadResult.postValue(false);
          e.printStackTrace();
        }
      }
    };
    executor.getExecutor().execute(networkTask);
  }

  public void showEmptyMessage(String query) {
    // For example, the prefix "No results for" and the query "rain" give the title No results for
    // "rain".
    emptyViewModel.setTitle(emptyMessagePrefix + " \"" + query + "\"");
  }

  /**
   * Clears the items and sets the listener back to page 1. setValue shows the shimmer at once,
   * instead of posting it, before the first page is requested.
   */
  public void refreshWithShimmer(boolean loading) {
    items.clear();
    setLoading(loading);
    shimmerEvent.setValue(true);
    pageOffset = 0;
    scrollListener.setPage(1);
    loadNextPage();
  }

  public void setFragmentTag(String fragmentTag) {
    this.fragmentTag = fragmentTag;
  }

  public void setQuery(String query) {
    this.query = query;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getType() {
    return type;
  }

  @Override
  public void initErrorViewModel(boolean fillHorizontal, boolean compactMode) {
    // Only the "SoundsFragment" tag gets the sound-search empty and error layout; any other tag
    // uses the base setup.
    if (fragmentTag.equals("SoundsFragment")) {
      emptyErrorViewModel.setImage(R.drawable.ic_audio_search_empty);
      emptyErrorViewModel.setTitle(R.string.text_sound_search_error);
      emptyErrorViewModel.setDescription(R.string.text_sound_search_error_message);
      emptyErrorViewModel.setButtonText(R.string.action_retry);
      emptyErrorViewModel.setImageVisible(true);
      emptyErrorViewModel.setDescriptionVisible(true);
      emptyErrorViewModel.setLoading(false);
      emptyErrorViewModel.setImageWidth(R.dimen.error_image_width);
      emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
      emptyErrorViewModel.setTitleVisible(false);
      emptyErrorViewModel.setFillHorizontal(fillHorizontal);
      emptyErrorViewModel.setCompactMode(compactMode);
      emptyErrorViewModel.setBackgroundColor(R.color.color_2);
      emptyErrorViewModel.setButtonBackground(R.drawable.intro_bg_rounded_corners);
      emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
      emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);
    } else {
      super.initErrorViewModel(fillHorizontal, compactMode);
    }
  }

  public SingleLiveEvent<Boolean> getLikeResult() {
    return likeResult;
  }

  public SingleLiveEvent<Boolean> getLoadingState() {
    return loadingState;
  }

  public ScrollListener getScrollListener() {
    return scrollListener;
  }

  public SingleLiveEvent<Boolean> getDownloadResult() {
    return downloadResult;
  }
}
