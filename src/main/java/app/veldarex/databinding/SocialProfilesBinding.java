/*
 * Abstract binding that exposes an avatar ImageView and holds two bound variables, a verified flag
 * and a SocialProfiles value, with no setters or getters declared here.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.SocialProfiles;

public abstract class SocialProfilesBinding extends ViewDataBinding {
  public final ImageView avatar;

  protected Boolean mVerified;

  protected SocialProfiles mSocialProfiles;

  protected SocialProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }
}
