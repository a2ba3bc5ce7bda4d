/*
 * Abstract data-binding base for the item_scoop_comment layout: an included FeedActionBinding
 * header, a LinearLayout for content and a News variable. inflate creates it through
 * ViewDataBinding.inflateInternal. Storing and binding the value passed to setNews is left to the
 * concrete subclass, and getNews returns the stored value. The header binding is registered as a
 * contained child during construction.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.News;

import com.remush.R;

public abstract class ScoopCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final FeedActionBinding includedHeader;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Because setNews is abstract, only subclasses write this field. getNews returns it, and it is
   * null until assigned.
   */
  protected News news;

  protected ScoopCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedActionBinding includedHeader, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    // Needs the field already assigned. It registers this binding as the container of the header
    // binding.
    setContainedBinding(this.includedHeader);
    this.contentLayout = contentLayout;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    // Returns the field reference directly, or null when no News has been stored.
    return news;
  }

  @NonNull
  public static ScoopCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from androidx.databinding.DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static ScoopCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is forwarded unchanged with the item_scoop_comment layout id.
    return ViewDataBinding.<ScoopCommentItemBinding>inflateInternal(inflater, R.layout.item_scoop_comment, root, attachToRoot, component);
  }
}
