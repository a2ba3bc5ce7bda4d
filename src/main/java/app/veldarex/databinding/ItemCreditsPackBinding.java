/*
 * Binding for one credits pack list item: it exposes the item's card and label views, carries the
 * shown CreditsPack in mCreditsPack, and inflates the item_credits_pack layout through the data
 * binding library.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.CreditsPack;

import com.remush.R;

public abstract class ItemCreditsPackBinding extends ViewDataBinding {
  public final CardView cardView;

  public final TextView label;

  protected CreditsPack mCreditsPack;

  protected ItemCreditsPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.label = label;
  }

  public abstract void setCreditsPack(CreditsPack creditsPack);

  /**
   * Uses the default binding component from DataBindingUtil, so callers that never set one still
   * get a binding; attachToParent keeps its usual LayoutInflater meaning.
   */
  public static ItemCreditsPackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit binding component and is marked deprecated, so new callers go
   * through the three-argument overload above.
   */
  @Deprecated
  public static ItemCreditsPackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ItemCreditsPackBinding>inflateInternal(inflater, R.layout.item_credits_pack, parent, attachToParent, component);
  }
}
