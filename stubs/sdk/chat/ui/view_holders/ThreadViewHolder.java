// Stand-in for the chat library's ThreadViewHolder (not served here): a thread row of the dialogs list.
package sdk.chat.ui.view_holders;

import android.view.View;

import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

import butterknife.ButterKnife;
import sdk.chat.ui.chat.model.ThreadHolder;

public class ThreadViewHolder extends DialogsListAdapter.DialogViewHolder<ThreadHolder> {

    public ThreadViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(ThreadHolder threadHolder) {
        // Only ChatKit's own dialog-row binding runs here. The library's holder adds its own
        // thread-specific row details.
        super.onBind(threadHolder);
    }
}
