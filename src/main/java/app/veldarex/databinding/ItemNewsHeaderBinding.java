/*
 * Binding for a news header item: it holds the container and title views plus four bound variables
 * (header and footer flags, a title string and a TagNews) and inflates the item_news_header
 * layout. The four setters are abstract, and only the TagNews variable has a getter, which reads
 * mTagNews.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.TagNews;

import com.remush.R;

public abstract class ItemNewsHeaderBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final TextView titleText;

  /**
   * A boxed Boolean, so the flag can be null as well as true or false; it is null until something
   * assigns it.
   */
  protected Boolean mShowHeader;

  protected Boolean mShowFooter;

  protected String mTitle;

  protected TagNews mTagNews;

  protected ItemNewsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setShowHeader(Boolean showHeader);

  public abstract void setShowFooter(Boolean showFooter);

  public abstract void setTitle(String title);

  public abstract void setTagNews(TagNews tagNews);

  public TagNews getTagNews() {
    return mTagNews;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, which then
   * inflates item_news_header through inflateInternal.
   */
  public static ItemNewsHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ItemNewsHeaderBinding>inflateInternal(inflater, R.layout.item_news_header, parent, attachToParent, component);
  }
}
