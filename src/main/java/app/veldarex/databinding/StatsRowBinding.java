/*
 * Declares the abstract binding for the pick_photo_dialog_sheet layout. It exposes the sheet
 * container, the header and the gallery and camera option views as final fields, each set once by
 * the subclass constructor. The static inflate and bind overloads all resolve to the same layout
 * id. The overloads without a component fill in DataBindingUtil's default component, and the
 * deprecated ones take the component explicitly.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.remush.R;

/**
 * Base of the binding for the sheet that offers a camera or a gallery photo.
 */
public abstract class StatsRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sheetLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView galleryOption;

  @NonNull
  public final TextView cameraOption;

  /**
   * Called by the subclass with the views it found; _localFieldCount is the number of observables
   * the subclass watches.
   */
  protected StatsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout sheetLayout
      , TextView header
      , TextView galleryOption
      , TextView cameraOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sheetLayout = sheetLayout;
    this.header = header;
    this.galleryOption = galleryOption;
    this.cameraOption = cameraOption;
  }

  @NonNull
  public static StatsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<StatsRowBinding>inflateInternal(inflater, R.layout.pick_photo_dialog_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static StatsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view unattached, so the caller must add
    // it to a parent.
    return ViewDataBinding.<StatsRowBinding>inflateInternal(inflater, R.layout.pick_photo_dialog_sheet, null, false, component);
  }

  public static StatsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of this layout, because the layout id decides
    // which binding class is created.
    return (StatsRowBinding)bind(component, view, R.layout.pick_photo_dialog_sheet);
  }
}
