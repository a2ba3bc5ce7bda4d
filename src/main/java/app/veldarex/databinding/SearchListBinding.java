/*
 * Keeps references to the views of a searchable list layout, along with a bindable chat view model
 * slot. Two fields are second names for views that are already held under other names, and one
 * view is looked up by id during construction.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.chat.ChatViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;
import app.veldarex.views.SearchView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class SearchListBinding extends ViewDataBinding {
  // Names the screens use for views of this layout.
  public final EmptyRecyclerView recyclerView;
  /**
   * This is the same object as clearButton, just as recyclerView is the same as emptyRecyclerView.
   */
  public final ImageButton searchCancel;
  public final View progressView;
  @NonNull
  public final EmptyView emptyView;
  @NonNull
  public final View separator;
  @NonNull
  public final EmptyRecyclerView emptyRecyclerView;
  @NonNull
  public final ImageButton clearButton;
  @NonNull
  public final SearchView searchView;
  @NonNull
  public final Toolbar toolbar;
  /**
   * The constructor does not set this field, so it is null right after construction.
   */
  @SuppressWarnings("unused")
  @Bindable
  protected ChatViewModel viewModel;
  /**
   * The constructor accepts headerLayout and toolbarCollapsing but keeps them in no field.
   */
  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RelativeLayout headerLayout, View separator,
      EmptyRecyclerView emptyRecyclerView, ImageButton clearButton, SearchView searchView,
      Toolbar toolbar, CollapsingToolbarLayout toolbarCollapsing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.separator = separator;
    this.emptyRecyclerView = emptyRecyclerView;
    this.clearButton = clearButton;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.recyclerView = emptyRecyclerView;
    this.searchCancel = clearButton;
    // This view is looked up on the root rather than passed in. findViewById returns null when no
    // view under the root has that id, so this field can be null.
    this.progressView = _root.findViewById(com.remush.R.id.progress_view);
  }
}
