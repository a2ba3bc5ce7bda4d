/*
 * Gives typed access to the item_avatar layout through ViewDataBinding and exposes its
 * CircleImageView as avatar. Both static inflate methods end in inflateInternal with
 * R.layout.item_avatar and cast the result. setImage is abstract, so a subclass decides how the
 * int image value reaches the view, while getImage just returns the protected field.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public final CircleImageView avatar;

    protected AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    public static AvatarItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (AvatarItemBinding) inflateInternal(inflater, R.layout.item_avatar, root, attachToRoot, component);
    }

    public abstract void setImage(int image);

    public int getImage() {
        return image;
    }

    /**
     * Holds 0 until a subclass assigns it, so calling getImage before any setImage yields 0.
     */
    protected int image;
}
