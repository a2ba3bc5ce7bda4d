/*
 * Shows a paged, swipe-refreshable list of sounds, set up in onCreateView from the query and type
 * arguments that newInstance stores. Row taps arrive through onItemAction: ids 3 and 35 like a
 * sound, 23 plays it and 38 selects it. Selecting makes sure the sound file is in the external
 * cache, downloading it when missing. It then either returns the file and its details as the
 * activity result or starts ShootVideoActivity, depending on whether the type equals
 * MusicActivity.TAG. A single player held statically by MusicActivity is released on search,
 * refresh, pause and destroy, while the adapter's playing position records which row shows the
 * playing state.
 */
package app.veldarex.ui.music.sounds;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.adapter.SoundListAdapter;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.databinding.SwipeListBinding;
import app.veldarex.ui.music.MusicActivity;
import app.veldarex.ui.music.MusicViewModel;
import app.veldarex.util.CustomeLinearLayoutManager;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewholder.AudioViewHolder;
import app.veldarex.viewholder.AudioListViewHolder;

import com.remush.R;

import java.io.File;

import sdk.ShootVideoActivity;

/**
 * Sound search list (trending when the query is empty), paged by MusicViewModel. Opened by the
 * music screen, where a pick returns the sound to the caller, and by the search screen, where a
 * pick opens the recorder with the sound.
 */
public class SoundsFragment extends BaseViewModelFragment<MusicViewModel, SwipeListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private SoundListAdapter adapter;
    /**
     * Kept so stopPlayingRow can find the on-screen view of the playing row.
     */
    private CustomeLinearLayoutManager layoutManager;
    /** Row whose like answer is awaited; -1 until a like is sent. */
    private int selectedPosition = -1;

    /**
     * Both values are read back in onCreateView; a missing query becomes the empty string and a
     * missing type becomes MusicActivity.TAG.
     */
    public static SoundsFragment newInstance(String query, String type) {
        SoundsFragment fragment = new SoundsFragment();
        Bundle args = new Bundle();
        args.putString("query", query);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_audio;
    }

    @Override
    public Class<MusicViewModel> getViewModelClass() {
        return MusicViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle args = requireArguments();
        // The view model is set up before the adapter and listeners below, which read its type,
        // empty-error model and scroll listener.
        viewModel.setQuery(args.getString("query", ""));
        viewModel.setType(args.getString("type", MusicActivity.TAG));
        viewModel.setFragmentTag("SoundsFragment");
        viewModel.setEmptyMessagePrefix(getString(R.string.text_sound_search_error));
        viewModel.initErrorViewModel(true, false);
        viewModel.initScrollListener();
        layoutManager = new CustomeLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the type once, at construction.
        adapter = new SoundListAdapter(this, getContext(), viewModel.getType());
        binding.recyclerView.setAdapter(adapter);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());
        binding.swipeRefresh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All observers use the view's lifecycle owner, so they stop when the view is destroyed
        // and are not kept for a later view.
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                binding.listHeader.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    binding.recyclerView.showShimmer();
                } else {
                    binding.recyclerView.hideShimmer();
                }
            }
        });
        viewModel.getLikeResult().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean liked) {
                // The row stored in selectedPosition is redrawn whatever the answer; if a second
                // like is sent before the first answer arrives, the stored row is the second one.
                adapter.notifyItemChanged(selectedPosition);
            }
        });
        // The first load starts only after the observers above are attached, so the loading,
        // shimmer and like changes it causes are observed; search passes false as well, and only
        // swipe refresh passes true.
        viewModel.refreshWithShimmer(false);
    }

    /** Runs a new search from the first page. */
    public void search(String query) {
        // Stops any playing sound before the query changes, because the rows it belongs to are
        // about to be replaced.
        MusicActivity.releaseMediaPlayer();
        viewModel.setQuery(query);
        viewModel.refreshWithShimmer(false);
    }

    @Override
    public void onRefresh() {
        MusicActivity.releaseMediaPlayer();
        viewModel.refreshWithShimmer(true);
    }

    @Override
    public void onItemAction(Object itemObj, int position, int viewId) {
        switch (viewId) {
            // Both ids send a like, but only for ModelAudio items; the position is kept so the
            // like observer can redraw that row.
            case 3:
            case 35:
                if (itemObj instanceof ModelAudio) {
                    selectedPosition = position;
                    viewModel.likeAudio((ModelAudio) itemObj, "LIKE", position);
                }
                break;
            // Tapping the row that is already playing does nothing; tapping another row resets the
            // old row first. Example: row 2 is playing and row 5 is tapped, so row 2 gets its play
            // icon back and the playing position becomes 5. With nothing playing, the position is
            // simply set.
            case 23:
                if (adapter.getPlayingPosition() != null) {
                    // equals compares by value; position is autoboxed to match the Integer from
                    // the adapter.
                    if (adapter.getPlayingPosition().equals(position)) {
                        break;
                    }
                    stopPlayingRow();
                }
                adapter.setPlayingPosition(position);
                break;
            case 38:
                if (itemObj instanceof ModelAudio) {
                    selectAudio((ModelAudio) itemObj);
                }
                break;
        }
    }

    /** Caches the sound file, then returns it to the caller or opens the recorder with it. */
    private void selectAudio(final ModelAudio audio) {
        final String url = audio.getAudioPath();
        Uri uri = Uri.parse(url);
        // The file name is guessed from the URL and its extension, so the same URL always maps to
        // the same cache file and a later pick of that sound skips the download.
        String fileName = URLUtil.guessFileName(uri.toString(), null, MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        final File file = new File(requireContext().getExternalCacheDir(), fileName);
        if (file.exists()) {
            onAudioReady(file, audio);
        } else {
            // Each time the download is needed, a new observer is added; it removes itself on the
            // first true result, so onAudioReady runs once per download, while a false result
            // leaves it attached.
            viewModel.downloadAudio(url, file);
            viewModel.getDownloadResult().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean done) {
                    if (done) {
                        viewModel.getDownloadResult().removeObserver(this);
                        onAudioReady(file, audio);
                    }
                }
            });
        }
    }

    private void onAudioReady(File file, ModelAudio audio) {
        // A sound without a profile passes a null username extra.
        String username = audio.getProfile() != null ? audio.getProfile().username : null;
        AnalyticsEvents.logAudioSelect(audio.getId());
        // With MusicActivity.TAG as type, the local path and sound details go back as RESULT_OK
        // and the host activity closes; any other type starts the recorder with the file and keeps
        // this screen open.
        if (MusicActivity.TAG.equals(viewModel.getType())) {
            Intent intent = new Intent();
            intent.putExtra("RESULT_OBJECT", file.getAbsolutePath());
            intent.putExtra("INTENT_EXTRA_ID", audio.getId());
            intent.putExtra("INTENT_AUDIO_URL", audio.getAudioPath());
            intent.putExtra("INTENT_AUDIO_NAME", audio.getName());
            intent.putExtra("INTENT_PROFILE_USERNAME", username);
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        } else {
            Intent intent = new Intent(getContext(), ShootVideoActivity.class);
            intent.putExtra("INTENT_SOUND", file.getAbsolutePath());
            intent.putExtra("INTENT_EXTRA_ID", audio.getId());
            intent.putExtra("INTENT_AUDIO_NAME", audio.getName());
            intent.putExtra("INTENT_PROFILE_USERNAME", username);
            startActivity(intent);
        }
    }

    /** Resets the play icon and state of the row that is playing, when it is on screen. */
    private void stopPlayingRow() {
        // Both lookups give null for a row that is not laid out; a null view ends here, and a null
        // holder fails both instanceof tests below.
        RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(adapter.getPlayingPosition());
        View view = layoutManager.findViewByPosition(adapter.getPlayingPosition());
        if (view == null) {
            return;
        }
        ImageButton imageButton = view.findViewById(R.id.audio_image_button);
        // The icon is reset directly on the row view, then the holder's playing flag is cleared
        // for whichever of the two holder types it is.
        imageButton.setImageResource(android.R.drawable.ic_media_play);
        if (holder instanceof AudioViewHolder) {
            ((AudioViewHolder) holder).setPlaying(false);
        }
        if (holder instanceof AudioListViewHolder) {
            ((AudioListViewHolder) holder).setPlaying(false);
        }
    }

    @Override
    public void onPause() {
        MusicActivity.releaseMediaPlayer();
        // Pausing stops the sound and clears the playing position, so no row still shows the
        // playing state when the screen comes back.
        if (adapter.getPlayingPosition() != null) {
            stopPlayingRow();
            adapter.setPlayingPosition(null);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        MusicActivity.releaseMediaPlayer();
        super.onDestroy();
    }
}
