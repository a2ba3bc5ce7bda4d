/*
 * Looks up each view field of PostRegistrationActivity by its resource id under a source view and
 * assigns it, cast to the field's declared type. Unbind later nulls the same fields so the
 * activity stops holding those views. The one-argument constructor must run after the activity's
 * content view is set, and unbind may run only once per instance.
 */
package sdk.chat.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import sdk.chat.ui.R;
import sdk.chat.ui.views.IconEditView;

public class PostRegistrationActivity_ViewBinding implements Unbinder {
  private PostRegistrationActivity target;

  public PostRegistrationActivity_ViewBinding(PostRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostRegistrationActivity_ViewBinding(PostRegistrationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'avatarImageView'", CircleImageView.class);
    target.nameEditView = Utils.findRequiredViewAsType(source, R.id.nameEditView, "field 'nameEditView'", IconEditView.class);
    target.locationEditView = Utils.findRequiredViewAsType(source, R.id.locationEditView, "field 'locationEditView'", IconEditView.class);
    target.phoneEditView = Utils.findRequiredViewAsType(source, R.id.phoneEditView, "field 'phoneEditView'", IconEditView.class);
    target.emailEditView = Utils.findRequiredViewAsType(source, R.id.emailEditView, "field 'emailEditView'", IconEditView.class);
    target.iconLinearLayout = Utils.findRequiredViewAsType(source, R.id.iconLinearLayout, "field 'iconLinearLayout'", LinearLayout.class);
    target.doneFab = Utils.findRequiredViewAsType(source, R.id.doneFab, "field 'doneFab'", FloatingActionButton.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PostRegistrationActivity target = this.target;
    // The target reference also acts as the bound flag: null means the fields were already
    // cleared, so a second unbind fails instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
    target.nameEditView = null;
    target.locationEditView = null;
    target.phoneEditView = null;
    target.emailEditView = null;
    target.iconLinearLayout = null;
    target.doneFab = null;
    target.root = null;
  }
}
