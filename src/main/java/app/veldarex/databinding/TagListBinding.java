/*
 * Exposes the views of a music tag list screen: an EmptyRecyclerView with its EmptyView, a count
 * text and an included progress layout. A protected MusicViewModel field is kept for the data.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.music.tag.soundslist.MusicViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

public abstract class TagListBinding extends ViewDataBinding {

  public final EmptyView emptyView;
  public final EmptyRecyclerView recyclerView;
  public final IncludedLayoutBinding progressInclude;
  public final TextView countView;
  protected MusicViewModel viewModel;

  /**
   * productRecyclerView becomes recyclerView and productsText becomes countView.
   */
  protected TagListBinding(Object obj, View view, int localFieldCount, EmptyView emptyView,
      EmptyRecyclerView productRecyclerView, IncludedLayoutBinding progressInclude,
      ConstraintLayout rootLayout,
      ImageView shareButton, TextView productsText) {
    super(obj, view, localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = productRecyclerView;
    this.progressInclude = progressInclude;
    // Registers the progress include as a child binding, so it runs its bindings with this one;
    // the field is set first.
    setContainedBinding(this.progressInclude);
    this.countView = productsText;
  }
}
