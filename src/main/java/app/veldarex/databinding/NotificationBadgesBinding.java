/*
 * Binds the item_notification_badges layout: a circular avatar beside a LinearLayout with name and
 * subtitle text. Its inflate methods pass that layout id to inflateInternal and cast the result.
 * It declares no binding variables or setters, so the public view fields are its whole typed
 * surface.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NotificationBadgesBinding extends ViewDataBinding {
    public final CircleImageView avatar;
    public final LinearLayout infoLayout;
    public final TextView nameText;
    public final TextView subtitleText;

    /**
     * Each view is stored exactly as passed; super runs first, as Java requires, and receives the
     * root and the local field count.
     */
    protected NotificationBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatar, LinearLayout infoLayout, TextView nameText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    public static NotificationBadgesBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationBadgesBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (NotificationBadgesBinding) inflateInternal(inflater, R.layout.item_notification_badges, root,
                attachToRoot, component);
    }

}
