/*
 * Holds direct references to the views of the profile editing screen (username and bio inputs,
 * save button, avatar image with its camera icon, email text, loading animation and toolbar), so
 * callers can reach them without looking them up by id.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EditProfileBinding extends ViewDataBinding {
  public final EditText bioInput;

  public final Button saveButton;

  public final CircleImageView avatarImage;

  public final ImageView cameraIcon;

  public final TextView emailText;

  public final LottieAnimationView loadingAnimation;

  public final Toolbar toolbar;

  public final EditText usernameInput;

  /**
   * ViewDataBinding receives the binding component, root view and local field count first, as Java
   * requires, and then each final view field is assigned once and never changes afterwards.
   */
  protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bioInput, Button saveButton, CircleImageView avatarImage, ImageView cameraIcon,
      TextView emailText, LinearLayout containerLayout,
      LottieAnimationView loadingAnimation, TextView headerText, TextView hintText,
      Toolbar toolbar, EditText usernameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioInput = bioInput;
    this.saveButton = saveButton;
    this.avatarImage = avatarImage;
    this.cameraIcon = cameraIcon;
    this.emailText = emailText;
    this.loadingAnimation = loadingAnimation;
    this.toolbar = toolbar;
    this.usernameInput = usernameInput;
  }
}
