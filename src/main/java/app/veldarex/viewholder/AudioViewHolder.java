/*
 * A list row for one sound, bound either to a ModelAudio through bindAudio or to a Video through
 * bindVideo, that plays the sound through the static MusicActivity.mediaPlayer, which every row
 * shares. A tap on the play image or on the row notifies the listener and toggles playback.
 * Toggling on releases whatever player is active, creates a new one, sets its source and prepares
 * it asynchronously, and onPrepared starts it. onCompletion releases the player and resets the
 * icon. The playing flag belongs to this row only, so a row whose player was replaced by another
 * row keeps its flag until setPlaying or its own toggle changes it.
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

import app.veldarex.App;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.ItemTrendingSoundBinding;
import app.veldarex.ui.music.MusicActivity;
import app.veldarex.util.DefaultAssets;
import app.veldarex.util.helpers.UrlUtils;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

public class AudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener , MediaPlayer.OnPreparedListener ,
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    private final ItemTrendingSoundBinding binding;
    private final ItemActionListener listener;

    /**
     * Used only to show toasts.
     */
    private Context context;

    /**
     * Set true as soon as preparation is requested and false on stop or completion. It decides
     * which branch the toggle methods take.
     */
    private boolean playing = false;

    public AudioViewHolder(final ItemTrendingSoundBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;


    }

    public static AudioViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener,Context context) {
        ItemTrendingSoundBinding itemBinding = ItemTrendingSoundBinding.inflate(inflater,parent,false);
        return new AudioViewHolder(itemBinding,listener,context);
    }

    /**
     * Takes its source from the bound ModelAudio, so bindAudio must have run first or getAudio
     * returns nothing to play.
     */
    public void toggleAudio()
    {
        if (!playing) {
            // Releasing before creating means at most one shared player exists, and starting here
            // stops any other row's sound.
            MusicActivity.releaseMediaPlayer();
            MusicActivity.mediaPlayer= new MediaPlayer();
            // The stream type is set before preparation, while the player is still idle.
            MusicActivity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            try {
                // If setting the source fails, a toast is shown and the player is released
                // without preparing it.
                MusicActivity.mediaPlayer.setDataSource(binding.getAudio().getAudioPath());
                // Logged only after the source was accepted, so a failed source is never counted
                // as a view.
                AnalyticsEvents.logAudioView(binding.getAudio());
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
                MusicActivity.releaseMediaPlayer();
                return;
            }
            // Listeners are attached before prepareAsync so the prepared callback is not missed.
            MusicActivity.mediaPlayer.setOnPreparedListener(this);
            MusicActivity.mediaPlayer.setOnCompletionListener(this);
            MusicActivity.mediaPlayer.prepareAsync();
            // The flag is set before preparation finishes, so a second tap while the player is
            // still preparing takes the stop branch.
            playing = true;
            binding.favoriteButton.setImageResource(android.R.drawable.ic_media_pause);
        } else {
            //Is playing we pause it
            binding.favoriteButton.setImageResource(android.R.drawable.ic_media_play);
            // The player is released rather than paused, so toggling on again restarts the sound
            // from the beginning.
            MusicActivity.releaseMediaPlayer();
            playing = false;
        }

    }
    /**
     * Same sequence as toggleAudio, but the source path and the analytics event come from the
     * bound Video, so bindVideo must have run first.
     */
    public void toggleVideoAudio()
    {
        if (!playing) {
            MusicActivity.releaseMediaPlayer();
            MusicActivity.mediaPlayer= new MediaPlayer();
            MusicActivity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            try {
                MusicActivity.mediaPlayer.setDataSource(binding.getVideo().getAudioPath());
                AnalyticsEvents.logVideoAudioView(binding.getVideo());
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
                MusicActivity.releaseMediaPlayer();
                return;
            }
            MusicActivity.mediaPlayer.setOnPreparedListener(this);
            MusicActivity.mediaPlayer.setOnCompletionListener(this);
            MusicActivity.mediaPlayer.prepareAsync();
            playing = true;
            binding.favoriteButton.setImageResource(android.R.drawable.ic_media_pause);
        } else {
            //Is playing we pause it
            binding.favoriteButton.setImageResource(android.R.drawable.ic_media_play);
            MusicActivity.releaseMediaPlayer();

            playing = false;
        }

    }


    /**
     * Fills the texts from the audio model, sets a random default cover, loads the thumbnail as
     * the button background and wires the click handlers. The thumbnail URL is rewritten inside
     * the model itself with a width of 80. If that rewrite throws, the failure is logged with code
     * 12 and the original URL is loaded instead.
     */
    public void bindAudio(ModelAudio audio) {
        binding.bind(audio);
        binding.durationText.setText(audio.getOriginalSoundText());
        binding.titleText.setText(audio.getProfile().getUsernameText());
        binding.artistText.setText(audio.getSoundDuration());
        // The random cover shows as the background until the image load replaces it.
        binding.favoriteButton.setBackgroundResource(DefaultAssets.randomSoundCoverId());
        DefaultAssets.randomSoundCoverId();
        if (audio.getThumbnails() != null && audio.getThumbnails().getVodImage() != null) {
            String savedUrl = audio.getThumbnails().getVodImage();
            try {
                String url = UrlUtils.appendWidth(savedUrl, 80);
                audio.getThumbnails().setVodImage(url);
            } catch (Exception e) {
                App.logResourceException(audio.getId(), e.getMessage(), 12, e.getCause());
            }
        }

        // The image loads into a custom target, not straight into the view, because it must become
        // the background while the image slot holds the play or pause icon.
        app.veldarex.glide.GlideApp.with(binding.favoriteButton.getContext())
                .load(audio.getThumbnails() != null ? audio.getThumbnails().getVodImage() : null)
                .error(R.drawable.default_cover1)
                .placeholder(R.drawable.default_cover1)
                .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable errorDrawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        // The holder may have been rebound to another item before the load
                        // finished. The identity check keeps a late image off the wrong row.
                        if (binding.getAudio() == audio)
                            binding.favoriteButton.setBackground(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(Drawable errorDrawable) {

                    }
                });
        binding.shareButton.setOnClickListener(this);

        binding.playButton.setOnClickListener(this);
        // Every bind resets the icon to play, since a recycled holder may still show pause.
        binding.favoriteButton.setImageResource(android.R.drawable.ic_media_play);
        binding.favoriteButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.container.setOnClickListener(this);
        binding.executePendingBindings();
    }
    /**
     * Mirrors bindAudio for a Video, except that the URL is widened before the video is set on the
     * binding.
     */
    public void bindVideo(Video video) {

        if (video.getThumbnails() != null && video.getThumbnails().getVodImage() != null) {
            String savedUrl = video.getThumbnails().getVodImage();
            try {
                String url = UrlUtils.appendWidth(savedUrl, 80);
                video.getThumbnails().setVodImage(url);
            } catch (Exception e) {
                App.logResourceException(video.getId(), e.getMessage(), 12, e.getCause());
            }
        }
        binding.setVideo(video);
        binding.durationText.setText(video.getOriginalAddSoundTitleText());
        binding.titleText.setText(video.getProfile().getUsernameText());
        binding.artistText.setText(video.getSoundDuration());
        binding.favoriteButton.setBackgroundResource(DefaultAssets.randomSoundCoverId());
        DefaultAssets.randomSoundCoverId();

        app.veldarex.glide.GlideApp.with(binding.favoriteButton.getContext())
                .load(video.getThumbnails() != null ? video.getThumbnails().getVodImage() : null)
                .error(R.drawable.default_cover1)
                .placeholder(R.drawable.default_cover1)
                .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable errorDrawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        // Same identity check as in bindAudio, here against the bound Video.
                        if (binding.getVideo() == video)
                            binding.favoriteButton.setBackground(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(Drawable errorDrawable) {

                    }
                });
        binding.shareButton.setOnClickListener(this);

        binding.playButton.setOnClickListener(this);
        binding.favoriteButton.setImageResource(android.R.drawable.ic_media_play);
        binding.favoriteButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.container.setOnClickListener(this);
        binding.executePendingBindings();
    }

    /**
     * Changes only the flag. The icon and the shared player stay as they are.
     */
    public void setPlaying(boolean flag)
    {
        playing = flag;
    }

    @Override
    public void onClick(View v) {

        // Dispatches by view id. The integers passed to the listener are action codes.
        switch (v.getId())
        {
            case R.id.audio_image_button:
            case R.id.audio_list_layout:
                // The listener receives the clicked View, not the model, and is called without a
                // null check, so this holder needs a listener. A bound audio takes priority over a
                // video when choosing what to play.
                listener.onItemAction(v, getAdapterPosition(), 23);
                if(binding.getAudio()!=null)
                    toggleAudio();
                else
                    toggleVideoAudio();
                break;
            case R.id.audio_fav:
                // This branch checks the Video first, the reverse of the play branch, so the same
                // code 35 carries whichever model the row holds.
                if(binding.getVideo()!=null)
                    listener.onItemAction(binding.getVideo(), getAdapterPosition(), 35);
                else
                    listener.onItemAction(binding.getAudio(), getAdapterPosition(), 35);
                break;
            case R.id.audio_select:
                if(binding.getVideo()!=null)
                    listener.onItemAction(binding.getVideo(), getAdapterPosition(), 38);
                else
                listener.onItemAction(binding.getAudio(), getAdapterPosition(), 38);
                break;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Resets the icon and flag, then frees the shared player so the next toggle starts fresh.
        binding.favoriteButton.setImageResource(android.R.drawable.ic_media_play);
        playing = false;
        MusicActivity.releaseMediaPlayer();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        // Returning true tells MediaPlayer that the error was handled, so onCompletion is not
        // called afterwards.
        MusicActivity.releaseMediaPlayer();
        binding.favoriteButton.setImageResource(android.R.drawable.ic_media_play);

        // The MediaPlayer has moved to the Error state, must be reset!
        playing = false;
        Toast.makeText(context,"Whoops! Something went wrong, cannot play the audio",Toast.LENGTH_SHORT).show();
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts the static shared player once asynchronous preparation has finished.
        MusicActivity.mediaPlayer.start();
    }

    public ItemTrendingSoundBinding getBinding() {
        return binding;
    }
}
