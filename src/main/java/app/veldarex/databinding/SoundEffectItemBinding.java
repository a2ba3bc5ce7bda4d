/*
 * Binds one item_sound_effect row to a SoundItem. inflate builds the row through
 * ViewDataBinding.inflateInternal, the constructor stores the play and download buttons, root
 * layout, title, progress bar and duration text, and a subclass implements setSoundEffect.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.local.entity.SoundItem;

import com.remush.R;

public abstract class SoundEffectItemBinding extends ViewDataBinding
  {


    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button downloadButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView durationText;


    /**
     * downloadStatus is the one view argument with no field, so this binding offers no handle to
     * it.
     */
    protected SoundEffectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton playButton, ConstraintLayout rootLayout, Button downloadButton, View downloadStatus, TextView titleText, ProgressBar progressBar, TextView durationText)
      {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.rootLayout = rootLayout;
        this.downloadButton = downloadButton;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.durationText = durationText;
      }


    /**
     * Fills in DataBindingUtil's default component and defers to the four-argument overload.
     */
    public static SoundEffectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
      {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }


    @Deprecated
    public static SoundEffectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
      {
        // The layout id is fixed. The root passed in only supplies layout parameters and, when
        // attachToRoot is true, receives the row as a child.
        return ViewDataBinding.<SoundEffectItemBinding>inflateInternal(inflater, R.layout.item_sound_effect, root, attachToRoot, component);
      }


    public abstract void setSoundEffect(@Nullable SoundItem soundEffect);

    /**
     * The setter's parameter is soundEffect, but the stored SoundItem lives in
     * soundEffectViewModel. The field starts null and this class never assigns it.
     */
    @Nullable
    protected SoundItem soundEffectViewModel;
  }
