/*
 * Abstract base whose subclass passes in the bottom sheet's mapped views. The constructor keeps
 * the tab layout, icon, list and container as public final fields that callers use directly.
 */
package app.veldarex.databinding;

import android.support.design.widget.CustomTabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.EffectsViewModel;
import app.veldarex.views.EmptyRecyclerView;

/**
 * The divider and badge views are accepted but not stored; four views are kept.
 */
public abstract class FramesBottomSheetBinding extends ViewDataBinding {

  protected EffectsViewModel viewModel;
  public final CustomTabLayout tabLayout;
  public final ImageView icon;
  public final EmptyRecyclerView recyclerView;
  public final RelativeLayout container;
  /**
   * localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
   * it.
   */
  protected FramesBottomSheetBinding(Object bindingComponent, View root, int localFieldCount
    , View divider
    , CustomTabLayout tabLayout
    , ImageView icon
    , EmptyRecyclerView recyclerView
    , ImageView badge
    , RelativeLayout container
  ) {
    // The view model starts out null; only subclasses set it.
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.container = container;
  }
}
