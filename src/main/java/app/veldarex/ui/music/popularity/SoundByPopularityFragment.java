/*
 * Shows a vertical list of audio tracks for one popularity category, and lets the user play, like
 * or pick a track; a picked track is returned to the launching activity as a result. newInstance
 * stores the category in the arguments. onCreateView passes it to the view model and wires the
 * list, the empty view and the paging scroll listener. onActivityCreated subscribes to the view
 * model's events and starts the first load. Row actions reach onItemAction keyed by an integer
 * code, and a pick either finishes at once from a cached file or waits for the download event.
 */
package app.veldarex.ui.music.popularity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.ImageButton;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.MusicBinding;
import app.veldarex.ui.music.MusicActivity;
import app.veldarex.ui.music.tags.SoundByTagsAdapter;
import app.veldarex.util.CustomeLinearLayoutManager;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewholder.AudioViewHolder;

import com.remush.R;

import java.io.File;
import java.util.Objects;

public class SoundByPopularityFragment extends BaseViewModelFragment<SoundByPopularityViewModel, MusicBinding> implements ItemActionListener {
    /**
     * Used as the screen name in analytics, and as the type when the fragment has no arguments.
     */
    public static String TAG = "SoundByPopularityFragment";
    private SoundByTagsAdapter adapter;
    private CustomeLinearLayoutManager layoutManager;
    /**
     * Row last liked; the likeStatus observer redraws this row. It stays -1 until the first like.
     */
    private int selectedPosition = -1;

    /**
     * The category is stored under "popularityType". onCreateView and onResume read it back and
     * fall back to "What's Hot" when the key is absent.
     */
    public static SoundByPopularityFragment newInstance(String popularityType) {
        SoundByPopularityFragment fragment = new SoundByPopularityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("popularityType", popularityType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onItemAction(Object data, int position, int from) {
        // `from` is the action code sent by the adapter; any code not listed below is ignored.
        switch (from) {
            // item clicked for playback: reset the previously playing item
            case 23:
                // Tapping the row that is already selected does nothing. If the old row's view is
                // off screen, only the selection is moved.
                if (adapter.getSelectedPosition() != null) {
                    if (adapter.getSelectedPosition().equals(position))
                        return;
                    // Both the holder and the raw row view are looked up for the old selection.
                    // The holder's playing flag is reset only when both exist.
                    AudioViewHolder viewHolder = (AudioViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(adapter.getSelectedPosition());
                    View view = layoutManager.findViewByPosition(adapter.getSelectedPosition());
                    if (view != null) {
                        ImageButton open = view.findViewById(R.id.audio_image_button);
                        if (viewHolder != null)
                            viewHolder.setPlaying(false);
                        open.setImageResource(android.R.drawable.ic_media_play);
                    }
                }
                // The new position is recorded even when the old row could not be reset, so the
                // adapter always tracks the latest tapped row.
                adapter.setSelectedPosition(position);
                break;

            // like
            case 35:
                // Stored before the request so that the likeStatus observer knows which row to
                // redraw when the response arrives.
                selectedPosition = position;
                AudioViewHolder viewHolder = (AudioViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(position);

                Video video = (Video) data;
                // Only the id is copied into the ModelAudio, since sendAudioEvent reads nothing
                // else from it.
                ModelAudio audio = new ModelAudio();
                audio.setId(String.valueOf(video.getId()));

                // The like is sent only while the row is bound on screen; a null holder means no
                // request and no redraw.
                if (viewHolder != null) {
                    viewModel.sendAudioEvent(audio, "LIKE", position);
                }
                break;

            // audio chosen: download if needed, then return it
            case 38:
                Video audioSelect = (Video) data;
                String url = audioSelect.getAudioPath();

                Uri uri = Uri.parse(url);
                // The file name comes from the URL's last path segment and extension. For a URL
                // ending in /track.mp3 the name is track.mp3, so picking the same URL again maps
                // to the same cache file.
                String fileName = URLUtil.guessFileName(uri.toString(), null, MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
                File downloadedFile = new File(requireContext().getExternalCacheDir(), fileName);

                // Any file already at that path is returned straight away, with no download.
                if (downloadedFile.exists()) {
                    finishWithResult(downloadedFile.getAbsolutePath(), audioSelect.getId(), url, audioSelect.getName(), audioSelect.getProfile().username);
                } else {
                    viewModel.downloadAudio(url, downloadedFile);

                    // The observer of an earlier pick is removed before a new one is added, so
                    // only the latest pick is returned on success. SingleLiveEvent registers a
                    // wrapper, so removeObserver(observer) cannot find it; removal goes by owner.
                    viewModel.getDownloadStatus().removeObservers(getViewLifecycleOwner());
                    viewModel.getDownloadStatus().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isDownloaded) {
                            // Only a true value finishes the activity. A false value, posted for a
                            // malformed URL, leaves the screen open and returns nothing.
                            if (isDownloaded) {
                                finishWithResult(downloadedFile.getAbsolutePath(), audioSelect.getId(), url, audioSelect.getName(), audioSelect.getProfile().username);
                                viewModel.getDownloadStatus().removeObserver(this);
                            }
                        }
                    });
                }

                break;

            default:
                break;

        }
    }

    public void finishWithResult(String downloadedFileUrl, String id, String audioUrl, String audioName, String profileUsername) {
        // return the chosen audio to the calling activity
        AnalyticsEvents.logAudioSelect(id);
        // These extra keys are what the caller reads from the result, so renaming one breaks the
        // caller.
        Intent data = new Intent();
        data.putExtra("RESULT_OBJECT", downloadedFileUrl);
        data.putExtra("INTENT_EXTRA_ID", id);
        data.putExtra("INTENT_AUDIO_URL", audioUrl);
        data.putExtra("INTENT_AUDIO_NAME", audioName);
        data.putExtra("INTENT_PROFILE_USERNAME", profileUsername);
        requireActivity().setResult(Activity.RESULT_OK, data);
        requireActivity().finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sound_by_popularity_fragment;
    }

    @Override
    public Class<SoundByPopularityViewModel> getViewModelClass() {
        return SoundByPopularityViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model sets this true only for pages after the first. The first page shows the
        // shimmer instead of the toolbar progress bar.
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    binding.toolbar.progressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbar.progressBar.setVisibility(View.GONE);
                }
            }
        });

        // The shimmer is turned on by refresh and turned off by the first page's success or by an
        // error.
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean load) {
                if (load) {
                    binding.recyclerView.showShimmer();
                } else {
                    binding.recyclerView.hideShimmer();
                }
            }
        });

        viewModel.getLikeStatus().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean liked) {
                // The boolean itself is ignored. sendAudioEvent has already updated that item's
                // like flag, so redrawing the row is enough.
                Objects.requireNonNull(binding.recyclerView.getAdapter()).notifyItemChanged(selectedPosition);
            }
        });

        // loads the first page of audios
        viewModel.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (getArguments() != null) {
            // This must run before refresh in onActivityCreated so that the first request already
            // uses the matching sort order.
            viewModel.setPopularityType(getArguments().getString("popularityType", "What's Hot"));
        }

        viewModel.initErrorViewModel(true, false);
        // This must come before the listener is added below, and before any load.
        // getLoadMoreListener returns the listener created here, and every page callback calls
        // reset on it.
        viewModel.initLoadMoreListener();

        layoutManager = new CustomeLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SoundByTagsAdapter(this, getContext(), null);
        binding.recyclerView.setAdapter(adapter);

        // The empty view is bound to the view model configured by initErrorViewModel just above.
        binding.emptyView.setViewModel(viewModel.getEmptyViewModel());
        binding.recyclerView.setEmptyView(binding.emptyView);

        binding.recyclerView.addOnScrollListener(viewModel.getLoadMoreListener());

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Playback is held by MusicActivity, so it is released explicitly when this fragment goes
        // away.
        MusicActivity.releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Leaving the screen stops playback and puts the playing row back to its play icon. The
        // selection is cleared only when that row's view is on screen; otherwise it stays set.
        MusicActivity.releaseMediaPlayer();
        if (adapter.getSelectedPosition() != null) {
            AudioViewHolder viewHolder = (AudioViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(adapter.getSelectedPosition());
            View view = layoutManager.findViewByPosition(adapter.getSelectedPosition());
            if (view != null) {
                ImageButton open = view.findViewById(R.id.audio_image_button);
                if (viewHolder != null)
                    viewHolder.setPlaying(false);
                open.setImageResource(android.R.drawable.ic_media_play);
                adapter.setSelectedPosition(null);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        String type = TAG;
        if (getArguments() != null) {
            type = getArguments().getString("popularityType", "What's Hot");
        }
        // Each resume logs a screen view tagged with the category.
        AnalyticsEvents.logScreenView(TAG, type);

    }


}
