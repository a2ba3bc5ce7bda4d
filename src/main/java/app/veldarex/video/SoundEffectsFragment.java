/*
 * Lists the sound effects of the collection it was created with, loaded through the view model,
 * and lets each row preview a sound or pick it. Previews share one MediaPlayer held in player,
 * with playingSound marking which sound it plays; a new preview, a pick and onPause all release it
 * first, so at most one preview plays. Picking a remote sound downloads its file on a background
 * thread, rewrites the preview path and storage type, saves the row to the database, and only then
 * reports action 62 on the UI thread.
 */
package app.veldarex.video;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.enums.StorageType;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.entity.SoundItem;
import app.veldarex.data.models.SoundEffectsCollection;
import app.veldarex.databinding.ListBinding;
import app.veldarex.databinding.SoundEffectItemBinding;
import app.veldarex.util.FileDownloader;
import app.veldarex.viewmodel.SoundEffectsListViewModel;

import com.remush.R;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The sound effects of one collection in the editor's sound-effects sheet: the play button
 * previews a sound, the add button hands it to the sheet (action 62) once its file is local.
 */
public class SoundEffectsFragment extends BaseViewModelFragment<SoundEffectsListViewModel, ListBinding> {

    /**
     * Set only by newInstance, not from arguments; when it is null the list stays empty.
     */
    private SoundEffectsCollection collection;
    private ItemActionListener callback;
    /**
     * The one active preview player, or null when nothing plays or it has been released.
     */
    private MediaPlayer player;
    /**
     * Compared by reference in togglePreview, and only meaningful while player is non-null,
     * because stopPreview does not clear it.
     */
    private SoundItem playingSound;

    public static SoundEffectsFragment newInstance(SoundEffectsCollection collection, ItemActionListener callback) {
        SoundEffectsFragment fragment = new SoundEffectsFragment();
        fragment.collection = collection;
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sound_effects_fragment;
    }

    @Override
    public Class<SoundEffectsListViewModel> getViewModelClass() {
        return SoundEffectsListViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SoundAdapter adapter = new SoundAdapter();
        binding.recyclerView.setAdapter(adapter);
        if (collection != null) {
            viewModel.loadCollection(collection);
            adapter.setItems(viewModel.getItems());
        }
        return binding.getRoot();
    }

    /** Plays the preview of a sound; a second tap on the same sound stops it. */
    void togglePreview(SoundItem sound) {
        // Example: a tap on A starts A; a second tap on A finds player set and playingSound == A,
        // so it stops A and returns; a tap on B while A plays stops A and starts B. After A
        // completes, player is null, so the next tap on A plays it again.
        boolean wasPlaying = player != null && playingSound == sound;
        stopPreview();
        // A sound with no preview path only stops whatever was playing.
        if (wasPlaying || sound.getPreviewPath() == null) {
            return;
        }
        try {
            player = new MediaPlayer();
            playingSound = sound;
            player.setDataSource(sound.getPreviewPath());
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPreview();
                }
            });
            // Preparation runs asynchronously and playback starts in onPrepared, so the UI thread
            // is not blocked while the source loads.
            player.prepareAsync();
        } catch (Exception e) {
            // Releases a half-built player, for example one whose setDataSource rejected the path.
            stopPreview();
            e.printStackTrace();
        }
    }

    /**
     * Hands the sound to the sheet once its file is on the device: a remote preview is first
     * downloaded into files/soundeffects and the stored row points at the copy.
     */
    void onSoundPicked(final SoundItem sound, final int position) {
        final String path = sound.getPreviewPath();
        if (path == null || !(path.startsWith("http://") || path.startsWith("https://"))) {
            callback.onItemAction(sound, position, 62);
            return;
        }
        final File dir = new File(requireContext().getFilesDir(), "soundeffects");
        final VeldarexDataBase database = VeldarexDataBase.getInstance(requireContext());
        // Network and database work run off the UI thread, and the callback is posted back to it
        // afterwards.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean done = false;
                try {
                    dir.mkdirs();
                    File file = new File(dir, sound.getId() + "_" + new File(new URL(path).getPath()).getName());
                    FileDownloader.download(new URL(path), file);
                    sound.setPreviewPath(file.getAbsolutePath());
                    sound.setStorageType(StorageType.DOWNLOADED);
                    database.soundEffectDao().updateSoundEffect(sound);
                    // Reached only when the download and the update both succeeded; any exception
                    // leaves done false, and then nothing is handed over.
                    done = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final boolean downloaded = done;
                // A detached fragment has no activity to post to, so the result is dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (downloaded) {
                            callback.onItemAction(sound, position, 62);
                        }
                    }
                });
            }
        }).start();
    }

    private void stopPreview() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onPause() {
        // The player is released before the base onPause so a preview does not keep playing after
        // the page leaves the screen.
        stopPreview();
        super.onPause();
    }

    private class SoundAdapter extends BaseListAdapter<SoundHolder, SoundItem> {
        private List<SoundItem> sounds = new ArrayList<>(0);

        @Override
        public void setItems(List<SoundItem> items) {
            sounds = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public SoundHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SoundEffectItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sound_effect, parent, false);
            return new SoundHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull final SoundHolder holder, int position) {
            final SoundItem sound = sounds.get(position);
            holder.binding.setSoundEffect(sound);
            holder.binding.titleText.setText(sound.getName());
            holder.binding.durationText.setText(sound.getSoundDuration());
            holder.binding.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    togglePreview(sound);
                }
            });
            holder.binding.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview stops before a pick so it does not play on while the file
                    // downloads or the sheet closes.
                    stopPreview();
                    // getAdapterPosition is read at tap time, not captured at bind time, so it
                    // reflects moves since binding; it is NO_POSITION (-1) if the row has left the
                    // adapter.
                    onSoundPicked(sound, holder.getAdapterPosition());
                }
            });
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return sounds.size();
        }
    }

    static class SoundHolder extends RecyclerView.ViewHolder {
        final SoundEffectItemBinding binding;

        SoundHolder(SoundEffectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
