/*
 * Exposes an edit form's views as final fields that screens can use directly. A subclass hands
 * each view to the protected constructor, which stores all but three of them. It also registers
 * the footer binding as a contained binding of this one.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for an edit form with name and bio inputs, save, cancel and delete buttons, progress
 * views and an included footer.
 */
public abstract class SignInScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TwitterLoginBinding includedFooter;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText bioInput;

  /**
   * The loadingOverlay, textView3 and textView4 arguments are accepted but not stored. The order
   * of the remaining arguments still has to match the caller.
   */
  protected SignInScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, LinearLayout loadingOverlay, LinearLayout formLayout, EditText nameInput,
      ProgressBar progressBar, LottieAnimationView loadingAnimation,
      TwitterLoginBinding includedFooter, Button saveButton, Button deleteButton,
      TextView textView3, TextView textView4, Toolbar toolbar, EditText bioInput) {
    super(_bindingComponent, _root, _localFieldCount);
    // All fields are final and set here once, so each one holds the same view for the lifetime of
    // the binding.
    this.cancelButton = cancelButton;
    this.formLayout = formLayout;
    this.nameInput = nameInput;
    this.progressBar = progressBar;
    this.loadingAnimation = loadingAnimation;
    // includedFooter is a separate binding object, not a View, so its views are reached through
    // its own fields.
    this.includedFooter = includedFooter;
    // Runs after includedFooter is assigned, since it receives the field.
    setContainedBinding(this.includedFooter);
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
    this.toolbar = toolbar;
    this.bioInput = bioInput;
  }
}
