/*
 * Binds LSOAexImage slots to rows: the duration, a 1-based slot number, the filled picture, a
 * delete icon shown only when the slot is filled, and a background on the selected row. Videos
 * take their thumbnail from the item's tag, while images are loaded with Glide from the update
 * path. setSelectedPosition stores the index and redraws all rows, and delete clicks reach the
 * base adapter's child click listener.
 */
package sdk.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansosdk.aex.LSOAexImage;
import com.remush.R;

import java.io.File;
import java.util.List;

/**
 * Shows the template's slots with a 1-based number, the filled content, and a highlight on the
 * selected slot.
 */
public class MaterialSlotAdapter extends BaseQuickAdapter<LSOAexImage, BaseViewHolder> {

    /**
     * -1 means nothing is selected, since it matches no adapter position.
     */
    public int selectedPosition = -1;

    public MaterialSlotAdapter(int layoutResId, List<LSOAexImage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LSOAexImage item) {

        // durationS is shown as it is, through string concatenation, with no formatting.
        helper.setText(R.id.tv_dur, item.durationS + "");
        // getAdapterPosition is 0-based, so the first slot shows 1.
        helper.setText(R.id.ae_res_count_tv, (helper.getAdapterPosition() + 1) + "");

        ImageView imageView = (ImageView) helper.getView(R.id.iv_material_pic);
        if (item.isVideo()) {
            // For videos the tag holds the thumbnail Bitmap. A null tag means the slot is
            // unfilled, so delete is hidden.
            if (item.getTag() == null) {
                imageView.setImageBitmap(null);
                helper.setVisible(R.id.iv_delete, false);
            } else {
                imageView.setImageBitmap((Bitmap) item.getTag());
                helper.setVisible(R.id.iv_delete, true);
            }

        } else {

            // A null or empty update path means no image has been chosen yet. Resource 0 clears
            // the view.
            if (TextUtils.isEmpty(item.getUpdatePath())) {
                imageView.setImageResource(0);
                helper.setVisible(R.id.iv_delete, false);
            } else {
                // Glide loads the file asynchronously into the view, so the image may appear after
                // the row is bound.
                Glide.with(imageView.getContext()).load(new File(item.getUpdatePath())).into(imageView);
                helper.setVisible(R.id.iv_delete, true);
            }
        }

        RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.rl_select);

        // Both branches set the background, because holders are recycled between rows.
        if (selectedPosition == helper.getAdapterPosition()) {
            relativeLayout.setBackgroundResource(R.drawable.shape_vsticker_select_bg);
        } else {
            relativeLayout.setBackgroundResource(0);
        }
        // Registers the delete icon with the base adapter, so its child click listener receives
        // clicks on it together with this row's position.
        helper.addOnClickListener(R.id.iv_delete);

    }


    /**
     * Any int is accepted; a value that matches no row leaves every row without the highlight.
     */
    public void setSelectedPosition(int position) {
        int tempPosition = selectedPosition;
        selectedPosition = position;
        // Redraws every row so both the old and new selection update.
        notifyDataSetChanged();
    }
}
