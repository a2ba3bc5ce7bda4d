/*
 * Abstract binding for a phone contact list row that exposes a ConstraintLayout, name and number
 * text views, an avatar and a check icon, and holds a Contacts variable. Subclasses implement bind
 * to store the contact, and getContact returns it. inflate resolves
 * R.layout.phonenumber_list_viewholder through ViewDataBinding.inflateInternal.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Contacts;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PhoneNumberListViewholderBinding extends ViewDataBinding {
  /**
   * Holds the ConstraintLayout argument, which is separate from the _root view handed to
   * ViewDataBinding and returned by getRoot.
   */
  public final ConstraintLayout root;

  public final TextView nameText;

  public final TextView phoneNumberText;

  public final CircleImageView avatar;

  public final ImageView checkIcon;

  protected Contacts mContact;

  protected PhoneNumberListViewholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, View divider, TextView nameText,
      TextView phoneNumberText, CircleImageView avatar, ImageView checkIcon, ImageView icon) {
    // The divider and icon views are accepted but not stored, so only checkIcon is reachable.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.nameText = nameText;
    this.phoneNumberText = phoneNumberText;
    this.avatar = avatar;
    this.checkIcon = checkIcon;
  }

  public abstract void bind(Contacts contact);

  public Contacts getContact() {
    // Returns null until bind stores a contact.
    return mContact;
  }

  public static PhoneNumberListViewholderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumberListViewholderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.phonenumber_list_viewholder, root, attachToRoot, component);
  }
}
