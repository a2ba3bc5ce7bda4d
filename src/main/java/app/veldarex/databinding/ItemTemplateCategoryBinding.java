/*
 * Binding for a template-category item, built by inflating item_template_category. It holds one
 * linear container view and one bindable Tag. Callers inflate it, then pass a Tag to setTag, which
 * a subclass implements.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Tag;

import com.remush.R;

public abstract class ItemTemplateCategoryBinding extends ViewDataBinding {
  @NonNull public final LinearLayout container;

  /**
   * Holds the bound Tag. It stays null until a setter stores one, and getTag returns it unchanged.
   */
  @Bindable
  protected Tag mTag;

  protected ItemTemplateCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * ViewDataBinding is not a View, so this setter and getTag do not clash with View's own tag
   * methods.
   */
  public abstract void setTag(@Nullable Tag tag);

  @Nullable
  public Tag getTag() {
    return mTag;
  }

  @NonNull
  public static ItemTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the inflated view is
    // left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_template_category, root, attachToRoot, component);
  }
}
