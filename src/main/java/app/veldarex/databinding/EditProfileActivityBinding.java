/*
 * Declares the profile editing screen's views and the view model they show.
 * EditProfileActivityBindingImpl resolves each view from the inflated layout and passes the views
 * in a fixed order. It later fills viewModel through setEditProfile. The view fields are final, so
 * their references stay fixed after construction, while the view model can be swapped at any time.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.profile.editprofile.EditProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the rebinding work lives in EditProfileActivityBindingImpl: its dirty flags,
 * onFieldChange and executeBindings.
 */
public abstract class EditProfileActivityBinding extends ViewDataBinding {

    /**
     * Subclasses bind viewModel; it starts as null here.
     */
    protected EditProfileViewModel viewModel;
    /**
     * Each field holds whichever view the subclass passes in that parameter slot, and that view
     * need not match the field's name. For example, the Impl passes the view it maps from
     * R.id.instagram_label as followersText, so check the Impl's index table before relying on a
     * field's name.
     */
    public final TextView aboutText;
    public final Toolbar toolbar;
    public final TextView bioText;
    public final CircleImageView avatarImage;
    public final TextView emailText;
    public final TextView followersText;
    public final TextView followingText;
    public final TextView joinedText;
    public final CoordinatorLayout coordinatorRoot;
    public final TextView phoneText;
    public final TextView locationText;
    public final CircleImageView coverAvatar;
    public final TextView nameText;
    public final TextView postsText;
    public final TextView usernameText;
    public final TextView websiteText;
    /**
     * divider, container and progressBar are accepted but not stored; the remaining views become
     * public fields, and arguments must follow this parameter order, which differs from the field
     * order.
     */
    protected EditProfileActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                  TextView aboutText,
                                  TextView bioText,
                                  View divider,
                                  CircleImageView avatarImage,
                                  ConstraintLayout container,
                                  TextView emailText,
                                  TextView followersText,
                                  TextView followingText,
                                  TextView joinedText,
                                  CircleImageView coverAvatar,
                                  ProgressBar progressBar,
                                  CoordinatorLayout coordinatorRoot,
                                  Toolbar toolbar,
                                  TextView phoneText,
                                  TextView locationText,
                                  TextView nameText,
                                  TextView postsText,
                                  TextView usernameText,
                                  TextView websiteText
                                  ) {
        // Runs before any field is set. localFieldCount tells the base class how many observable
        // slots to track, and the Impl passes 2: one for the user and one for the view model.
        super(bindingComponent, root, localFieldCount);
        this.aboutText = aboutText;
        this.toolbar = toolbar;
        this.bioText = bioText;
        this.avatarImage = avatarImage;
        this.emailText = emailText;
        this.followersText = followersText;
        this.followingText = followingText;
        this.joinedText = joinedText;
        this.coordinatorRoot = coordinatorRoot;
        this.phoneText = phoneText;
        this.locationText = locationText;
        this.coverAvatar = coverAvatar;
        this.nameText = nameText;
        this.postsText = postsText;
        this.usernameText = usernameText;
        this.websiteText = websiteText;
    }


}
