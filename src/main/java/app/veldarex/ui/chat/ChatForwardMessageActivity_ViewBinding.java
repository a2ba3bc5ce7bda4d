/*
 * Binds the forward screen's empty-state layout and its button, on top of what the
 * contact-selection binding already wires. On unbind it nulls both before the parent clears its
 * own fields, and a second unbind throws.
 */
package app.veldarex.ui.chat;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.remush.R;

import sdk.chat.ui.activities.SelectContactActivity_ViewBinding;

public class ChatForwardMessageActivity_ViewBinding extends SelectContactActivity_ViewBinding {
  private ChatForwardMessageActivity target;

  public ChatForwardMessageActivity_ViewBinding(ChatForwardMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required, so the layout must contain empty_view and empty_button with these
    // types.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    target.emptyButton = Utils.findRequiredViewAsType(source, R.id.empty_button, "field 'emptyButton'", Button.class);
  }

  @Override
  public void unbind() {
    ChatForwardMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.emptyButton = null;

    super.unbind();
  }
}
