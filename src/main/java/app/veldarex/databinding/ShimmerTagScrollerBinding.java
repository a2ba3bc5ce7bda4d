/*
 * Supplies the static factories for the tag-scroller placeholder layout. The two non-deprecated
 * inflate overloads and bind(View) fill in the default DataBindingComponent and delegate to the
 * deprecated ones. Those pass the shimmer_tag_scroller layout id to
 * ViewDataBinding.inflateInternal or bind.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.remush.R;

/**
 * Base of the binding for the tag-scroller shimmer placeholder; it binds no views.
 */
public abstract class ShimmerTagScrollerBinding extends ViewDataBinding {
  protected ShimmerTagScrollerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerTagScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes attachToRoot through unchanged. When it is false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerTagScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerTagScrollerBinding>inflateInternal(inflater, R.layout.shimmer_tag_scroller, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerTagScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerTagScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root view, which the caller must add to a view
    // hierarchy.
    return ViewDataBinding.<ShimmerTagScrollerBinding>inflateInternal(inflater, R.layout.shimmer_tag_scroller, null, false, component);
  }

  public static ShimmerTagScrollerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerTagScrollerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the library builds for this layout id being a subclass
    // of this type.
    return (ShimmerTagScrollerBinding)bind(component, view, R.layout.shimmer_tag_scroller);
  }
}
