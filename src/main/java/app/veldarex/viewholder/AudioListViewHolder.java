/*
 * Binds a sound to a row: its title, artist, duration and cover image, plus play, select and open
 * actions. Preview playback goes through the static MusicActivity.mediaPlayer, so starting a
 * preview in one row releases the player another row was using. Each holder tracks its own play or
 * pause state in playing, and the adapter can reset it through setPlaying. Taps are reported to
 * the ItemActionListener with code 23 for play, 3 for select and 38 for opening the sound.
 */
package app.veldarex.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.databinding.AudioItemBinding;
import app.veldarex.glide.GlideApp;
import app.veldarex.ui.music.MusicActivity;
import app.veldarex.util.DefaultAssets;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

/**
 * Sound row that plays a preview through the shared MediaPlayer held by MusicActivity, so only one
 * preview plays at a time.
 */
public class AudioListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    private final AudioItemBinding binding;
    private final ItemActionListener listener;
    /**
     * Per-row flag that decides whether a tap on the play button starts a preview or stops it.
     */
    private boolean playing = false;
    private Context context;

    public AudioListViewHolder(AudioItemBinding p_bindingAudio, ItemActionListener p_listener, Context p_context) {
        super(p_bindingAudio.getRoot());
        binding = p_bindingAudio;
        listener = p_listener;
        context = p_context;
    }

    public static AudioListViewHolder create(LayoutInflater inflater, ViewGroup parent,
                                          ItemActionListener listener, Context p_context) {
        AudioItemBinding bindingAudio = AudioItemBinding.inflate(inflater, parent, false);
        return new AudioListViewHolder(bindingAudio, listener, p_context);

    }

    public void bind(ModelAudio p_mAudio) {
        binding.setAudio(p_mAudio);
        binding.title.setText(p_mAudio.getOriginalSoundText());
        binding.artist.setText(p_mAudio.getProfile().getUsernameText());
        // A random cover is shown first and is replaced once the thumbnail finishes loading.
        binding.playButton.setBackgroundResource(DefaultAssets.randomSoundCoverId());
        binding.duration.setText(p_mAudio.getSoundDuration());
        // The returned value is not used, so this call has no effect on the row.
        DefaultAssets.randomSoundCoverId();
        // If the URL fails to load, Glide falls back to default_cover1, so the row always shows
        // some cover.
        GlideApp.with(binding.playButton.getContext()).load(p_mAudio.getThumbnails().getVodImage()).error(R.drawable.default_cover1)
                .placeholder(R.drawable.default_cover1)
                .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        // The loaded image becomes the button background, leaving the play or
                        // pause icon drawn on top.
                        if (binding.getAudio() == p_mAudio) {
                            binding.playButton.setBackground(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

        // Listeners are set on every bind; setting the same view twice just replaces the listener.
        binding.audioListLayout.setOnClickListener(this);
        // Every bind starts the row with the play icon, whatever preview was playing before.
        binding.playButton.setImageResource(android.R.drawable.ic_media_play);
        binding.playButton.setOnClickListener(this);
        binding.audioListLayout.setOnClickListener(this);
        binding.audioSelect.setOnClickListener(this);

        // Applies the setAudio binding at once, so views bound from the data match the texts set
        // above before the row is drawn.
        binding.executePendingBindings();
    }

    /**
     * Lets the adapter reset this row's state when another row starts playing.
     */
    public void setPlaying(boolean bool) {
        playing = bool;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.audio_image_button) {
            // The listener hears about the tap before playback changes, so it can reset other rows
            // first.
            listener.onItemAction(v, getAdapterPosition(), 23);

            if (!playing) {
                // The shared player is released before a new one is made, stopping any preview in
                // another row.
                MusicActivity.releaseMediaPlayer();
                // The new player is stored in the shared static field, so
                // MusicActivity.releaseMediaPlayer can stop it from anywhere.
                MusicActivity.mediaPlayer = new MediaPlayer();

                // Plays the preview on the music stream, so the media volume controls it.
                MusicActivity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                try {
                    // If the source fails, a toast is shown and the player is released without
                    // preparing.
                    MusicActivity.mediaPlayer.setDataSource(binding.getAudio().getAudioPath());
                    // The preview view is logged only when the data source was accepted.
                    AnalyticsEvents.logAudioView(binding.getAudio());
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                    MusicActivity.releaseMediaPlayer();
                    return;
                }

                MusicActivity.mediaPlayer.setOnPreparedListener(this);
                MusicActivity.mediaPlayer.setOnCompletionListener(this);
                // Preparation is asynchronous, so playback starts in onPrepared and not here.
                MusicActivity.mediaPlayer.prepareAsync();
                // The icon turns to pause at once, while preparation is still running.
                binding.playButton.setImageResource(android.R.drawable.ic_media_pause);
                playing= true;
            } else {
                binding.playButton.setImageResource(android.R.drawable.ic_media_play);
                // A second tap on a playing row releases the shared player and turns the icon back
                // to play.
                MusicActivity.releaseMediaPlayer();
                playing = false;
            }

        } else if (v.getId() == R.id.audio_select) {
            // Selecting a sound sends the ModelAudio itself, not the view, with code 3.
            listener.onItemAction(binding.getAudio(), getAdapterPosition(), 3);
        } else if (v.getId() == R.id.artist) {
        } else if (v.getId() == R.id.audio_list_layout) {
            // Opening the sound stops its preview first so the player is not left running.
            if (binding.getAudio().isAudioPlaying()) {
                binding.playButton.setImageResource(android.R.drawable.ic_media_play);
                MusicActivity.releaseMediaPlayer();
                binding.getAudio().setAudioPlaying(false);
            }
            // The open action is sent whether or not a preview was playing.
            listener.onItemAction(binding.getAudio(), getAdapterPosition(), 38);
        }


    }

    public AudioItemBinding getBinding() {
        return binding;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
       // When the preview ends, the row goes back to its idle state and the player is freed.
       binding.playButton.setImageResource(android.R.drawable.ic_media_play);
       playing = false;
       MusicActivity.releaseMediaPlayer();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
         MusicActivity.releaseMediaPlayer();
         binding.playButton.setImageResource(android.R.drawable.ic_media_play);
         playing = false;
         Toast.makeText(context, "Whoops! "+"Something went wrong, cannot play the audio", Toast.LENGTH_SHORT).show();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Starts the player held in the static field, the same one whose prepareAsync led to this
        // callback.
        MusicActivity.mediaPlayer.start();
    }
}
