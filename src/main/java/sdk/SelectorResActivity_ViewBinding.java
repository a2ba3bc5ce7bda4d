/*
 * Wires the picker's layout to SelectorResActivity. It fills the three list fields, the labels,
 * the Next container and the close field. Clicks on the video label, image label, Next and close
 * controls are routed to onViewClicked. Each lookup throws, naming the field, if the view is
 * missing or has the wrong type. unbind nulls every field it set and may run only once.
 */
package sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.remush.R;

public class SelectorResActivity_ViewBinding implements Unbinder {
    private SelectorResActivity target;

    /**
     * target is final because the anonymous listeners capture it. Those listeners call the
     * activity directly, not through this.target, which unbind clears.
     */
    public SelectorResActivity_ViewBinding(final SelectorResActivity target, View source) {
        this.target = target;
        target.picResource = Utils.findRequiredViewAsType(source, R.id.selector_rv_pic, "field 'picResource'", RecyclerView.class);
        target.videoResource = Utils.findRequiredViewAsType(source, R.id.selector_rv_video, "field 'videoResource'", RecyclerView.class);
        target.selector = Utils.findRequiredViewAsType(source, R.id.selector_rv_material, "field 'selector'", RecyclerView.class);
        // One local is reused for each clickable view: it is found as a plain View so the listener
        // can be attached, then cast into the typed field.
        View view;
        view = Utils.findRequiredView(source, R.id.selector_tv_video, "field 'videoTv' and method 'onViewClicked'");//相簿视频点击
        target.videoTv = Utils.castView(view, R.id.selector_tv_video, "field 'videoTv'", TextView.class);
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.selector_tv_pic, "field 'picTv' and method 'onViewClicked'");//相簿图片点击
        target.picTv = Utils.castView(view, R.id.selector_tv_pic, "field 'picTv'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tipsTv and nextRl get no listener; only their fields are set.
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.selector_tv_selected_tips, "field 'tipsTv'", TextView.class);
        target.nextRl = Utils.findRequiredViewAsType(source, R.id.selector_ll_next, "field 'nextRl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.selector_tv_next, "field 'nextTv' and method 'onViewClicked'");//下一步点击
        target.nextTv = Utils.castView(view, R.id.selector_tv_next, "field 'nextTv'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.selector_iv_finish, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.selector_iv_finish, "field 'close'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SelectorResActivity target = this.target;
        // Same single-use rule as the audio binding: a second unbind throws because target is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.picResource = null;
        target.videoResource = null;
        target.selector = null;
        target.videoTv = null;
        target.picTv = null;
        target.tipsTv = null;
        target.nextRl = null;
        target.nextTv = null;
        target.close = null;
    }
}
