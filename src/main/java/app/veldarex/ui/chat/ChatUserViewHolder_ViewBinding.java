/*
 * Binds the verified-badge ImageView (id verified) onto the holder's verifiedImage field after the
 * parent binding runs. On unbind it nulls that field before handing off to the parent. Because the
 * target is cleared first, a second unbind throws IllegalStateException.
 */
package app.veldarex.ui.chat;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.remush.R;

import sdk.chat.ui.view_holders.UserViewHolder_ViewBinding;

public class ChatUserViewHolder_ViewBinding extends UserViewHolder_ViewBinding {
  private ChatUserViewHolder target;

  public ChatUserViewHolder_ViewBinding(ChatUserViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.verifiedImage = Utils.findRequiredViewAsType(source, R.id.verified, "field 'verifiedImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatUserViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.verifiedImage = null;

    super.unbind();
  }
}
