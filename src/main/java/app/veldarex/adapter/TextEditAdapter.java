/*
 * Lists LSOAexText entries for editing and tracks a single selected row. The selected row shows
 * its edit control and dims its text, and setSelectedPosition and clearSelection redraw only the
 * rows whose state changed.
 */
package app.veldarex.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansosdk.aex.LSOAexText;
import com.remush.R;

import java.util.List;

public class TextEditAdapter extends BaseQuickAdapter<LSOAexText, BaseViewHolder> {

    /**
     * -1 means no selection. lastPosition keeps the previously selected row so it can be redrawn
     * unselected.
     */
    public int selectedPosition = -1;
    public int lastPosition = -1;

    public TextEditAdapter(int layoutResId, @Nullable List<LSOAexText> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LSOAexText lsoAexText) {
        // Shows the updated text when there is one, otherwise the original. The number shown is
        // the position plus one, so the first row reads 1.
        helper.setText(R.id.ae_text_content,lsoAexText.getUpdateText() != null ? lsoAexText.getUpdateText() : lsoAexText.getOriginalText());
        helper.setText(R.id.ae_text_edit_pos, (helper.getAdapterPosition() +1)+"");
        float alpha;
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setVisible(R.id.ae_text_edit_tv, true);
            alpha = 0.5f;
        } else {
            helper.setVisible(R.id.ae_text_edit_tv, false);
            alpha = 1f;
        }
        helper.setAlpha(R.id.ae_text_content, alpha);
        helper.addOnClickListener(R.id.ae_text_edit_tv);
    }

    public void setSelectedPosition(int selectedPosition) {
        if(this.selectedPosition != -1) {
            this.lastPosition = this.selectedPosition;
        }
        this.selectedPosition = selectedPosition;
        // Moving from row 2 to row 5 sets lastPosition to 2 and redraws rows 2 and 5. The very
        // first selection leaves lastPosition at -1 and redraws only the new row.
        if(lastPosition != -1) {
            notifyItemChanged(lastPosition);
        }
        notifyItemChanged(this.selectedPosition);
    }

    public void clearSelection() {
        this.lastPosition = this.selectedPosition;
        this.selectedPosition = -1;
        if(lastPosition > -1 && lastPosition < getItemCount()) {
            notifyItemChanged(lastPosition);
        }
    }

}
