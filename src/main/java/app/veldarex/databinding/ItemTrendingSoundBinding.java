/*
 * Abstract binding for a trending sound row that exposes title, artist and duration text views,
 * play, favorite and share buttons and a container. It holds two variables: a ModelAudio stored by
 * bind and a Video stored by setVideo. Each has a getter that returns the field as it stands, with
 * no rebind. inflate resolves R.layout.item_trending_sound through ViewDataBinding.inflateInternal
 * with the default component unless one is given.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.Video;

import com.remush.R;

public abstract class ItemTrendingSoundBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageButton playButton;

  public final ImageButton favoriteButton;

  public final ConstraintLayout container;

  public final ImageButton shareButton;

  public final TextView artistText;

  public final TextView durationText;

  protected ModelAudio mAudio;

  protected Video mVideo;

  protected ItemTrendingSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageButton playButton, ImageButton favoriteButton,
      ConstraintLayout container, ImageButton shareButton, View divider, TextView artistText,
      TextView durationText) {
    // The divider view is accepted but not stored in any field.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.playButton = playButton;
    this.favoriteButton = favoriteButton;
    this.container = container;
    this.shareButton = shareButton;
    this.artistText = artistText;
    this.durationText = durationText;
  }

  public abstract void bind(ModelAudio audio);

  public ModelAudio getAudio() {
    // Returns null until a subclass's bind stores an audio.
    return mAudio;
  }

  public abstract void setVideo(Video video);

  public Video getVideo() {
    // Independent of mAudio, so a row can hold an audio without a video or the reverse.
    return mVideo;
  }

  public static ItemTrendingSoundBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendingSoundBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_trending_sound, root, attachToRoot, component);
  }
}
