/*
 * Binds an edit form with title and body inputs, a submit button, helper and counter text, a
 * toolbar and a Lottie loading animation. It declares no bindable variables, so whoever holds the
 * binding drives these views directly through the final fields.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("unchecked")
public abstract class EditFormBinding extends ViewDataBinding {

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText bodyInput;

  @NonNull
  public final LottieAnimationView loadingAnimation;
  @NonNull
  public final Button submitButton;
  @NonNull
  public final TextView helperText;
  @NonNull
  public final TextView counterText;
  @NonNull
  public final Toolbar toolbar;

  /**
   * layoutFormBody is the only received view not kept as a field; it can only be found through the
   * root view.
   */
  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            EditText titleInput, LinearLayout layoutFormBody, EditText bodyInput,
                            LottieAnimationView loadingAnimation, Button submitButton, TextView helperText,
                            TextView counterText, Toolbar toolbar) {
    // Java requires the super call first, so the base class holds the root before any field below
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);

    this.titleInput = titleInput;
    this.bodyInput = bodyInput;
    this.loadingAnimation = loadingAnimation;
    this.submitButton = submitButton;
    this.helperText = helperText;
    this.counterText = counterText;
    this.toolbar = toolbar;
  }
}
