/*
 * Declares the abstract binding for the studio_video_layout item. It holds the media-type
 * container, card and thumbnail views, plus the two bindable inputs, a Video and a title string.
 * The subclass implements setVideo and setTitle to store these inputs and schedule a rebind, while
 * the getters here only return what is stored. The static inflate and bind overloads all use the
 * studio_video_layout id, filling in DataBindingUtil's default component when none is given.
 */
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
public abstract class StudioVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout parentMediaType;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Read by the subclass in executeBindings. It stays null until setVideo is called.
   */
  @Bindable
  protected Video mVideo;

  /**
   * The title input, kept apart from the Video. The subclass writes it into its duration text
   * view.
   */
  @Bindable
  protected String videoTitle;

  protected StudioVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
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
  public static StudioVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudioVideoLayoutBinding>inflateInternal(inflater, R.layout.studio_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StudioVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StudioVideoLayoutBinding>inflateInternal(inflater, R.layout.studio_video_layout, null, false, component);
  }

  /**
   * Binds an existing view tree without inflating it. The view must be this layout's root for the
   * cast to succeed.
   */
  public static StudioVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudioVideoLayoutBinding)bind(component, view, R.layout.studio_video_layout);
  }
}
