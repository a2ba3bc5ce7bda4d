/*
 * Abstract binding that exposes a layout's numbered icon and label views and its toolbar as public
 * final fields. A generated subclass looks the views up and passes them in a fixed positional
 * order. The single constructor copies each argument into the field of the same name; nothing else
 * is stored or computed.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the stats screen: numbered icon and label pairs plus a toolbar.
 */
public abstract class ActivityLanguageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;
  @NonNull
  public final TextView firstLabel;
  @NonNull
  public final ImageView secondIcon;
  @NonNull
  public final TextView secondLabel;
  @NonNull
  public final ImageView thirdIcon;
  @NonNull
  public final TextView thirdLabel;
  @NonNull
  public final ImageView fourthIcon;
  @NonNull
  public final TextView fourthLabel;
  @NonNull
  public final ImageView fifthIcon;
  @NonNull
  public final TextView fifthLabel;
  @NonNull
  public final ImageView sixthIcon;
  @NonNull
  public final TextView sixthLabel;
  /**
   * The seventh entry has only a label and the eighth only an icon; no field exists for
   * seventhIcon or eighthLabel.
   */
  @NonNull
  public final TextView seventhLabel;
  @NonNull
  public final ImageView eighthIcon;
  @NonNull
  public final ImageView ninthIcon;
  @NonNull
  public final TextView ninthLabel;
  /**
   * The toolbar parameter sits between ninthLabel and tenthTitle, so the tenth entry's arguments
   * come after it.
   */
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ImageView tenthIcon;
  @NonNull
  public final TextView tenthLabel;
  /**
   * Arguments are matched only by position, so a subclass must pass the views in exactly this
   * order. tenthTitle is accepted between toolbar and tenthIcon but never stored.
   */
  protected ActivityLanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, TextView firstLabel, ImageView secondIcon, TextView secondLabel,
      ImageView thirdIcon, TextView thirdLabel, ImageView fourthIcon, TextView fourthLabel,
      ImageView fifthIcon, TextView fifthLabel, ImageView sixthIcon, TextView sixthLabel,
      TextView seventhLabel, ImageView eighthIcon, ImageView ninthIcon, TextView ninthLabel,
      Toolbar toolbar, TextView tenthTitle, ImageView tenthIcon, TextView tenthLabel) {
    // The superclass call comes first, and the assignments then follow the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.secondIcon = secondIcon;
    this.secondLabel = secondLabel;
    this.thirdIcon = thirdIcon;
    this.thirdLabel = thirdLabel;
    this.fourthIcon = fourthIcon;
    this.fourthLabel = fourthLabel;
    this.fifthIcon = fifthIcon;
    this.fifthLabel = fifthLabel;
    this.sixthIcon = sixthIcon;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthIcon = eighthIcon;
    this.ninthIcon = ninthIcon;
    this.ninthLabel = ninthLabel;
    this.toolbar = toolbar;
    this.tenthIcon = tenthIcon;
    this.tenthLabel = tenthLabel;
  }
}
