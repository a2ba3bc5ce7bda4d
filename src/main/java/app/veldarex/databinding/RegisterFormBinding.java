/*
 * Abstract data-binding base for a form layout. It has name, email, password and confirmation
 * EditTexts, a submit Button, title, footer and forgot TextViews, a Toolbar and a Lottie progress
 * animation inside a RelativeLayout root. The constructor copies its view arguments into public
 * final fields. No variables, setters or inflate helpers are declared, so code using this binding
 * reads and writes the views directly.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class RegisterFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView footerText;

  protected RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView titleText, TextView textView1, EditText emailInput,
      TextView textView2, EditText passwordInput, TextView textView3, EditText confirmInput,
      TextView textView4, EditText nameInput, TextView forgotText, RelativeLayout rootLayout,
      RelativeLayout progressAnimation, LottieAnimationView progressAnimationLottie,
      Button submitButton, AppBarLayout toolbarInclude, Toolbar toolbar, TextView footerText) {
    // Arguments are positional. Swapping two of the same type, such as the four EditTexts, still
    // compiles but stores the wrong view in each field.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.nameInput = nameInput;
    this.forgotText = forgotText;
    this.rootLayout = rootLayout;
    // Takes the LottieAnimationView argument, not the RelativeLayout argument named
    // progressAnimation, so code working with progressAnimation gets a Lottie view.
    this.progressAnimation = progressAnimationLottie;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }
}
