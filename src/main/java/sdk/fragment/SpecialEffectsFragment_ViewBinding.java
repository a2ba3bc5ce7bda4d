/*
 * Connects SpecialEffectsFragment.recyclerView to the R.id.recyclerView view in the fragment's
 * layout, and clears that link again on unbind.
 */
package sdk.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remush.R;

public class SpecialEffectsFragment_ViewBinding implements Unbinder {
    private SpecialEffectsFragment target;

    public SpecialEffectsFragment_ViewBinding(SpecialEffectsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SpecialEffectsFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
    }
}
