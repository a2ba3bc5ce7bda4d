/*
 * Abstract data-binding base for a layout with two buttons, a progress bar and an included layout
 * binding. It stores the views that a concrete subclass passes in, and it registers the included
 * binding so that binding is bound together with this one.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {

  public final app.veldarex.databinding.TwitterLoginBinding loaderInclude;
  // views
  public final android.widget.Button primaryButton;
  public final android.widget.Button secondaryButton;
  public final android.widget.ProgressBar progressBar;

  protected ActionButtonsBinding(final Object bindingComponent, final View root, final int localFieldCount
    , final android.widget.Button primaryButton
    , final android.widget.ProgressBar progressBar
    , final app.veldarex.databinding.TwitterLoginBinding loaderInclude
    , final android.widget.Button secondaryButton
    , final android.widget.TextView titleText
    , final android.widget.TextView subTitleText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.progressBar = progressBar;
    this.loaderInclude = loaderInclude;
    // Uses the field that was just assigned, so it must follow that assignment; the included
    // binding then rebinds with this one.
    setContainedBinding(this.loaderInclude);
    this.secondaryButton = secondaryButton;
  }

}
