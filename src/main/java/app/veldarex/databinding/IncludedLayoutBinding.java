package app.veldarex.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the shared progress include. The field named emptyView holds the ProgressBar.
 */
public abstract class IncludedLayoutBinding extends ViewDataBinding {

  public final ProgressBar emptyView;

  protected IncludedLayoutBinding(Object obj, View view, int localFieldCount,
      ProgressBar progressView) {
    super(obj, view, localFieldCount);
    this.emptyView = progressView;
  }
}
