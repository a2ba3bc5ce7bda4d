// Stand-in for ButterKnife's generated binding of the chat library's ThreadViewHolder (not served
// here; the row's views are looked up by the dialogs list).
package sdk.chat.ui.view_holders;

import android.view.View;

import butterknife.Unbinder;

public class ThreadViewHolder_ViewBinding implements Unbinder {

    private ThreadViewHolder target;

    /**
     * source is ignored and no view gets bound, unlike a generated ButterKnife binding, which
     * looks up every bound view in it.
     */
    public ThreadViewHolder_ViewBinding(ThreadViewHolder target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
