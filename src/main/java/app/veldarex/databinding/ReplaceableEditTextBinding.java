/*
 * Base binding for R.layout.replaceable_edittext that holds the edit field, its container and its
 * label as typed fields. Static inflate and bind methods return the concrete binding for that
 * layout, either by creating new views or by wrapping existing ones.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.remush.R;

/**
 * Base of the binding for a replaceable text field.
 */
public abstract class ReplaceableEditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView label;

  /**
   * The subclass passes the views in this order, and each is stored in the field of the same
   * position.
   */
  protected ReplaceableEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText editText
      , ConstraintLayout rootLayout
      , TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.rootLayout = rootLayout;
    this.label = label;
  }

  @NonNull
  public static ReplaceableEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceableEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.replaceable_edittext, attaches it to root only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<ReplaceableEditTextBinding>inflateInternal(inflater, R.layout.replaceable_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static ReplaceableEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplaceableEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view's XML layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ReplaceableEditTextBinding>inflateInternal(inflater, R.layout.replaceable_edittext, null, false, component);
  }

  public static ReplaceableEditTextBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.replaceable_edittext; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplaceableEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.replaceable_edittext, because the result is cast to this
    // binding type.
    return (ReplaceableEditTextBinding)bind(component, view, R.layout.replaceable_edittext);
  }
}
