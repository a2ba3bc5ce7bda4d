package app.veldarex.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the shared progress include. The field progressBar holds the ProgressBar.
 */
public abstract class IncludedLayoutBinding extends ViewDataBinding {
  // Names the screens use for views of this layout.
  public final View progressLayer;

  public final ProgressBar progressBar;

  protected IncludedLayoutBinding(Object obj, View view, int localFieldCount,
      ProgressBar progressView) {
    super(obj, view, localFieldCount);
    this.progressBar = progressView;
    this.progressLayer = view;
  }
}
