/*
 * Binding for one frames-collection item, built by inflating item_frames_collection. It holds five
 * view references (icon, card, title, count and preview) and one bindable FramesCollection
 * variable. Callers inflate the binding first and then hand it a collection through
 * setFramesCollection, which a concrete subclass implements to push the value into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.FramesCollection;

import com.remush.R;

public abstract class ItemFramesCollectionBinding extends ViewDataBinding {
  @NonNull public final ImageView icon;
  @NonNull public final CardView card;
  @NonNull public final TextView title;
  @NonNull public final TextView count;
  @NonNull public final ImageView preview;

  /**
   * Backing field for the bindable variable, written through the setter's implementation. The
   * getter returns it unchanged, so it stays null until a collection is set.
   */
  @Bindable
  protected FramesCollection mFramesCollection;

  protected ItemFramesCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CardView card, TextView title, TextView count, ImageView preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    this.title = title;
    this.count = count;
    this.preview = preview;
  }

  /**
   * The annotation allows null, so an item can be cleared as well as filled.
   */
  public abstract void setFramesCollection(@Nullable FramesCollection framesCollection);

  /**
   * Gives back the last value stored in mFramesCollection, or null before any set.
   */
  @Nullable
  public FramesCollection getFramesCollection() {
    return mFramesCollection;
  }

  @NonNull
  public static ItemFramesCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the component DataBindingUtil currently holds
    // as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFramesCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed item_frames_collection layout. Whether the new view is added to root
    // depends only on attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_frames_collection, root, attachToRoot, component);
  }
}
