/*
 * Shows a three-column grid of downloadable effects for the category in its arguments, with
 * search, refresh, loading and downloads driven through GalleryEffectViewModel. The fragment
 * registers with the hosting GalleryActivity in onCreate, sets up the view model and grid in
 * onCreateView, and subscribes to loading, shimmer, progress and download-finished events in
 * onActivityCreated. A tap on a row starts a download and records the effect under its row
 * position. Progress and completion events then change that row only while the same effect object
 * still sits there.
 */
package app.veldarex.video.gallery;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ViewLoadListener;
import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.EffectAssetType;
import app.veldarex.data.enums.GalleryState;
import app.veldarex.data.enums.LoadActivityType;
import app.veldarex.data.models.GalleryEffect;
import app.veldarex.databinding.GalleryEffectsFragmentBinding;
import app.veldarex.util.CustomGridLayoutManager;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.ThemeViewModel;

import com.remush.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GalleryEffectsFragment
    extends BaseViewModelFragment<GalleryEffectViewModel, GalleryEffectsFragmentBinding>
    implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
    ViewLoadListener {
  /**
   * Also used as the fragment tag by GalleryActivity and as the screen name logged in onResume.
   */
  public static String TAG = "GalleryEffectsFragment";
  private GalleryEffectAdapter adapter;
  private GridLayoutManager layoutManager;
  /**
   * Maps a row position to the effect whose download started from that row; entries are added on
   * tap and removed when the finished event for that row matches.
   */
  private final Map<Integer, GalleryEffect> pendingDownloads = new HashMap<>();

  @Inject ThemeViewModel themeViewModel;

  public static GalleryEffectsFragment newInstance(Category category) {
    GalleryEffectsFragment fragment = new GalleryEffectsFragment();
    Bundle data = new Bundle();
    data.putSerializable("ARG_CATEGORY", category);
    fragment.setArguments(data);
    return fragment;

  }

  @Override
  public int getLayoutRes() {
    return R.layout.gallery_effects_fragment;
  }

  @Override
  public Class<GalleryEffectViewModel> getViewModelClass() {
      return GalleryEffectViewModel.class;
  }

      @Override
      public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The progress bar follows the loading flag: visible while true, gone while false.
        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
          @Override public void onChanged(Boolean loading) {
            binding.progress.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
          }
        });
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
          @Override public void onChanged(Boolean start) {
            if (start) {
              binding.recyclerView.showShimmer();
            } else {
              binding.recyclerView.hideShimmer();
            }
          }
        });

        viewModel.getDownloadEvent().observe(getViewLifecycleOwner(), new Observer<ObservableInt>() {
          @Override public void onChanged(ObservableInt integer) {
                int mediaPos = integer.get();
                // -1 means no item; the row is only updated while it still holds the effect
                // whose download started there.
                if(mediaPos != -1 && holdsPendingEffect(mediaPos)){
                    // Example: a tap on row 4 stored {4: effect}; when the finished event for 4
                    // arrives and row 4 still holds that object, the entry is dropped, the effect
                    // is marked downloaded, and row 4 is rebound to show the check icon.
                    pendingDownloads.remove(mediaPos);
                    adapter.getEffect(mediaPos).setDownloaded(true);
                    adapter.notifyItemChanged(mediaPos);
                }

          }
        });
        viewModel.getDownloadProgressEvent().observe(getViewLifecycleOwner(), new Observer<ObservableInt>() {
          @Override public void onChanged(ObservableInt integer) {
            int mediaPos = integer.get();
            if(mediaPos != -1 && holdsPendingEffect(mediaPos)){
              // The entry stays in pendingDownloads here, so the finished event can still match it
              // later.
              adapter.getEffect(mediaPos).setDownloadProgress(true);
              adapter.notifyItemChanged(mediaPos);
            }

          }
        });
      }
    @Override
    public void onClick(View v) {
    }

  @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

      // The category is handed to the view model before search("") issues the first load.
      Category category = (Category)getArguments().getSerializable("ARG_CATEGORY");
      viewModel.setCategory(category);
      viewModel.context = getContext();
    viewModel.onTextChanged(TAG);
    viewModel.initErrorViewModel(true, false);
    viewModel.initScrollListener();
    // Starts the first load with an empty query, before the grid and adapter below are set up.
    search("");

    layoutManager = new CustomGridLayoutManager(getActivity(), 3);
    binding.recyclerView.setLayoutManager(layoutManager);
    adapter = new GalleryEffectAdapter(this, getContext());
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setEmptyView(binding.emptyView);
    // The empty view gets the view model's error state and this fragment as its listener; onClick
    // here has no body, so its taps do nothing.
    binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
    binding.emptyView.setListener(this);
    binding.refreshLayout.setOnRefreshListener(this);

    binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());
    return binding.getRoot();
  }

  @Override
  public void onResume() {
      super.onResume();

      String id = GalleryEffectsFragment.TAG;
      AnalyticsEvents.logScreenView(id, id);
  }

  @Override public void onRefresh() {
    viewModel.refresh(true);
  }

  @Override
  public void onActivityLoad(LoadActivityType type, String query) {
      // Searches submitted for any other gallery type are ignored.
      if (type.equals(LoadActivityType.EFFECTS_GALLERY)) {
          viewModel.setState(GalleryState.SEARCH);
          viewModel.search(query);
      }

  }

    @Override
    public void onViewAttached(View view) {
        // Maps four view ids to a gallery state and a reload; for instance recently_added_stickers
        // sets NEW and calls reloadNewest. FEATURED and WHATS_HOT both use reloadDefault and
        // differ only in the state set. Any other id is ignored.
        switch (view.getId()) {
            case R.id.recently_added_stickers:
                viewModel.setState(GalleryState.NEW);
                viewModel.reloadNewest();
                break;
            case R.id.stickers_featured:
                viewModel.setState(GalleryState.FEATURED);
                viewModel.reloadDefault();
                break;
            case R.id.stickers_top100:
                viewModel.setState(GalleryState.TOP_100);
                viewModel.reloadTop100();
                break;
            case R.id.trending_sticker:
                viewModel.setState(GalleryState.WHATS_HOT);
                viewModel.reloadDefault();
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // After super, the fragment registers itself as the activity's listener; the cast requires
        // the host to be GalleryActivity.
        super.onCreate(savedInstanceState);
        ((GalleryActivity) getActivity()).setListener(this);
    }

    public void search(String name) {
    viewModel.search(name);
  }

    // 51 is the download action sent by the item view holders
    @Override
    public void onItemAction(Object item, int action, int type) {
        // The second argument is the row position sent by the view holder and becomes the
        // pendingDownloads key.
        if (type == 51) {
      GalleryEffect effect = (GalleryEffect) item;
      File fileOut;
      String name;
        // A GIF layer is saved under filesDir/effects/giflayers/, using the file name guessed from
        // its gif path; that full file name is also the name passed on.
        if (effect.getType().equals(EffectAssetType.GIFLAYER)) {
          Uri u = Uri.parse(effect.getGifPath());
          name =URLUtil.guessFileName(u.toString(), null, MimeTypeMap.getFileExtensionFromUrl(u.toString()));
          File dir = new File(this.getContext().getFilesDir() + File.separator + "effects/giflayers/");
          fileOut = new File(dir + File.separator + name);

      } else if (effect.getType().equals(EffectAssetType.MVLAYER)) {
          Uri u = Uri.parse(effect.getMvPath());
          String filename = URLUtil.guessFileName(u.toString(), null, MimeTypeMap.getFileExtensionFromUrl(u.toString()));
          File dir = new File(this.getContext().getFilesDir() + File.separator + "effects/");
          fileOut = new File(dir + File.separator + filename);
          // Example: an mv path ending in snow.zip gives the file filesDir/effects/snow.zip and
          // the name snow.
          name = filename.replace(".zip", "");
        } else {
          // Any other asset type starts nothing and records nothing.
          return;
        }
        // Recorded before the download starts, so the progress and finished events can find the
        // row's effect.
        pendingDownloads.put(action, effect);
        viewModel.onEffectDownload(effect, fileOut, action, name);
    }
  }

  private boolean holdsPendingEffect(int i) {
    // Checks that the position is still in range and that the effect now at that row is the very
    // object recorded there; after setItems swaps in a new list the identity test fails and the
    // row is left alone.
    return i < adapter.getItemCount() && adapter.getEffect(i) == pendingDownloads.get(i);
  }

}
