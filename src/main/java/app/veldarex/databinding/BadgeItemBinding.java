/*
 * Binds one item_earned_badge card to a Badge. inflate creates the view tree through
 * ViewDataBinding.inflateInternal, a concrete subclass passes the card's views to the constructor,
 * and setBadge, left abstract here, receives the item.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Badge;

import com.remush.R;

public abstract class BadgeItemBinding extends ViewDataBinding
  {


    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView subtitleText;


    protected BadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeIcon, TextView nameText, CardView cardView, TextView subtitleText)
      {
        super(_bindingComponent, _root, _localFieldCount);
        // The icon field receives the badgeIcon argument; the other three fields keep their
        // argument names.
        this.icon = badgeIcon;
        this.nameText = nameText;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
      }


    public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
      {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }


    @Deprecated
    public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
      {
        return ViewDataBinding.<BadgeItemBinding>inflateInternal(inflater, R.layout.item_earned_badge, root, attachToRoot, component);
      }


    public abstract void setBadge(@Nullable Badge item);

    /**
     * Holds a Badge for subclasses; it starts null and this class never assigns it.
     */
    @Nullable
    protected Badge item;
  }
