/*
 * Shows trending tags with their sounds and turns row actions into playback selection, likes,
 * navigation, or a chosen sound returned to the calling activity. onCreateView wires the recycler,
 * adapter, empty view and the view model's scroll listener. onActivityCreated then attaches the
 * LiveData observers and calls refresh to load the first page. Picking a sound either returns a
 * cached file at once or asks the view model to download it and waits on its download event.
 * Playback is released on refresh, pause and destroy, and the adapter's selected position tracks
 * which row owns it.
 */
package app.veldarex.ui.music.tags;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.MainActivity;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.SoundByTagsFragmentBinding;
import app.veldarex.ui.music.MusicActivity;
import app.veldarex.ui.music.tag.soundslist.SoundsTabFragmentFactory;
import app.veldarex.util.CustomeLinearLayoutManager;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

import java.io.File;

public class SoundByTagsFragment
        extends BaseViewModelFragment<SoundByTagsViewModel, SoundByTagsFragmentBinding>
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Passed as both arguments of the screen-view analytics event in onResume.
     */
    public static String TAG = "SoundByTagsFragment";

    private TagSoundsAdapter adapter;

    private CustomeLinearLayoutManager layoutManager;



    public static SoundByTagsFragment newInstance() {
        return new SoundByTagsFragment();
    }

    /**
     * Replaces whatever fills main_content and pushes the transaction on the back stack under the
     * same tag, so Back returns to this list.
     */
    public void showFragment(Fragment fragment, String tagOrTitle) {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.main_content,
                        fragment,
                        tagOrTitle)
                .addToBackStack(tagOrTitle)
                .commit();
    }

    @Override
    public void onItemAction(final Object item, final int position, final int action) {
        // Codes not handled by a case fall through and are ignored.
        switch (action) {
            // select the item for playback, stopping the previously selected one
            case 23:
                if (adapter.getSelectedPosition() != null) {
                    // Selecting the row that is already selected returns early, so its holder is
                    // not cleared.
                    if (adapter.getSelectedPosition().equals(position))
                        return;

                    // If the old row is off screen, no holder is found and only the selection is
                    // moved.
                    TagSoundsAdapter.TagSoundViewHolder holder = (TagSoundsAdapter.TagSoundViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(adapter.getSelectedPosition());
                    if (holder != null)
                        holder.clearSelection();
                }

                adapter.setSelectedPosition(position);
                break;
            // use the sound, downloading it to the cache first if needed
            case 38:
                final Video video = (Video) item;
                final String audioPath = video.getAudioPath();
                final Uri uri = Uri.parse(audioPath);
                // The cache file is named only by this guessed file name, taken from the URL and
                // its extension.
                final String fileName = URLUtil.guessFileName(uri.toString(), null, MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
                final File cacheFile = new File(requireContext().getExternalCacheDir(), fileName);
                // A file already in the external cache is returned without downloading, and its
                // absolute path goes back as the result.
                if (cacheFile.exists()) {
                    returnResult(cacheFile.getAbsolutePath(), video.getId(), audioPath, video.getName(), video.getProfile().username);
                } else {
                    viewModel.downloadAudio(audioPath, cacheFile);
                    // The observer of an earlier tap is removed before a new one is added
                    // (SingleLiveEvent wraps it, so removeObserver(this) cannot), so only the
                    // latest tap is returned on success.
                    viewModel.getDownloadEvent().removeObservers(getViewLifecycleOwner());
                    viewModel.getDownloadEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                        @Override
                        public void onChanged(final Boolean aBoolean) {
                            // False arrives when the URL was malformed; nothing is returned, and
                            // this observer stays until the next tap removes it.
                            if (aBoolean) {
                                returnResult(cacheFile.getAbsolutePath(), video.getId(), audioPath, video.getName(), video.getProfile().username);

                                viewModel.getDownloadEvent().removeObserver(this);
                            }
                        }
                    });
                }
                break;
            case 35:
                // The like is sent only while the row's holder is on screen; the view model's
                // reply updates the liked flag on the same Video object kept in likedVideo.
                TagSoundsAdapter.TagSoundViewHolder holder = (TagSoundsAdapter.TagSoundViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(position);
                ModelAudio audio = new ModelAudio();
                likedVideo = (Video) item;
                audio.setId(String.valueOf(likedVideo.getId()));
                if (holder != null) {
                    viewModel.sendAudioAction(audio, likedVideo, "LIKE", position, likedVideo.getComments());
                }


                break;

            case 53:
                // Here the item is a String, handed to the sounds tab factory to open a new screen
                // on the back stack.
                showFragment(SoundsTabFragmentFactory.newInstance((String) item), SoundsTabFragmentFactory.TAG);
                break;
        }
    }

    /**
     * Video of the latest like action; null until one happens.
     */
    Video likedVideo=null;


    /**
     * Logs the selection, then returns the local file path, sound id, URL, name and uploader
     * username as extras with RESULT_OK and finishes the hosting activity. It must therefore run
     * while the fragment is attached, since requireActivity throws otherwise.
     */
    public void returnResult(final String what, final String id, final String audioUrl, final String audioName, final String profileUsername) {
        AnalyticsEvents.logAudioSelect(id);
        final Intent returnIntent = new Intent();
        returnIntent.putExtra("RESULT_OBJECT", what);
        returnIntent.putExtra("INTENT_EXTRA_ID", id);
        returnIntent.putExtra("INTENT_AUDIO_URL", audioUrl);
        returnIntent.putExtra("INTENT_AUDIO_NAME", audioName);
        returnIntent.putExtra("INTENT_PROFILE_USERNAME", profileUsername);
        requireActivity().setResult(Activity.RESULT_OK, returnIntent);
        requireActivity().finish();
    }

    @Override
    public void onRefresh() {
        // Stops playback first, because reload clears the rows the playing sound belonged to.
        MusicActivity.releaseMediaPlayer();
        viewModel.reload(true);


    }

    @Override
    public int getLayoutRes() {
        return R.layout.sound_by_tags_fragment;
    }

    @Override
    public Class<SoundByTagsViewModel> getViewModelClass() {
        return SoundByTagsViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // shimmerState drives the toolbar progress bar shown for later pages, while shimmerEvent
        // below drives the list's full shimmer for a first or fresh load.
        viewModel.getShimmerState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.toolbar.progressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbar.progressBar.setVisibility(View.GONE);

                }
            }
        });
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {

                    binding.recyclerView.showShimmer();
                } else {
                    binding.recyclerView.hideShimmer();

                }
            }
        });
        // Raised after a tag's sounds arrive, carrying that tag's index; a null value is ignored.
        viewModel.getItemChangedEvent().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) {
                    adapter.notifyItemChanged(integer);
                }
            }
        });

        // Starts loading from offset zero once all three observers are attached.
        viewModel.refresh();

    }

    @Override
    public void onClick(View view) {

      // The empty view's button opens MainActivity asking for the search screen; tapping the empty
      // view itself retries the load.
      if (view.getId() == R.id.empty_button) {
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("INTENT_OBJECT", "SearchFragment");
            startActivity(intent);
        } else if (view.getId() == R.id.empty_view) {
            onRefresh();
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // initScrollListener must run before getScrollListener is used below, or a null listener
        // would be added to the recycler.
        viewModel.initErrorViewModel(true, false);
        viewModel.initScrollListener();
        layoutManager = new CustomeLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new TagSoundsAdapter(getContext(), this);
        // Stable ids are turned on before the adapter is attached, because RecyclerView rejects
        // this change once the adapter has observers.
        adapter.setHasStableIds(true);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        // The empty view shows while the list has no rows, using the error view model configured
        // just above.
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        MusicActivity.releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Releases playback and clears the selected row; if that row is off screen its holder is
        // null and the selected position is left unchanged.
        MusicActivity.releaseMediaPlayer();
        if (adapter.getSelectedPosition() != null) {
            TagSoundsAdapter.TagSoundViewHolder holder = (TagSoundsAdapter.TagSoundViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(adapter.getSelectedPosition());
            if (holder != null) {
                holder.clearSelection();
                adapter.setSelectedPosition(null);
            }
        }


        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.logScreenView(TAG, TAG);
    }


}
