/*
 * Holds typed references to the views of the item_audio_list row and to the ModelAudio it shows,
 * with setAudio left to a concrete subclass. Callers get an instance through inflate, which passes
 * the layout to ViewDataBinding.inflateInternal. The subclass hands the row's views to the
 * constructor, which stores most of them directly and looks two up by id in the root view.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.ModelAudio;

import com.remush.R;

public abstract class AudioItemBinding extends ViewDataBinding
  {
    /** Looked up by id in the row (the click handlers switch on these ids). */
    public final View imageButton;
    public final View selectButton;


    @NonNull
    public final TextView artist;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final ConstraintLayout audioListLayout;

    @NonNull
    public final ImageButton audioSelect;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView duration;


    protected AudioItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView artistText, ImageButton playButton, ConstraintLayout rootLayout, ImageButton downloadButton, View divider, TextView audioPopularityOrder, TextView musicCount, TextView durationText)
      {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = _root.findViewById(R.id.audio_image_button);
        this.selectButton = _root.findViewById(R.id.audio_select);
        this.artist = artistText;
        this.playButton = playButton;
        this.audioListLayout = rootLayout;
        // shareButton takes downloadButton; the arguments follow the row's view ids in order
        // (artist ... divider, duration, the count, title): duration takes audioPopularityOrder and
        // title takes durationText.
        this.audioSelect = downloadButton;
        this.title = durationText;
        // dateText is fed by the musicCount argument.
        this.dateText = musicCount;
        this.duration = audioPopularityOrder;
      }


    /**
     * Inflates with the default binding component from DataBindingUtil. With attachToRoot true the
     * row is added to root; otherwise root only supplies layout parameters.
     */
    public static AudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
      {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }


    @Deprecated
    public static AudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
      {
        // Always inflates R.layout.item_audio_list, so the constructor's id lookups search that
        // layout.
        return ViewDataBinding.<AudioItemBinding>inflateInternal(inflater, R.layout.item_audio_list, root, attachToRoot, component);
      }


    /**
     * A concrete subclass decides how the ModelAudio reaches the views. Nothing in this class
     * writes audio, so getAudio returns null unless that subclass stores one.
     */
    public abstract void setAudio(@Nullable ModelAudio audio);

    @Nullable
    public ModelAudio getAudio()
      {
        return audio;
      }

    @Nullable
    protected ModelAudio audio;
  }
