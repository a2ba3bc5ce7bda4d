/*
 * Wires AEVideoActivity's views from the inflated layout: each view is found by id, cast and
 * stored in the activity's field, and clicks on tv_video, tv_pic, tv_next, iv_finish and tv_text
 * all go to onViewClicked through DebouncingOnClickListener, which drops rapid repeat clicks.
 * unbind clears the stored view fields and may run only once.
 */
package sdk;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.remush.R;

public class AEVideoActivity_ViewBinding implements Unbinder {
    private AEVideoActivity target;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing from source, so the
     * layout must contain every id looked up here.
     */
    public AEVideoActivity_ViewBinding(final AEVideoActivity target, View source) {
        this.target = target;
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
        target.rvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'rvMaterial'", RecyclerView.class);
        View view;
        // A single lookup serves both the tvVideo field and its click listener; the same pattern
        // is used for tv_pic and tv_next.
        view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
        target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tvPic' and method 'onViewClicked'");
        target.tvPic = Utils.castView(view, R.id.tv_pic, "field 'tvPic'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlNext = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tv_selected_tips, "field 'tips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(view, R.id.tv_next, "field 'next'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_finish and tv_text only get a click listener; no field holds them, so unbind has
        // nothing to clear for them.
        view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_text, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AEVideoActivity target = this.target;
        // target is nulled on the first call, so a second call fails here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the view fields are set to null here; the click listeners set in the constructor
        // stay attached to the views.
        target.rvVideo = null;
        target.rvPic = null;
        target.rvMaterial = null;
        target.tvVideo = null;
        target.tvPic = null;
        target.rlNext = null;
        target.tips = null;
        target.next = null;
    }
}
