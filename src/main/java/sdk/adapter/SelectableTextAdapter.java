/*
 * Shows a list of strings through the quick-adapter base class. The selected row is drawn in a
 * bold font with its strip visible, and every other row in the regular font with the strip hidden.
 * setSelectedPosition stores the new index and asks for the old and new rows to be rebound so both
 * repaint.
 */
package sdk.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.remush.R;

import java.util.List;

public class SelectableTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means no row is selected; previousPosition keeps the last selected row so it can be
     * repainted.
     */
    private int selectedPosition = -1;
    private int previousPosition = -1;

    public SelectableTextAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);

        TextView view = helper.getView(R.id.tv_title);
        view.setText(item);

        if (selectedPosition == helper.getPosition()) {
            view.setTypeface(ResourcesCompat.getFont(mContext, R.font.sen_bold));
            helper.getView(R.id.strip_view_color).setVisibility(View.VISIBLE);
        } else {
            view.setTypeface(ResourcesCompat.getFont(mContext, R.font.sen_regular));
            // INVISIBLE keeps the strip's space, so the row's layout does not shift when its
            // selection changes.
            helper.getView(R.id.strip_view_color).setVisibility(View.INVISIBLE);

        }

    }

    public void setSelectedPosition(int position ){

        // If selection goes from 1 to 4, previousPosition becomes 1 and rows 1 and 4 are rebound.
        if (selectedPosition!=-1){
            previousPosition = selectedPosition;
        }
        selectedPosition = position;

        if (previousPosition!=-1) {
            notifyItemChanged(previousPosition);
        }

        notifyItemChanged(selectedPosition);
    }

}
