/*
 * Holds the views of a video feed screen built around an ExoPlayerRecyclerView. The screen also
 * has an EmptyView, a Lottie animation, an overlay, a thumbnail and an included progress layout,
 * with a protected VideoFeedViewModel field. The included progress binding is reachable under two
 * field names.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.video.VideoFeedViewModel;
import app.veldarex.views.EmptyView;
import app.veldarex.views.ExoPlayerRecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ExoPlayerBinding extends ViewDataBinding {
  // Names the screens use for views of this layout.
  public final IncludedLayoutBinding loadingLayer;

  public final EmptyView emptyView;
  public final ExoPlayerRecyclerView playerRecyclerView;
  public final IncludedLayoutBinding progressInclude;
  public final LottieAnimationView lottieAnimation;
  public final View overlayView;
  public final ImageView thumbnailView;
  protected VideoFeedViewModel viewModel;

  protected ExoPlayerBinding(Object obj, View view, int localFieldCount, EmptyView emptyView,
      ExoPlayerRecyclerView playerRecyclerView, IncludedLayoutBinding progressInclude,
      LottieAnimationView lottieAnimation, View overlayView, ImageView thumbnailView,
      ImageView tutorialView) {
    super(obj, view, localFieldCount);
    this.emptyView = emptyView;
    this.playerRecyclerView = playerRecyclerView;
    this.progressInclude = progressInclude;
    // Registers the progress include as a child binding, so its pending bindings run with this
    // one.
    setContainedBinding(this.progressInclude);
    this.lottieAnimation = lottieAnimation;
    this.overlayView = overlayView;
    this.thumbnailView = thumbnailView;
    // loadingLayer gets the same IncludedLayoutBinding object as progressInclude, so the two names
    // always refer to one progress layout; it was registered only once, above.
    this.loadingLayer = progressInclude;
  }
}
