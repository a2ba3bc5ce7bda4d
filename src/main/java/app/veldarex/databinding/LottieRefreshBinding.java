/*
 * Holds the views of a video feed variant that wraps an ExoPlayerRecyclerView in a
 * SwipeRefreshLayout. Around it are several Lottie animations, image views, a title, a divider, a
 * bottom RelativeLayout, an EmptyView and an included progress layout. A protected
 * VideoFeedViewModel field is kept for the data. The constructor moves the image arguments between
 * fields, so check the assignments before relying on any image field.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.ui.video.VideoFeedViewModel;
import app.veldarex.views.EmptyView;
import app.veldarex.views.ExoPlayerRecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieRefreshBinding extends ViewDataBinding {
  // Names the screens use for views of this layout.
  public final ImageView imageView3;

  public final LottieAnimationView loadingAnimation;
  public final LinearLayout containerLayout;
  public final TextView titleView;
  public final EmptyView emptyView;
  public final ExoPlayerRecyclerView playerRecyclerView;
  public final IncludedLayoutBinding progressInclude;
  public final LottieAnimationView animationView1;
  public final LottieAnimationView animationView2;
  public final View dividerView;
  public final SwipeRefreshLayout refreshLayout;
  public final LottieAnimationView animationView3;
  public final ImageView imageView;
  public final RelativeLayout bottomLayout;
  protected VideoFeedViewModel viewModel;

  /**
   * Accepts the views in layout order and keeps each one; note that the two ImageView arguments
   * are stored crosswise.
   */
  protected LottieRefreshBinding(Object obj, View view, int localFieldCount,
      LottieAnimationView loadingAnimation,
      LinearLayout containerLayout, TextView titleView, EmptyView emptyView,
      ExoPlayerRecyclerView playerRecyclerView, IncludedLayoutBinding progressInclude,
      LottieAnimationView animationView1, LottieAnimationView animationView2, View dividerView,
      SwipeRefreshLayout refreshLayout, ImageView imageView, LottieAnimationView animationView3,
      ImageView imageView2, RelativeLayout bottomLayout) {
    super(obj, view, localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.containerLayout = containerLayout;
    this.titleView = titleView;
    this.emptyView = emptyView;
    this.playerRecyclerView = playerRecyclerView;
    this.progressInclude = progressInclude;
    // Registers the progress include as a child binding, so its bindings execute with this
    // binding's.
    setContainedBinding(this.progressInclude);
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.dividerView = dividerView;
    this.refreshLayout = refreshLayout;
    this.animationView3 = animationView3;
    // The imageView field receives the imageView2 argument, not the argument named imageView.
    this.imageView = imageView2;
    this.bottomLayout = bottomLayout;
    // imageView3 receives the argument named imageView, so imageView and imageView3 refer to two
    // different ImageViews.
    this.imageView3 = imageView;
  }
}
