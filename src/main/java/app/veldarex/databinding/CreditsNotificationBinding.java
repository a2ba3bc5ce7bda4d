/*
 * Holds view references for the credits notification row in R.layout.item_notification_credits: an
 * avatar, a title and a description inside a LinearLayout root. Both inflate methods end in
 * ViewDataBinding.inflateInternal. The class declares no data variable, so callers fill the views
 * directly through the public fields.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CreditsNotificationBinding extends ViewDataBinding {

  public final CircleImageView avatarView;
  public final LinearLayout rootLayout;
  public final TextView titleView;
  public final TextView descriptionView;

  /**
   * Keeps the row views after ViewDataBinding stores the root view and local field count.
   */
  protected CreditsNotificationBinding(Object obj, View view, int localFieldCount,
      CircleImageView avatarView,
      LinearLayout rootLayout, TextView fullNameLabel, TextView linksLabel) {
    super(obj, view, localFieldCount);
    this.avatarView = avatarView;
    this.rootLayout = rootLayout;
    // The fullNameLabel argument becomes titleView, and the linksLabel argument below becomes
    // descriptionView.
    this.titleView = fullNameLabel;
    this.descriptionView = linksLabel;
  }

  @NonNull
  public static CreditsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Forwards the default DataBindingComponent, which may be null, to the four-argument overload.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding inflateInternal builds; attachToRoot controls whether the
    // row is also added to parent.
    return (CreditsNotificationBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.item_notification_credits, parent, attachToRoot, component);
  }
}
