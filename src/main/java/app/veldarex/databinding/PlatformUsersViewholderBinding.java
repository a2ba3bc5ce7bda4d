/*
 * Binds a user row made of an avatar, a username, a quote and a more-info button to a Profile,
 * with a getter for the Profile currently held. It inflates R.layout.platform_users_viewholder.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public abstract class PlatformUsersViewholderBinding extends ViewDataBinding {
    public final android.widget.ImageButton moreInfoButton;
    public final de.hdodenhof.circleimageview.CircleImageView userAvatar;
    public final android.widget.TextView username;
    public final android.widget.TextView userQuote;
    /**
     * Holds the Profile last passed to setViewModel. It stays null until that call.
     */
    protected app.veldarex.data.models.Profile mViewModel;
    protected PlatformUsersViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View profileCard
        , android.widget.TextView username
        , android.widget.ImageButton moreInfoButton
        , de.hdodenhof.circleimageview.CircleImageView userAvatar
        , android.widget.TextView userQuote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreInfoButton = moreInfoButton;
        this.userAvatar = userAvatar;
        this.username = username;
        this.userQuote = userQuote;
    }
    /**
     * The concrete binding stores the profile and schedules a rebind. The views change when
     * bindings next run.
     */
    public abstract void setViewModel(app.veldarex.data.models.Profile viewModel);
    /**
     * Returns the stored Profile directly, which is null before any setViewModel call.
     */
    public app.veldarex.data.models.Profile getViewModel() {
        return mViewModel;
    }
    public static PlatformUsersViewholderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlatformUsersViewholderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding attached to its root view.
        return ViewDataBinding.<PlatformUsersViewholderBinding>inflateInternal(inflater, R.layout.platform_users_viewholder, root, attachToRoot, component);
    }
}
