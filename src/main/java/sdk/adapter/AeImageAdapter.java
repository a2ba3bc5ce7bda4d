/*
 * Binds a list of LSOAexImage items into rows that show the duration, a 1-based position number
 * and a Glide preview loaded from the item's update path. It also tracks one selected row, and
 * only that row shows its ll_edit panel. setSelectedPosition changes the selection and refreshes
 * the old and new rows. That makes convert run again for each of them and compare selectedPosition
 * with the row's adapter position.
 */
package sdk.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansosdk.aex.LSOAexImage;
import com.remush.R;

import java.io.File;
import java.util.List;

import app.veldarex.glide.GlideApp;
import sdk.util.MediaLibrary;

public class AeImageAdapter extends BaseQuickAdapter<LSOAexImage, BaseViewHolder> {

    /**
     * Adapter position of the row whose edit panel is visible; -1 means no row is selected.
     */
    public int selectedPosition = -1;
    public int previousPosition = -1;

    public AeImageAdapter(int layoutResId, List<LSOAexImage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LSOAexImage item) {

            helper.setText(R.id.tv_dur, item.durationS + "");
        helper.setText(R.id.tv_pos, (helper.getAdapterPosition() + 1) + "");

        ImageView imageView = (ImageView) helper.getView(R.id.iv_material_pic);


            if (!TextUtils.isEmpty(item.getUpdatePath())) {
                RequestBuilder requestBuilder;
                if (MediaLibrary.isImageFile(item.getUpdatePath())) {
                    requestBuilder = Glide.with(imageView.getContext()).load(new File(item.getUpdatePath()));
                } else {
                    // Paths that are not image files load as a bitmap from a file Uri,
                    // center-cropped, with a thumbnail at 10% size shown first.
                    requestBuilder = GlideApp.with(imageView.getContext()).asBitmap().load(Uri.fromFile(new File(item.getUpdatePath()))).centerCrop().thumbnail(0.1f);
                }
                requestBuilder.into(imageView);
            }else {
                    // Rows are recycled, so an empty path must clear the view, or it would keep
                    // the picture of another item.
                    imageView.setImageResource(0);
                    imageView.setImageBitmap(null);

            }


        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setVisible(R.id.ll_edit, true);
        } else {
            helper.setVisible(R.id.ll_edit, false);
        }
        helper.addOnClickListener(R.id.ll_edit);

    }


    /**
     * Example: with row 2 selected, setSelectedPosition(5) stores 2 in previousPosition and
     * refreshes rows 2 and 5. From -1, previousPosition keeps its older value and that row is
     * refreshed again.
     */
    public void setSelectedPosition(int position) {
        int tempPosition = selectedPosition;
        if (tempPosition != -1)
            previousPosition = tempPosition;
        selectedPosition = position;
        if (previousPosition != -1)
            notifyItemChanged(previousPosition);
        notifyItemChanged(selectedPosition);
    }
}
