/*
 * Abstract binding for a share sheet layout. The constructor stores three share buttons and their
 * labels from its parameters, then looks up four more views by id on the root. Those four are
 * typed as plain View, so callers must cast them or use only View methods.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareBottomSheetBinding extends ViewDataBinding {
  // Names the screens use for views of this layout.
  public final android.view.View share;
  public final android.view.View shareContainer;
  public final android.view.View reportContainer;
  public final android.view.View report;

    // views
    public final LinearLayout facebookButton;
    public final TextView facebookText;
    public final LinearLayout twitterButton;
    public final TextView twitterText;
    public final LinearLayout moreButton;

    protected ShareBottomSheetBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,  LinearLayout facebookButton
        ,  TextView facebookText
        ,  LinearLayout twitterButton
        ,  TextView twitterText
        ,  LinearLayout moreButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookButton = facebookButton;
        this.facebookText = facebookText;
        this.twitterButton = twitterButton;
        this.twitterText = twitterText;
        this.moreButton = moreButton;
        // findViewById searches the root and its descendants and returns null when no view has the
        // id. share, shareContainer, reportContainer and report can therefore be null, and the
        // lookup runs only once, here in the constructor.
        this.share = _root.findViewById(com.remush.R.id.share);
        this.shareContainer = _root.findViewById(com.remush.R.id.share_container);
        this.reportContainer = _root.findViewById(com.remush.R.id.report_container);
        this.report = _root.findViewById(com.remush.R.id.report);
    }
}
