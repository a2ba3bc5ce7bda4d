/*
 * Declares the empty-state binding: a button, an image and an EmptyViewModel slot for
 * R.layout.empty_view. The inflate overloads either supply the default component or take one
 * explicitly, and all of them reach ViewDataBinding.inflateInternal with that fixed layout id.
 * bind attaches to a view that already exists.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.veldarex.viewmodel.EmptyViewModel;
import com.remush.R;

/**
 * Base of the binding for the empty-state view.
 */
public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Returned by getViewmodel. It stays null until a subclass's setViewmodel assigns it.
   */
  @Bindable
  protected EmptyViewModel mViewmodel;

  protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button actionButton
      , ImageView emptyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.emptyImage = emptyImage;
  }

  public abstract void setViewmodel(@Nullable EmptyViewModel viewmodel);

  @Nullable
  public EmptyViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component-free form fills in DataBindingUtil.getDefaultComponent() and then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller must attach
    // the result itself.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root is detached.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, null, false, component);
  }

  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding produced for this view is an EmptyViewBinding.
    return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
  }
}
