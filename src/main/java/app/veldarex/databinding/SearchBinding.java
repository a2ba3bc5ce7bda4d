/*
 * Holds a SearchView and the Toolbar that contains it for a search header layout.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.veldarex.views.SearchView;

public abstract class SearchBinding extends ViewDataBinding {

  public final SearchView searchView;
  public final Toolbar toolbar;

  /**
   * Both views are stored as given after ViewDataBinding keeps the root view.
   */
  protected SearchBinding(Object obj, View view, int localFieldCount, SearchView searchView,
      Toolbar toolbar) {
    super(obj, view, localFieldCount);
    this.searchView = searchView;
    this.toolbar = toolbar;
  }
}
