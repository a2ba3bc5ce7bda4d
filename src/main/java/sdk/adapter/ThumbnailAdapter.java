/*
 * Shows each Bitmap of the list in the iv_ae_video_pic view of a row built from the given layout,
 * with no other per-row state.
 */
package sdk.adapter;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.remush.R;

import java.util.List;

public class ThumbnailAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {
    public ThumbnailAdapter(int layoutResId, List<Bitmap> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bitmap item) {
        helper.setImageBitmap(R.id.iv_ae_video_pic, item);
    }
}
