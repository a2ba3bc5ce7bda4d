/*
 * Binds the search activity's progress overlay and recycler view on top of the superclass
 * bindings, and clears them on unbind.
 */
package app.veldarex.ui.chat;

import android.view.View;
import android.widget.RelativeLayout;

import app.veldarex.views.EmptyRecyclerView;

import butterknife.internal.Utils;

import com.remush.R;

import sdk.chat.ui.activities.SearchActivity_ViewBinding;

public class ChatSearchActivity_ViewBinding extends SearchActivity_ViewBinding {
    private ChatSearchActivity activity;

    public ChatSearchActivity_ViewBinding(ChatSearchActivity target, View source) {
        super(target, source);
        this.activity = target;

        // Both views are required, and the lookup throws if either id is missing or has the wrong
        // type.
        target.progressDialog = Utils.findRequiredViewAsType(source, R.id.progress_dialog, "field 'progressDialog'", RelativeLayout.class);
        target.emptyRecyclerView = Utils.findRequiredViewAsType(source, R.id.remushRecyclerView, "field 'emptyRecyclerView'", EmptyRecyclerView.class);
    }

    @Override
    public void unbind() {
        ChatSearchActivity target = this.activity;
        // Unbinding twice throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.progressDialog = null;
        target.emptyRecyclerView = null;

        super.unbind();
    }
}
