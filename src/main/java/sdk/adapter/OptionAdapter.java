/*
 * Binds option items as an icon plus a title, and draws enabled and disabled items differently.
 */
package sdk.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.remush.R;

import java.util.List;

import sdk.model.OptionItem;

public class OptionAdapter extends BaseQuickAdapter<OptionItem, BaseViewHolder> {

    public OptionAdapter(int layoutResId, List<OptionItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionItem item) {
        ImageView imageView = helper.getView(R.id.img_icon);
        imageView.setImageResource(item.getIconRes());
        helper.setText(R.id.tv_title,item.getTitle());
        // Enabled rows take clicks and use white text and a fully opaque icon; disabled rows
        // switch off the item view's enabled state and draw the icon at half alpha. Both branches
        // set all three values, so a recycled row never keeps the other state's look.
        if (item.enabled) {
            helper.itemView.setEnabled(true);
            helper.setTextColor(R.id.tv_title, Color.WHITE);
            helper.setAlpha(R.id.img_icon, 1f);
        } else {
            helper.itemView.setEnabled(false);
            // half-transparent white
            helper.setTextColor(R.id.tv_title, 0x80ffffff);
            helper.setAlpha(R.id.img_icon, 0.5f);
        }
    }
}
