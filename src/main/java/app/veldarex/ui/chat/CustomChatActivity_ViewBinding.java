/*
 * Binds the ChatReplyView with id replyView onto the activity's replyView field after the parent
 * ChatActivity binding runs. On unbind it nulls that field before handing off to the parent, and a
 * repeated unbind throws IllegalStateException because the stored target is already null.
 */
package app.veldarex.ui.chat;

import android.view.View;

import app.veldarex.ui.chat.views.ChatReplyView;

import butterknife.internal.Utils;

import com.remush.R;

import sdk.chat.ui.activities.ChatActivity_ViewBinding;

public class CustomChatActivity_ViewBinding extends ChatActivity_ViewBinding {
  private CustomChatActivity target;

  public CustomChatActivity_ViewBinding(CustomChatActivity target, View source) {
    super(target, source);

    this.target = target;

    target.replyView = Utils.findRequiredViewAsType(source, R.id.replyView, "field 'replyView'", ChatReplyView.class);
  }

  @Override
  public void unbind() {
    CustomChatActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.replyView = null;

    super.unbind();
  }
}
