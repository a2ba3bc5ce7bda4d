/*
 * Abstract data-binding base for the item_credit_transaction layout, with named access to a title
 * TextView and a CardView and a CreditsTransaction variable. Instances come from inflate, whose
 * short form passes DataBindingUtil's default component to the long form, which calls
 * ViewDataBinding.inflateInternal. Data then arrives through setTransaction, which the concrete
 * subclass implements.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.CreditsTransaction;

import com.remush.R;

public abstract class CreditTransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView cardView;

  /**
   * Holds a transaction for subclass binding code. This class has no getter for it, and it stays
   * null until a subclass assigns it.
   */
  protected CreditsTransaction transaction;

  protected CreditTransactionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardView = cardView;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and when the views are
   * refreshed. Null is an accepted argument.
   */
  public abstract void setTransaction(@Nullable CreditsTransaction transaction);

  @NonNull
  public static CreditTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from androidx.databinding.DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static CreditTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null. It is passed unchanged to inflateInternal along with the
    // item_credit_transaction layout id.
    return ViewDataBinding.<CreditTransactionItemBinding>inflateInternal(inflater, R.layout.item_credit_transaction, root, attachToRoot, component);
  }
}
