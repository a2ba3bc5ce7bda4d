/*
 * Abstract data-binding base for a contact row. It keeps the root constraint layout, the name
 * text, the round avatar and the check image. Its static inflate methods build an instance from
 * R.layout.google_contacts, using the default binding component unless one is given.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.remush.R;

public abstract class GoogleContactBinding extends ViewDataBinding {

  // views
  public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
  public final android.widget.ImageView checkImage;
  /**
   * Filled from the rootLayout argument, not from the View root that is handed to the superclass
   * constructor.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  public final android.widget.TextView nameText;

  /**
   * The badge and file views are accepted here but not stored, so code holding this binding cannot
   * reach them through it.
   */
  protected GoogleContactBinding(final Object bindingComponent, final View root, final int localFieldCount
    , final androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , final android.view.View badge
    , final android.widget.TextView nameText
    , final de.hdodenhof.circleimageview.CircleImageView avatarImage
    , final android.widget.ImageView checkImage
    , final android.widget.ImageView file
  ) {
    super(bindingComponent, root, localFieldCount);
    this.root = rootLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.checkImage = checkImage;
  }

  public static GoogleContactBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoogleContactBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
    return (GoogleContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.google_contacts, root, attachToRoot, bindingComponent);
  }

}
