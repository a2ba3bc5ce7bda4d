/*
 * Looks up the fragment's dialog list and root layout in a given view tree, stores them on the
 * fragment, and nulls them on unbind; unbind works only once after construction.
 */
package sdk.chat.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stfalcon.chatkit.dialogs.DialogsList;

import sdk.chat.ui.R;

public class ThreadsFragment_ViewBinding implements Unbinder {

  private ThreadsFragment target;

  public ThreadsFragment_ViewBinding(ThreadsFragment target, View view) {
    this.target = target;

    target.dialogsList = Utils.findRequiredViewAsType(view, R.id.dialogsList, "field 'dialogsList'", DialogsList.class);
    target.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ThreadsFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogsList = null;
    target.root = null;
  }
}
