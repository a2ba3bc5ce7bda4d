/*
 * Abstract data-binding base for a search results screen. It holds a toolbar, a frame container, a
 * results layout with an empty-aware recycler view, and count, empty and title text views.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchResultsBinding extends ViewDataBinding {

  // views
  public final android.widget.TextView countText;
  public final android.widget.TextView emptyText;
  public final android.widget.FrameLayout container;
  public final android.widget.TextView titleText;
  public final android.widget.RelativeLayout resultsLayout;
  public final app.veldarex.views.EmptyRecyclerView recyclerView;
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Of the eleven view arguments, divider, headerText, loaderText and subtitleText are accepted
   * but not stored; the other seven go into fields with the same names, so only those seven are
   * reachable through this binding.
   */
  protected SearchResultsBinding(final Object bindingComponent, final View root, final int localFieldCount
    , final android.widget.FrameLayout container
    , final android.widget.TextView countText
    , final android.view.View divider
    , final android.widget.RelativeLayout resultsLayout
    , final app.veldarex.views.EmptyRecyclerView recyclerView
    , final androidx.appcompat.widget.Toolbar toolbar
    , final android.widget.TextView headerText
    , final android.widget.TextView loaderText
    , final android.widget.TextView emptyText
    , final android.widget.TextView titleText
    , final android.widget.TextView subtitleText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.countText = countText;
    this.resultsLayout = resultsLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }

}
