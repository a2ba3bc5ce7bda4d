/*
 * Holds the views of the edit-profile input layout for a subclass and keeps a nullable view model
 * for that subclass to bind. The constructor stores the six passed views in their fields. It then
 * points four more public fields at views: three alias passed views, and one is looked up by
 * R.id.count under the root. Callers can therefore reach the same views under either set of names.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.profile.editprofile.EditProfileViewModel;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Edit-profile binding. All six constructor views are kept, so the field set matches the argument
 * list one-to-one.
 */
public abstract class FragmentEditProfileInputBinding extends ViewDataBinding
  {
  // Names the screens use for views of this layout.
  public final TextView textUsernameState;
  public final Button save;
  public final LottieAnimationView pgBar2;
  public final TextView textCounter;


    @NonNull
    public final TextView usernameLabel;

    @NonNull
    public final EditText usernameInput;

    @NonNull
    public final TextView usernameError;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final LottieAnimationView avatarLoading;

    @NonNull
    public final Button saveButton;







    /**
     * The four TextView and EditText parameters sit next to each other, so argument order decides
     * which field gets which view.
     */
    protected FragmentEditProfileInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView usernameLabel, EditText usernameInput, TextView usernameError, TextView statusText, LottieAnimationView avatarLoading, Button saveButton)
      {
        super(_bindingComponent, _root, _localFieldCount);
        this.usernameLabel = usernameLabel;
        this.usernameInput = usernameInput;
        this.usernameError = usernameError;
        this.statusText = statusText;
        this.avatarLoading = avatarLoading;
        this.saveButton = saveButton;
        // These alias fields hold the same objects as statusText, saveButton and avatarLoading,
        // not separate views.
        this.textUsernameState = statusText;
        this.save = saveButton;
        this.pgBar2 = avatarLoading;
        // Looked up by id after the passed views are stored; findViewById returns null when the
        // root holds no view with that id.
        this.textCounter = _root.findViewById(com.remush.R.id.count);
      }


    /**
     * Nullable view model with no setter in this class.
     */
    @Nullable
    protected EditProfileViewModel editViewModel;
  }
