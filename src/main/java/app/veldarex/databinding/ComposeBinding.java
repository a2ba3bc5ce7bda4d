/*
 * Holds the views of one layout under two sets of names. The constructor stores ten of its twelve
 * view arguments twice: once in a field such as sendButton, and once in a field such as
 * emailContacts. Both fields then refer to the same view object. Each field is final and assigned
 * exactly once, so the pairing is fixed for the binding's life.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ComposeBinding extends ViewDataBinding {

    /**
     * First set of names. Each field here shares its view with one field in the second set below,
     * for example sendButton with emailContacts and avatarView with facebookShare.
     */
    public final Button sendButton;
    public final ImageView avatarView;
    public final EditText messageField;
    public final Button cancelButton;
    public final ImageView attachmentView;
    public final Button attachButton;
    public final LottieAnimationView loadingView;
    public final Button emojiButton;
    public final ImageView closeView;
    public final ImageView backView;
    /**
     * Second set of names. Each of these ten fields gets the same argument as one field above, so
     * a listener set through emailContacts is also seen through sendButton.
     */
    public final Button emailContacts;
    public final ImageView facebookShare;
    public final EditText inviteEmailInput;
    public final Button idShareInviteLink;
    public final ImageView instagramShare;
    public final Button phoneContacts;
    public final LottieAnimationView inviteProgress;
    public final Button sendInviteToEmail;
    public final ImageView twitterShare;
    public final ImageView whatsappShare;

    /**
     * Arguments are matched by position. Several share a type (four Buttons, four ImageViews), so
     * swapping two of them would store views under the wrong names without any compile error.
     */
    protected ComposeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button sendButton,
                          ImageView avatarImageView, EditText composeField, Button cancelButton,
                          ImageView attachmentView, RelativeLayout mediaControlsLayout,
                          Button openLibraryButton, ConstraintLayout toolbar, LottieAnimationView loadingAnimation,
                          Button openCameraButton, ImageView closeImageView, ImageView logoImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The two blocks of assignments can be in either order, since they only read the
        // arguments. Every final field must still be assigned exactly once.
        this.emailContacts = sendButton;
        this.facebookShare = avatarImageView;
        this.inviteEmailInput = composeField;
        this.idShareInviteLink = cancelButton;
        this.instagramShare = attachmentView;
        this.phoneContacts = openLibraryButton;
        this.inviteProgress = loadingAnimation;
        this.sendInviteToEmail = openCameraButton;
        this.twitterShare = closeImageView;
        this.whatsappShare = logoImageView;
        this.sendButton = sendButton;
        this.avatarView = avatarImageView;
        this.messageField = composeField;
        this.cancelButton = cancelButton;
        this.attachmentView = attachmentView;
        this.attachButton = openLibraryButton;
        this.loadingView = loadingAnimation;
        this.emojiButton = openCameraButton;
        this.closeView = closeImageView;
        this.backView = logoImageView;
    }
}
