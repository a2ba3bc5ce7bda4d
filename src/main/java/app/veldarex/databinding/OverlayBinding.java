/*
 * Keeps one overlay view as a field and takes an ObservableBoolean through setObserver; the frame
 * layout passed in is not stored.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class OverlayBinding extends ViewDataBinding {
  @NonNull
  public final View overlay;

  @Bindable
  protected androidx.databinding.ObservableBoolean observer;

  protected OverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layout, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
  }

  /**
   * Takes an ObservableBoolean; unlike the other setters shown, it carries no nullability
   * annotation.
   */
  public abstract void setObserver(androidx.databinding.ObservableBoolean observer);
}
