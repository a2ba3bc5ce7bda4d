/*
 * Shows slot thumbnails and puts a check mark on checked slots. Slots with order 1 or less draw a
 * drawable resource on a transparent card; later slots decode the file named by the slot at
 * reduced size.
 */
package sdk.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.remush.R;

import java.util.List;

import sdk.model.Slot;

public class SampledImageAdapter extends BaseQuickAdapter<Slot, BaseViewHolder> {

    public SampledImageAdapter(int layoutResId, List<Slot> data) {
        super(layoutResId, data);
    }

    /**
     * Decodes the image at 1/inSampleSize of each side; with 4, a 4000x3000 file decodes to
     * 1000x750, a sixteenth of the pixels. The first decode only fills the bounds fields and
     * returns no bitmap.
     */
    public Bitmap decodeSampledBitmap(int inSampleSize, String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    @Override
    protected void convert(BaseViewHolder helper, Slot item) {
        ImageView imageView = helper.getView(R.id.img_icon);
        if (item.getOrder() <= 1) {
            MaterialCardView card=helper.getView(R.id.card);
            card.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            imageView.setImageResource(item.getResId());
        } else {
            imageView.setImageBitmap(decodeSampledBitmap(4, item.getName()));
        }
        ImageView check = helper.getView(R.id.iv_select);
        if (item.isChecked()) {
            check.setVisibility(View.VISIBLE);
        } else {
            check.setVisibility(View.INVISIBLE);
        }
    }
}
