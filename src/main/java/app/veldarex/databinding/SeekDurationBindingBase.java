/*
 * Declares the public view fields of the count-down bottom sheet and the static factories that
 * create its binding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the count_down_bottom_sheet layout, and uses the default DataBindingComponent when
 * none is given. The subclass that fills the fields does so through the protected constructor, so
 * it fixes both the field set and the argument order.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.remush.R;

/**
 * Base of the binding for the count-down sheet.
 */
public abstract class SeekDurationBindingBase extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView idFiveSecondsVideo;

  @NonNull
  public final TextView idTenSecondsVideo;

  @NonNull
  public final TextView idThreeSecondsVideo;

  @NonNull
  public final FrameLayout viewComments;

  protected SeekDurationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , View divider
      , View divider1
      , View divider2
      , TextView idFiveSecondsVideo
      , TextView idTenSecondsVideo
      , TextView idThreeSecondsVideo
      , FrameLayout viewComments) {
    // The fields are final and assigned once here, so each one holds the same view for the
    // lifetime of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.idFiveSecondsVideo = idFiveSecondsVideo;
    this.idTenSecondsVideo = idTenSecondsVideo;
    this.idThreeSecondsVideo = idThreeSecondsVideo;
    this.viewComments = viewComments;
  }

  @NonNull
  public static SeekDurationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekDurationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true. A non-null root still supplies
    // layout parameters when it is false.
    return ViewDataBinding.<SeekDurationBindingBase>inflateInternal(inflater, R.layout.count_down_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SeekDurationBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeekDurationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<SeekDurationBindingBase>inflateInternal(inflater, R.layout.count_down_bottom_sheet, null, false, component);
  }

  public static SeekDurationBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekDurationBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the library builds for this layout id being a subclass
    // of this type.
    return (SeekDurationBindingBase)bind(component, view, R.layout.count_down_bottom_sheet);
  }
}
