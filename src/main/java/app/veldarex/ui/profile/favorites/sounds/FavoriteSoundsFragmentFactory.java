/*
 * Lists favorite audio tracks with paging, pull-to-refresh, like, play and pick actions, driven by
 * FavoritesViewModel. onCreateView reads the "tag" argument, prepares the view model's empty
 * state, scroll listener and type, then wires list, adapter and empty view; onActivityCreated
 * subscribes to loading, shimmer and like events and starts the first load. Row taps reach
 * onItemAction by view id: likes go to the view model, play moves the adapter's single playing
 * position, and pick hands a cached copy of the audio to the caller or the video shooter,
 * downloading it first when absent. Playback is released on refresh, pause and destroy.
 */
package app.veldarex.ui.profile.favorites.sounds;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.adapter.SoundListAdapter;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.databinding.FavoriteSoundsFragmentBinding;
import app.veldarex.ui.music.MusicActivity;
import app.veldarex.util.CustomeLinearLayoutManager;
import app.veldarex.viewholder.AudioViewHolder;
import app.veldarex.viewholder.AudioListViewHolder;
import app.veldarex.viewmodel.ThemeViewModel;

import com.remush.R;

import java.io.File;

import javax.inject.Inject;

import sdk.ShootVideoActivity;

public class FavoriteSoundsFragmentFactory extends BaseViewModelFragment<FavoritesViewModel, FavoriteSoundsFragmentBinding> implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    @Inject
    ThemeViewModel presenter;

    private SoundListAdapter adapter;

    private CustomeLinearLayoutManager layoutManager;

    /**
     * Adapter position of the last row whose like was sent; the like event observer redraws that
     * row. Stays -1 until the first like.
     */
    private int selectedPosition = -1;

    /**
     * Type read from the "tag" argument in onCreateView, defaulting to MusicActivity's tag when
     * the argument is absent.
     */
    private String tag;

    /**
     * The type is kept in the fragment's arguments bundle rather than a field, so it is still
     * there when the framework recreates the fragment.
     */
    public static FavoriteSoundsFragmentFactory newInstance(String type) {

        FavoriteSoundsFragmentFactory fragment = new FavoriteSoundsFragmentFactory();
        Bundle args = new Bundle();
        args.putString("tag", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.favorite_sounds_fragment;
    }

    @Override
    public Class<FavoritesViewModel> getViewModelClass() {
        return FavoritesViewModel.class;
    }


    /**
     * Returns nothing when the row has no bound view holder, for example when it has scrolled off
     * screen. Otherwise the audio's URL decides a file name in the external cache dir; a file
     * already there is returned at once, else it is downloaded and returned when the download
     * event reports true.
     */
    public void selectAudio(int position, String audioName, String username) {

        AudioViewHolder holder = (AudioViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(position);

        if (holder != null) {
            String url = holder.getBinding().getAudio().getAudioPath();
            Uri uri = Uri.parse(url);
            ModelAudio audio = holder.getBinding().getAudio();
            // The name is derived only from the URL, so the same URL always maps to the same cache
            // file and a second pick reuses the earlier download.
            String filename = URLUtil.guessFileName(uri.toString(), null, MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
            File outputFile = new File(requireActivity().getExternalCacheDir(), filename);

            if (outputFile.exists()) {
                returnResult(outputFile.getAbsolutePath(), audio.getId(), url, audioName, username);
            } else {
                viewModel.downloadAudio(url, outputFile);
                // Only the latest tap's observer may receive the next download event.
                viewModel.getDownloadEvent().removeObservers(getViewLifecycleOwner());
                // On true the result is returned and the observer removes itself, so a later
                // download event cannot trigger it again.
                viewModel.getDownloadEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            returnResult(outputFile.getAbsolutePath(), audio.getId(), url, audioName, username);
                            viewModel.getDownloadEvent().removeObservers(getViewLifecycleOwner());
                        }
                    }
                });
            }
        }
    }

    /**
     * Same cache-or-download flow as selectAudio, but for list-style rows, and it ends by opening
     * the video shooter with the audio's own name and profile username.
     */
    public void selectAudioForShoot(int position, String audioName, String username) {

        AudioListViewHolder holder = (AudioListViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(position);

        if (holder != null) {
            Uri uri = Uri.parse(holder.getBinding().getAudio().getAudioPath());
            ModelAudio audio = holder.getBinding().getAudio();
            String filename = URLUtil.guessFileName(uri.toString(), null, MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
            File outputFile = new File(requireActivity().getExternalCacheDir(), filename);

            if (outputFile.exists()) {
                openShootVideo(outputFile.getAbsolutePath(), audio.getId(), audio.getName(), audio.getProfile().getUsername());
            } else {
                viewModel.downloadAudio(holder.getBinding().getAudio().getAudioPath(), outputFile);
                viewModel.getDownloadEvent().removeObservers(getViewLifecycleOwner());
                viewModel.getDownloadEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            openShootVideo(outputFile.getAbsolutePath(), audio.getId(), audio.getName(), audio.getProfile().getUsername());
                            viewModel.getDownloadEvent().removeObservers(getViewLifecycleOwner());
                        }
                    }
                });
            }
        }
    }


    /**
     * Starts ShootVideoActivity with the local file path and audio details as extras; unlike
     * returnResult, it leaves the host activity open.
     */
    public void openShootVideo(String url, String id, String name, String username) {

        Intent intent = new Intent(getContext(), ShootVideoActivity.class);
        intent.putExtra("INTENT_SOUND", url);
        intent.putExtra("INTENT_EXTRA_ID", id);
        intent.putExtra("INTENT_AUDIO_NAME", name);
        intent.putExtra("INTENT_PROFILE_USERNAME", username);

        startActivity(intent);
    }


    /**
     * Sets RESULT_OK with the local file path under "RESULT_OBJECT" plus the id, source URL, name
     * and username, then finishes the host activity so its caller receives them.
     */
    public void returnResult(String filePath, String id, String url, String name, String username) {

        Intent returnIntent = new Intent();
        returnIntent.putExtra("RESULT_OBJECT", filePath);
        returnIntent.putExtra("INTENT_EXTRA_ID", id);
        returnIntent.putExtra("INTENT_AUDIO_URL", url);
        returnIntent.putExtra("INTENT_AUDIO_NAME", name);
        returnIntent.putExtra("INTENT_PROFILE_USERNAME", username);
        requireActivity().setResult(Activity.RESULT_OK, returnIntent);
        requireActivity().finish();
    }


    @Override
    public void onItemAction(Object itemObj, int position, int viewId) {

        // Names stay empty when the item is not a ModelAudio; only the pick action reads them.
        String audioName = "";
        String profileName = "";

        if (itemObj instanceof ModelAudio) {
            ModelAudio audio = (ModelAudio) itemObj;
            audioName = audio.getName();
            profileName = audio.getProfile().username;
        }

        // 3 and 35: like on either row type, 23: play, 38: pick the sound
        switch (viewId) {
            case 3:
                // Saved before the request goes out so the like event observer knows which row to
                // redraw.
                selectedPosition = position;
                // The cast assumes rows reporting id 3 are AudioListViewHolder, and id 35 rows are
                // AudioViewHolder.
                AudioListViewHolder likedHolder = (AudioListViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(position);
                // Without a bound holder for the row the like is not sent.
                if (likedHolder == null) return;
                viewModel.sendAudioAction(likedHolder.getBinding().getAudio(), "LIKE", position);
                break;
            case 35:
                selectedPosition = position;
                AudioViewHolder holder = (AudioViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(position);
                if (holder == null) return;
                viewModel.sendAudioAction(holder.getBinding().getAudio(), "LIKE", position);
                break;
            case 23:
                // Tapping the row that is already playing changes nothing. Otherwise the previous
                // row is reset first: with row 2 playing and row 5 tapped, row 2's button goes
                // back to the play icon, its holder is marked not playing, and the playing
                // position becomes 5.
                if (adapter.getPlayingPosition() != null) {
                    if (adapter.getPlayingPosition().equals(position)) {
                        break;
                    }

                    RecyclerView.ViewHolder previousHolder = binding.recyclerView.findViewHolderForAdapterPosition(adapter.getPlayingPosition());
                    View v = layoutManager.findViewByPosition(adapter.getPlayingPosition());

                    // If the old playing row is off screen, its play icon is not reset here, but the
                    // new position is still set.
                    if (v != null) {
                        ImageButton imgBtn = v.findViewById(R.id.audio_image_button);

                        imgBtn.setImageResource(android.R.drawable.ic_media_play);
                    }

                    if (previousHolder != null) {
                        if (previousHolder instanceof AudioViewHolder) {
                            ((AudioViewHolder) previousHolder).setPlaying(false);

                        }

                        if (previousHolder instanceof AudioListViewHolder) {
                            ((AudioListViewHolder) previousHolder).setPlaying(false);

                        }
                    }
                }

                adapter.setPlayingPosition(position);
                break;
            case 38:
                // FavoritesActivity passes its own tag, so picks made from there take the shooter
                // path; only MusicActivity's tag returns the file to the caller.
                if (this.viewModel.getType().equals(MusicActivity.TAG)) {
                    selectAudio(position, audioName, profileName);
                } else {
                    selectAudioForShoot(position, audioName, profileName);
                }
                break;
        }
    }


    @Override
    public void onClick(View view) {

        // The empty-state button opens MusicActivity to find sounds, while tapping the empty view
        // itself reloads the list.
        if (view.getId() == R.id.empty_button) {
            Intent intent = new Intent(getContext(), MusicActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.empty_view) {
            onRefresh();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        Bundle arguments = requireArguments();
        tag = arguments.getString("tag", MusicActivity.TAG);

        // Runs before setType and uses the same tag, so the empty view's text and button match the
        // screen's type.
        viewModel.setupEmptyState(true, false, tag);
        // Must come before addOnScrollListener below, which reads the listener this call creates.
        viewModel.initScrollListener();

        viewModel.setType(tag);
        layoutManager = new CustomeLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter takes the type from the view model, so setType has to run first.
        adapter = new SoundListAdapter(this, getContext(), viewModel.getType());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.emptyView.setClickListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observers are tied to the view's lifecycle, so they stop delivering when the view is
        // destroyed and are registered again with the next view.
        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.loadingLayout.progressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.loadingLayout.progressBar.setVisibility(View.GONE);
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
            @Override public void onChanged(Boolean aBoolean) {
                // Redraws only the row saved in selectedPosition, whatever value the event
                // carries.
                adapter.notifyItemChanged(selectedPosition);
            }
        });

        // refresh clears items and restarts at offset 0, so each creation of the activity reloads
        // the list from its first page.
        viewModel.refresh();
    }

    @Override
    public void onRefresh() {

        // Playback stops before the reload because the items, and with them the playing row, are
        // cleared.
        MusicActivity.releaseMediaPlayer();

        viewModel.reload(true);
    }

    @Override
    public void onPause() {

        MusicActivity.releaseMediaPlayer();

        // Resets the playing row so the screen shows nothing playing after the player is released.
        if (adapter.getPlayingPosition() != null) {

            RecyclerView.ViewHolder previousHolder = binding.recyclerView.findViewHolderForAdapterPosition(adapter.getPlayingPosition());
            View v = layoutManager.findViewByPosition(adapter.getPlayingPosition());
            // When the playing row is off screen, pause returns early and the adapter keeps its
            // playing position.
            if (v == null) {
                super.onPause();
                return;
            }
            ImageButton imgBtn = v.findViewById(R.id.audio_image_button);

            imgBtn.setImageResource(android.R.drawable.ic_media_play);

            if (previousHolder != null) {
                if (previousHolder instanceof AudioViewHolder) {
                    ((AudioViewHolder) previousHolder).setPlaying(false);
                }

                if (previousHolder instanceof AudioListViewHolder) {
                    ((AudioListViewHolder) previousHolder).setPlaying(false);
                }
            }

            // With the position cleared, the next play tap skips the reset branch in onItemAction.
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
