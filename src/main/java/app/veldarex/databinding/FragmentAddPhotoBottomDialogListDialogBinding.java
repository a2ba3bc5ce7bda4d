/*
 * Declares an abstract base binding that stores four of the six views its constructor receives in
 * final public fields, where subclasses and callers can reach them by name.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a stats row. separatorView and spacerView are not kept.
 */
public abstract class FragmentAddPhotoBottomDialogListDialogBinding extends ViewDataBinding {

  public final TextView nameView;
  public final View divider;
  public final TextView descriptionView;
  public final TextView dateView;

  protected FragmentAddPhotoBottomDialogListDialogBinding(Object obj, View view, int localFieldCount, TextView nameText,
      View statsSeparator, View separatorView, View spacerView, TextView statsText, TextView descriptionText) {
    // The local field count passes straight through; this class observes nothing itself.
    super(obj, view, localFieldCount);
    this.nameView = nameText;
    this.divider = statsSeparator;
    // descriptionView takes statsText and dateView takes descriptionText, so the names shift by
    // one.
    this.descriptionView = statsText;
    this.dateView = descriptionText;
  }
}
