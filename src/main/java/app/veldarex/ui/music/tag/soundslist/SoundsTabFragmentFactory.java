/*
 * Shows the sounds for one tag slug as a paged list and returns the chosen sound to the calling
 * activity. onCreateView hands the slug to the view model, sets up the error view and scroll
 * listener, and wires the adapter; onActivityCreated then subscribes to the view model's events
 * and calls refresh() for the first page. Taps come back through onItemAction: one action moves
 * the play selection, one downloads or reuses the audio file and finishes the activity with it,
 * and one sends a like whose result redraws the tapped row. The media player is released whenever
 * the fragment pauses or is destroyed.
 */
package app.veldarex.ui.music.tag.soundslist;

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
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.TagListBinding;
import app.veldarex.ui.music.MusicActivity;
import app.veldarex.ui.music.tags.SoundByTagsAdapter;
import app.veldarex.util.CustomeLinearLayoutManager;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewholder.AudioViewHolder;

import com.remush.R;

import java.io.File;
import java.util.Objects;

public class SoundsTabFragmentFactory extends BaseViewModelFragment<MusicViewModel, TagListBinding> implements ItemActionListener {

    /**
     * Also passed as the screen name when the screen view is logged.
     */
    public static String TAG = "SoundsListByTagFragment";
    private CustomeLinearLayoutManager layoutManager;
    private SoundByTagsAdapter adapter;
    /**
     * Row whose like request was sent last; the likeEvent observer redraws this row.
     */
    private int selectedPosition = -1;


    /**
     * The slug travels in the arguments under "slug", which onCreateView reads back.
     */
    public static SoundsTabFragmentFactory newInstance(String tag) {
        SoundsTabFragmentFactory fragment = new SoundsTabFragmentFactory();
        Bundle bundle = new Bundle();
        bundle.putString("slug", tag);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public int getLayoutRes() {
        return R.layout.sounds_list_by_tag_fragment;
    }

    @Override
    public Class<MusicViewModel> getViewModelClass() {
        return MusicViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers use the view lifecycle, so they are dropped with the view and added again when
        // it is rebuilt.
        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.progressInclude.progressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.progressInclude.progressBar.setVisibility(View.GONE);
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
        viewModel.getLikeEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // selectedPosition is the row stored by the like action just before its request
                // went out.
                Objects.requireNonNull(binding.recyclerView.getAdapter()).notifyItemChanged(selectedPosition);
            }
        });
        // Called after the observers are in place, so they receive the shimmer and loading values
        // the first load sets.
        viewModel.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            // Set before refresh() runs in onActivityCreated, since the request is built from the
            // slug.
            viewModel.setSlug(getArguments().getString("slug"));
        }
        viewModel.initErrorViewModel(true,false);
        // Must run before getScrollListener() below, which would otherwise return null, and before
        // the first page arrives, since the fetch callbacks call setLoaded() on it.
        viewModel.initScrollListener();
        layoutManager = new CustomeLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SoundByTagsAdapter(this, getContext(),null);
        binding.recyclerView.setAdapter(adapter);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.recyclerView.setEmptyView(binding.emptyView);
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
        MusicActivity.releaseMediaPlayer();
        // Resets the play icon of the selected row; if that row is off screen the selection is
        // left as it is.
        if (adapter.getSelectedPosition() != null) {
            AudioViewHolder audioViewHolder = (AudioViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(adapter.getSelectedPosition());
            View view = layoutManager.findViewByPosition(adapter.getSelectedPosition());
            if (view != null) {
                ImageButton imageButton = view.findViewById(R.id.audio_image_button);
                if (audioViewHolder != null)
                    audioViewHolder.setPlaying(false);
                imageButton.setImageResource(android.R.drawable.ic_media_play);
                adapter.setSelectedPosition(null);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        String tag = TAG;
        if (getArguments() != null) {
            getArguments().getString("slug");
        }
        AnalyticsEvents.logScreenView(TAG, tag);
    }

    @Override
    public void onItemAction(Object object, int position, int action) {
        switch (action) {
            case 23:
                // Reset the play icon of the previously selected item before selecting the new one
                if (adapter.getSelectedPosition() != null) {
                    if (adapter.getSelectedPosition().equals(position)) {
                        // Tapping the row that is already selected changes nothing.
                        return;
                    } else {
                        AudioViewHolder audioViewHolder = (AudioViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(adapter.getSelectedPosition());
                        View view = layoutManager.findViewByPosition(adapter.getSelectedPosition());
                        // If the old item is off screen, only the selection is moved.
                        if (view != null) {
                            ImageButton imageButton = view.findViewById(R.id.audio_image_button);
                            if (audioViewHolder != null)
                                audioViewHolder.setPlaying(false);
                            imageButton.setImageResource(android.R.drawable.ic_media_play);
                        }
                    }
                }
                adapter.setSelectedPosition(position);
                break;
            case 38:
                Video video = (Video) object;
                String audioUrl = video.getAudioPath();
                Uri uri = Uri.parse(audioUrl);
                // The file name is guessed from the URL, so picking the same sound again finds the
                // cached file and skips the download.
                String fileName = URLUtil.guessFileName(uri.toString(), null, MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
                // Kept in the app's external cache directory.
                File file = new File(requireContext().getExternalCacheDir(), fileName);
                if (file.exists()) {
                    // Passes the local path plus the video's id, audio URL, name and uploader's
                    // username.
                    returnResult(file.getAbsolutePath(), video.getId(), audioUrl, video.getName(), video.getProfile().username);
                } else {
                    viewModel.downloadFile(audioUrl, file);
                    // Return the result once the download has finished, then stop observing. The
                    // observer of an earlier pick is removed first (SingleLiveEvent wraps it, so
                    // removeObserver(this) cannot), so only the latest pick is returned.
                    viewModel.getDownloadEvent().removeObservers(getViewLifecycleOwner());
                    viewModel.getDownloadEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            // A failed download posts false, which is ignored here, so the
                            // activity stays open.
                            if (aBoolean) {
                                returnResult(file.getAbsolutePath(), video.getId(), audioUrl, video.getName(), video.getProfile().username);
                                viewModel.getDownloadEvent().removeObserver(this);
                            }
                        }
                    });
                }
                break;
            case 35:
                // Remembered so the likeEvent observer knows which row to redraw.
                selectedPosition = position;
                Video likedVideo = (Video) object;
                ModelAudio modelAudio = new ModelAudio();
                modelAudio.setId(likedVideo.getId());
                // The like is sent only while the tapped row still has a view holder.
                AudioViewHolder holder = (AudioViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    viewModel.sendAudioEvent(modelAudio, "LIKE", position);
                }
                break;
        }

    }

    /**
     * Logs the pick, puts the path and details into the result intent under fixed keys, and
     * finishes the activity with RESULT_OK; the caller reads them back by these keys.
     */
    public void returnResult(String data, String id, String audio_url, String audio_name, String audio_username) {
        AnalyticsEvents.logAudioSelect(id);
        Intent intent = new Intent();
        intent.putExtra("RESULT_OBJECT", data);
        intent.putExtra("INTENT_EXTRA_ID", id);
        intent.putExtra("INTENT_AUDIO_URL", audio_url);
        intent.putExtra("INTENT_AUDIO_NAME", audio_name);
        intent.putExtra("INTENT_PROFILE_USERNAME", audio_username);
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }
}
