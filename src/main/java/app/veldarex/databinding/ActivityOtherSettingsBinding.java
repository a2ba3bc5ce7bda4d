/*
 * Abstract binding for a settings-style layout. The constructor stores the passed title, subtitle,
 * action, badge and helper views and the toolbar, then looks up five more text views by id under
 * the root. Those five are filled with findViewById, so each is null when the root holds no view
 * with that id.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar binding with text fields. countText is accepted but dropped, and helperText is filled
 * from the infoIcon argument.
 */
public abstract class ActivityOtherSettingsBinding extends ViewDataBinding
  {
  // Names the screens use for views of this layout.
  public final TextView shareProfile;
  public final TextView block;
  public final TextView turnOnPostNotifications;
  public final TextView hidePost;
  public final TextView report;


    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView helperText;

    /**
     * Arguments are positional: the seventh view argument (countText) is ignored, and the eighth
     * becomes helperText.
     */
    protected ActivityOtherSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView actionText, TextView badgeText, Toolbar toolbar, TextView countText, TextView infoIcon)
      {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.badgeText = badgeText;
        this.toolbar = toolbar;
        // helperText takes the infoIcon view, not countText.
        this.helperText = infoIcon;
        // These lookups run after super, so the root passed in must already contain the inflated
        // views; findViewById searches the root's whole subtree.
        this.shareProfile = _root.findViewById(com.remush.R.id.share_profile);
        this.block = _root.findViewById(com.remush.R.id.block);
        this.turnOnPostNotifications = _root.findViewById(com.remush.R.id.turn_on_post_notifications);
        this.hidePost = _root.findViewById(com.remush.R.id.hide_post);
        this.report = _root.findViewById(com.remush.R.id.report);
      }
  }
