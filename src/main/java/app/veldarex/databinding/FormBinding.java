/*
 * Abstract data-binding base for a form with confirm and cancel buttons and one text input field.
 * It stores those three views and keeps a protected view-model field for the concrete subclass to
 * use.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

  // views
  public final android.widget.Button confirmButton;
  public final android.widget.Button cancelButton;
  public final android.widget.EditText inputField;

  protected app.veldarex.viewmodel.ActionViewModel viewModel;

  protected FormBinding(final Object bindingComponent, final View root, final int localFieldCount
    , final android.widget.Button confirmButton
    , final android.widget.Button cancelButton
    , final android.widget.EditText inputField
  ) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
  }

}
