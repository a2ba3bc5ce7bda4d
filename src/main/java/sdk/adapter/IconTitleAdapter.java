/*
 * Binds adjust items as a title plus an icon, and swaps to the item's selected icon on the one row
 * whose position equals selectedPosition. selectPosition moves that highlight and refreshes the
 * old and new rows so each rebinds with the right icon.
 */
package sdk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.remush.R;

import java.util.List;

import sdk.model.AdjustItem;

public class IconTitleAdapter extends BaseQuickAdapter<AdjustItem, BaseViewHolder> {
    private int selectedPosition = -1;
    private int previousPosition = -1;

    public IconTitleAdapter(int layoutResId, List<AdjustItem> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, final AdjustItem item) {
        helper.setText(R.id.tv_title,item.getTitle());
        ImageView imageView = helper.getView(R.id.img_icon);
        if(selectedPosition == helper.getPosition()){
            imageView.setImageResource(item.getSelectedIconRes());
        }else{
            imageView.setImageResource(item.getIconRes());
        }
    }
    /**
     * The previous row is refreshed only once a selection has existed; for example, a first call
     * with 3 refreshes only row 3.
     */
    public void selectPosition(int position){
        if(selectedPosition != -1){
            previousPosition = selectedPosition;
        }
        selectedPosition = position;
        if(previousPosition != -1){
            notifyItemChanged(previousPosition);
        }
        notifyItemChanged(selectedPosition);
    }
}
