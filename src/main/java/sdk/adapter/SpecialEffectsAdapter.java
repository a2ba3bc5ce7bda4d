/*
 * Binds Caption rows in a BaseQuickAdapter list, giving each row its caption's title and an icon
 * looked up from the caption's code.
 */
package sdk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.remush.R;

import java.util.List;

import sdk.model.Caption;

/**
 * Binds each Caption to a title and an icon; the caption's code is used directly as the drawable
 * resource id.
 */
public class SpecialEffectsAdapter extends BaseQuickAdapter<Caption, BaseViewHolder> {

    public SpecialEffectsAdapter(int layoutResId, List<Caption> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Caption item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The view is looked up on each bind because holders are recycled, so every row sets its
        // own image.
        ImageView imageView = helper.getView(R.id.img_icon);
        // getCode() must hold a valid drawable resource id, or setImageResource fails to find it.
        imageView.setImageResource(item.getCode());
    }
}
