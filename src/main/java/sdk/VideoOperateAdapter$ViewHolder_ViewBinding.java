/*
 * ButterKnife binder for an operation item. It finds the clickable container, the icon and the
 * name label by id, each required and type-checked, so a missing or mistyped view fails with the
 * field name. unbind nulls all three.
 */
package sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remush.R;

public class VideoOperateAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VideoOperateAdapter.ViewHolder target;


    public VideoOperateAdapter$ViewHolder_ViewBinding(VideoOperateAdapter.ViewHolder holder, View view) {
        this.target = holder;
        holder.llOperate =  Utils.findRequiredViewAsType(view, R.id.ll_operate, "field 'llOperate'",LinearLayout.class);
        holder.ivOperateIc =  Utils.findRequiredViewAsType(view, R.id.iv_operate_ic, "field 'ivOperateIc'",ImageView.class);
        holder.tvOperateName =  Utils.findRequiredViewAsType(view, R.id.tv_operate_name, "field 'tvOperateName'",TextView.class);
    }

    @Override
    public void unbind() {
        VideoOperateAdapter.ViewHolder target = this.target;
        // The binder drops its target on the first unbind, so calling it again throws instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.llOperate = null;
        target.ivOperateIc = null;
        target.tvOperateName = null;
    }
}
