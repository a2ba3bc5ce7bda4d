/*
 * Abstract base for the gallery effects screen binding. It holds the empty view, an included
 * progress binding, the list and its swipe-refresh wrapper, plus a GalleryEffectViewModel that
 * getViewModel returns and that the concrete subclass assigns in setViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.gallery_effects_fragment. When no component is passed, DataBindingUtil's default
 * component is used.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.veldarex.video.gallery.GalleryEffectViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;
import com.remush.R;

/**
 * Base of the binding for the gallery effects grid.
 */
public abstract class GalleryEffectsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final IncludedLayoutBinding progress;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected GalleryEffectViewModel searchViewModel;

  protected GalleryEffectsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EmptyView emptyView
      , IncludedLayoutBinding progress
      , EmptyRecyclerView recyclerView
      , SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progress = progress;
    // Makes this binding the container of the include, so rebind requests from the include are
    // forwarded here; it must run after progress is assigned.
    setContainedBinding(this.progress);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable GalleryEffectViewModel viewModel);

  @Nullable
  public GalleryEffectViewModel getViewModel() {
    return searchViewModel;
  }

  @NonNull
  public static GalleryEffectsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryEffectsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryEffectsFragmentBinding>inflateInternal(inflater, R.layout.gallery_effects_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryEffectsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryEffectsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<GalleryEffectsFragmentBinding>inflateInternal(inflater, R.layout.gallery_effects_fragment, null, false, component);
  }

  public static GalleryEffectsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryEffectsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from gallery_effects_fragment.
    return (GalleryEffectsFragmentBinding)bind(component, view, R.layout.gallery_effects_fragment);
  }
}
