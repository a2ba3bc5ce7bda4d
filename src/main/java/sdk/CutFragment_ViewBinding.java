/*
 * Binds CutFragment's tv_add view: the constructor finds it, casts it into tvAdd and sends its
 * debounced clicks to onViewClicked, and unbind undoes both steps.
 */
package sdk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.remush.R;

public class CutFragment_ViewBinding implements Unbinder {
    private CutFragment target;

    private View addView;

    public CutFragment_ViewBinding( final CutFragment target, View source) {
        this.target = target;

        View view;
        // The view is found once, cast for the field and kept as addView, so unbind can still
        // clear its listener after tvAdd is nulled.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CutFragment target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAdd = null;

        addView.setOnClickListener(null);
        addView = null;
    }
}
