/*
 * Wires the verified icon of a thread row holder to the row's view with id verified, on top of
 * what the parent binding wires. It clears that reference again on unbind. The lookup uses
 * findRequiredViewAsType, so a layout without that view, or with a view of another type there,
 * fails when the row is bound.
 */
package app.veldarex.ui.chat;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.remush.R;

import sdk.chat.ui.view_holders.ThreadViewHolder_ViewBinding;

public class ChatDialogListViewHolder_ViewBinding extends ThreadViewHolder_ViewBinding {
  private ChatDialogListViewHolder target;

  public ChatDialogListViewHolder_ViewBinding(ChatDialogListViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.verifiedImageView = Utils.findRequiredViewAsType(source, R.id.verified, "field 'verifiedImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatDialogListViewHolder target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifiedImageView = null;

    super.unbind();
  }
}
