/*
 * Keeps the header text, toolbar and footer text of a framed toolbar layout as final fields. The
 * carousel frame passed to the constructor is not stored, and there are no bindable variables or
 * inflate helpers.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FrameToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView footerText;

  protected FrameToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout carouselView, TextView headerText, Toolbar toolbar, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }
}
