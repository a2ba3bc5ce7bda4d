/*
 * Abstract data-binding base for a PIN entry screen. Each stored view is reachable under two field
 * names: pinEntry and pinInput, messageText and verificationDescription, submitButton and
 * verifyButton. Either name of a pair refers to the same object.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PinEntryBinding extends ViewDataBinding {

  // views
  public final com.alimuzaffar.lib.pin.PinEntryEditText pinEntry;
  public final android.widget.TextView messageText;
  public final android.widget.Button submitButton;
  public final com.alimuzaffar.lib.pin.PinEntryEditText pinInput;
  public final android.widget.TextView verificationDescription;
  public final android.widget.Button verifyButton;

  /**
   * hintText is accepted but not kept in any field.
   */
  protected PinEntryBinding(final Object bindingComponent, final View root, final int localFieldCount
    , final com.alimuzaffar.lib.pin.PinEntryEditText pinEntry
    , final android.widget.TextView messageText
    , final android.widget.TextView hintText
    , final android.widget.Button submitButton
  ) {
    super(bindingComponent, root, localFieldCount);
    this.pinInput = pinEntry;
    this.verificationDescription = messageText;
    this.verifyButton = submitButton;
    this.pinEntry = pinEntry;
    this.messageText = messageText;
    this.submitButton = submitButton;
  }

}
