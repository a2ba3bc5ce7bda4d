/*
 * Wraps a layout of balance and transactions MaterialCardViews but exposes no view fields.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardsBinding extends ViewDataBinding {

  /**
   * Only the root view and local field count reach ViewDataBinding, so callers work with the root
   * view, for example through getRoot().
   */
  protected MaterialCardsBinding(Object obj, View view, int localFieldCount,
      MaterialCardView transactionsCard, MaterialCardView balanceCard, LinearLayout headerLayout,
      RelativeLayout
          balanceLayout, RelativeLayout userLayout, LinearLayout balanceInnerLayout) {
    super(obj, view, localFieldCount);
  }
}
