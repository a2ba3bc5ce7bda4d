/*
 * Gives typed access to a language item's card, image and label, and inflates
 * R.layout.item_content_language into this binding type.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public abstract class ItemContentLanguageBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView card;
    public final android.widget.ImageView image;
    public final android.widget.TextView label;
    protected ItemContentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.ImageView image
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.label = label;
    }
    public static ItemContentLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil, which may be null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemContentLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ItemContentLanguageBinding>inflateInternal(inflater, R.layout.item_content_language, root, attachToRoot, component);
    }
}
