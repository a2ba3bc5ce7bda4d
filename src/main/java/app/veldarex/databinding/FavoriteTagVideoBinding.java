/*
 * Binds a favorite-tag video card from the fav_tag_vid_item layout. The static inflate methods
 * create the concrete binding, the constructor keeps the container, card, thumbnail and title
 * views, and setVideo supplies the Video for the card. Two bindable fields exist, repository and
 * video, but only video has a setter. repository can be read through getRepository, yet this class
 * never assigns it, so it stays null unless a subclass sets it.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.models.Video;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.remush.R;

@SuppressWarnings("unchecked")
public abstract class FavoriteTagVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  /**
   * A nullable VideoEntity that getRepository returns; no public setter exists for it here.
   */
  @Bindable
  protected VideoEntity repository;

  @Bindable
  protected Video video;

  /**
   * favoriteIcon, playIcon and infoLayout are received but not stored, so callers cannot reach
   * them as fields.
   */
  protected FavoriteTagVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton favoriteIcon, FrameLayout containerLayout, CardView cardView,
      ImageView thumbnailImage, ImageView playIcon, ConstraintLayout infoLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.cardView = cardView;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
  }

  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public VideoEntity getRepository() {
    return repository;
  }

  @Nullable
  public Video getVideo() {
    return video;
  }

  /**
   * Explicit-component overload, marked deprecated; it inflates fav_tag_vid_item and returns the
   * typed binding.
   */
  @Deprecated
  @NonNull
  public static FavoriteTagVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object DataBindingComponent) {
    return ViewDataBinding.<FavoriteTagVideoBinding>inflateInternal(inflater, R.layout.fav_tag_vid_item, root, attachToRoot, DataBindingComponent);
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set.
   */
  @NonNull
  public static FavoriteTagVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
