/*
 * Abstract base constructed by a generated subclass with the loader frame, toolbar and title, in
 * that order. The superclass takes the component, the root and the observed-field count. The
 * toolbar is the one view exposed as a public field.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Only the toolbar is kept; the loader and title views are dropped.
 */
public abstract class ActivityPickFromRemushGalleryBinding extends ViewDataBinding {

  // views
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityPickFromRemushGalleryBinding(final Object bindingComponent, final View root, final int localFieldCount
    , final android.widget.FrameLayout loader
    , final androidx.appcompat.widget.Toolbar toolbar
    , final android.widget.TextView toolbarTitle
  ) {
    // The local field count passed here sizes the superclass's observed-field slots; the subclass
    // passes 1.
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
  }

}
