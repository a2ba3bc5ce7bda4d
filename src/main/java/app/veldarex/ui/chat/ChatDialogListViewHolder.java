package app.veldarex.ui.chat;

import android.view.View;
import android.widget.ImageView;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.ui.chat.model.ThreadHolder;
import sdk.chat.ui.view_holders.ThreadViewHolder;

public class ChatDialogListViewHolder extends ThreadViewHolder {

    protected ImageView verifiedImageView;

    public ChatDialogListViewHolder(View itemView) {
        super(itemView);

    }

    /**
     * The verified icon is shown only when the other user carries an isAccountVerified meta value
     * of "true"; otherwise it is hidden, so a recycled row does not keep it.
     */
    @Override
    public void onBind(ThreadHolder threadHolder) {
        super.onBind(threadHolder);
        Thread thread = threadHolder.getThread();
        User user = thread.otherUser();
        verifiedImageView.setVisibility(View.INVISIBLE);
        if (user!=null) {
            if(user.metaValueForKey("isAccountVerified") != null) {
                // Only the exact string "true" shows the icon; any other value hides it but keeps
                // its space.
                verifiedImageView.setVisibility(user.metaValueForKey("isAccountVerified").getStringValue().equals("true") ? View.VISIBLE : View.INVISIBLE);
            }
        }

    }
}
