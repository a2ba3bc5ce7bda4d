/*
 * Binds the item_stickers_collection layout, a card with a cover image, title, count text and
 * arrow icon, to a StickersCollection. Callers inflate it through the static inflate methods,
 * which pass that layout id to inflateInternal and cast the result. They then hand it a collection
 * through the abstract setCollection. getCollection only returns the protected field, so it yields
 * null until a subclass stores one.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.StickersCollection;

import com.remush.R;

public abstract class StickersCollectionItemBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final CardView cardView;
    public final TextView titleText;
    public final TextView countText;
    public final ImageView arrowIcon;

    protected StickersCollection collection;

    protected StickersCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView coverImage, CardView cardView, TextView titleText, TextView countText,
            ImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.cardView = cardView;
        this.titleText = titleText;
        this.countText = countText;
        this.arrowIcon = arrowIcon;
    }

    public static StickersCollectionItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the three-argument inflate calls it with the default component.
     */
    @Deprecated
    public static StickersCollectionItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes inflateInternal returns the binding type tied to
        // R.layout.item_stickers_collection; any other type would throw ClassCastException.
        return (StickersCollectionItemBinding) inflateInternal(inflater, R.layout.item_stickers_collection, root,
                attachToRoot, component);
    }

    public StickersCollection getCollection() {
        return collection;
    }

    public abstract void setCollection(StickersCollection collection);
}
