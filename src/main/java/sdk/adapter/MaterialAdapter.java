/*
 * Binds MediaItem entries into tiles whose height comes from the screen width. The duration label
 * is formatted, and the cover is loaded by Glide from a File built from item.title. A badge
 * reading "Exist" is shown only when item.visible is set.
 */
package sdk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.remush.R;

import java.io.File;
import java.util.List;

import sdk.model.MediaItem;
import sdk.util.DisplayUtil;
import sdk.util.TimeFormatter;

public class MaterialAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {

    public MaterialAdapter(int layoutResId, List<MediaItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaItem item) {
        RelativeLayout layoutialLayout = (RelativeLayout) helper.getView(R.id.rl_parent);
        ViewGroup.LayoutParams params = layoutialLayout.getLayoutParams();
        // Height is a third of the screen width minus 60dp; on a 1080px screen where dpToPx gives
        // 180, that is (1080 - 180) / 3 = 300px. The LayoutParams object is changed in place.
        params.height = (DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dpToPx(mContext, 60.0F)) / 3;
        // Duration text is cleared unless duration is positive, and formatSeconds treats it as
        // seconds.
        if (item.duration > 0) {
            int time = (int) item.duration;
            helper.setText(R.id.tv_dur, TimeFormatter.formatSeconds(time));
        } else {
            helper.setText(R.id.tv_dur, "");
        }
        Glide.with(mContext).load(new File(item.title)).into((ImageView) helper.getView(R.id.iv_cover_pic));

        if(item.visible) {
            helper.getView(R.id.ae_video_selected).setVisibility(View.VISIBLE);
            helper.setText(R.id.ae_video_selected, "Exist");
        }else {
            helper.setText(R.id.ae_video_selected, "");
            // GONE rather than INVISIBLE, so the hidden badge takes no space in the tile.
            helper.getView(R.id.ae_video_selected).setVisibility(View.GONE);
        }
    }
}
