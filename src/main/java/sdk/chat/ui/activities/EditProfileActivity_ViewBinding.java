/*
 * Looks up each view of the edit-profile screen by resource id inside a root view and stores it in
 * the matching field of the activity, then clears those fields again on unbind. The constructor
 * does every lookup at once, so each listed id must exist in the layout with a compatible view
 * type before the binding is created. The held target is the only shared state: unbind uses it to
 * null each field and to reject a second call.
 */
package sdk.chat.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import sdk.chat.ui.R;
import sdk.chat.ui.views.IconEditView;

public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private EditProfileActivity target;

  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view that contains all the listed ids can serve as the source, not only the activity's own
   * window.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view is not of the given
    // class, and the quoted field name appears in that error message. The lookups do not depend on
    // each other, but a failure partway through leaves the fields bound before it already set.
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.headerImageView, "field 'headerImageView'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.topSpace = Utils.findRequiredViewAsType(source, R.id.topSpace, "field 'topSpace'", Space.class);
    target.statusTitleTextView = Utils.findRequiredViewAsType(source, R.id.statusTitleTextView, "field 'statusTitleTextView'", TextView.class);
    target.statusEditText = Utils.findRequiredViewAsType(source, R.id.statusEditText, "field 'statusEditText'", EditText.class);
    target.statusLinearLayout = Utils.findRequiredViewAsType(source, R.id.statusLinearLayout, "field 'statusLinearLayout'", LinearLayout.class);
    target.statusCardView = Utils.findRequiredViewAsType(source, R.id.statusCardView, "field 'statusCardView'", CardView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.availabilityCardView = Utils.findRequiredViewAsType(source, R.id.availabilityCardView, "field 'availabilityCardView'", CardView.class);
    target.nameEditView = Utils.findRequiredViewAsType(source, R.id.nameEditView, "field 'nameEditView'", IconEditView.class);
    target.locationEditView = Utils.findRequiredViewAsType(source, R.id.locationEditView, "field 'locationEditView'", IconEditView.class);
    target.phoneEditView = Utils.findRequiredViewAsType(source, R.id.phoneEditView, "field 'phoneEditView'", IconEditView.class);
    target.emailEditView = Utils.findRequiredViewAsType(source, R.id.emailEditView, "field 'emailEditView'", IconEditView.class);
    target.iconLinearLayout = Utils.findRequiredViewAsType(source, R.id.iconLinearLayout, "field 'iconLinearLayout'", LinearLayout.class);
    target.doneFab = Utils.findRequiredViewAsType(source, R.id.doneFab, "field 'doneFab'", FloatingActionButton.class);
    target.logoutFab = Utils.findRequiredViewAsType(source, R.id.logoutFab, "field 'logoutFab'", FloatingActionButton.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'avatarImageView'", CircleImageView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    // Drops the activity's references to its views; any code that reads these fields after unbind
    // gets null.
    target.headerImageView = null;
    target.toolbar = null;
    target.titleTextView = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.topSpace = null;
    target.statusTitleTextView = null;
    target.statusEditText = null;
    target.statusLinearLayout = null;
    target.statusCardView = null;
    target.spinner = null;
    target.availabilityCardView = null;
    target.nameEditView = null;
    target.locationEditView = null;
    target.phoneEditView = null;
    target.emailEditView = null;
    target.iconLinearLayout = null;
    target.doneFab = null;
    target.logoutFab = null;
    target.avatarImageView = null;
    target.root = null;
  }
}
