package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.veldarex.data.models.Video;
import com.remush.R;

/**
 * Base of the binding for a studio video item.
 */
public abstract class VideoItemBinding8 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout parentMediaType;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView thumbnailView;

  @Bindable
  protected Video mVideo;

  @Bindable
  protected String videoTitle;

  protected VideoItemBinding8(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout parentMediaType
      , CardView cardView
      , ImageView thumbnailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentMediaType = parentMediaType;
    this.cardView = cardView;
    this.thumbnailView = thumbnailView;
  }

  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    return mVideo;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return videoTitle;
  }

  @NonNull
  public static VideoItemBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoItemBinding8>inflateInternal(inflater, R.layout.studio_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoItemBinding8>inflateInternal(inflater, R.layout.studio_video_layout, null, false, component);
  }

  public static VideoItemBinding8 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemBinding8 bind(@NonNull View view, @Nullable Object component) {
    return (VideoItemBinding8)bind(component, view, R.layout.studio_video_layout);
  }
}
