/*
 * Abstract data-binding base for the item_gifs_collection layout: a thumbnail ImageView, a
 * CardView, name and count TextViews, and a GifsCollection variable. inflate builds an instance
 * through ViewDataBinding.inflateInternal. Callers push data through the abstract
 * setGifsCollection, and getGifsCollection reads back whatever value the concrete subclass has
 * stored in the protected field.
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
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.GifsCollection;

import com.remush.R;

public abstract class GifsCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  /**
   * Read by getGifsCollection. Because setGifsCollection is abstract, only a subclass writes it,
   * and it is null until one does.
   */
  protected GifsCollection gifsCollection;

  protected GifsCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, CardView cardView, TextView nameText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.cardView = cardView;
    this.nameText = nameText;
    this.countText = countText;
  }

  /**
   * Null is accepted. What happens to the views on null depends on the subclass.
   */
  public abstract void setGifsCollection(@Nullable GifsCollection gifsCollection);

  @Nullable
  public GifsCollection getGifsCollection() {
    // Returns the field reference itself, not a copy, and null before any value is stored.
    return gifsCollection;
  }

  @NonNull
  public static GifsCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from androidx.databinding.DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static GifsCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The item_gifs_collection layout id is fixed. The nullable component is forwarded unchanged.
    return ViewDataBinding.<GifsCollectionItemBinding>inflateInternal(inflater, R.layout.item_gifs_collection, root, attachToRoot, component);
  }
}
