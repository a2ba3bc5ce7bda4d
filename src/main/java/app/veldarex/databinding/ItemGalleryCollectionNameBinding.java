/*
 * Abstract binding for a gallery collection name row with one TextView and two variables, a name
 * and an item count. Subclasses implement both setters, and inflate resolves
 * R.layout.item_gallery_collection_name with the default component.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public abstract class ItemGalleryCollectionNameBinding extends ViewDataBinding {
  public final TextView titleText;

  protected String mName;

  /**
   * Holds 0 until setItemsCount runs, while mName holds null until setName runs.
   */
  protected int mItemsCount;

  protected ItemGalleryCollectionNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setName(String name);

  public abstract void setItemsCount(int itemsCount);

  public static ItemGalleryCollectionNameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Shortcut that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryCollectionNameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gallery_collection_name, root, attachToRoot, component);
  }
}
