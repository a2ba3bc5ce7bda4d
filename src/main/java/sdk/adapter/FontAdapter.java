/*
 * Lists the fonts from a list of TypefaceHolder, drawing each row in its typeface, and can
 * highlight one row as selected. A tap only reports the font and its position to the listener. The
 * highlight moves only when the caller passes a position to setSelectedPosition, which rebinds the
 * old and new rows. The constructor's context is not kept; rows are inflated with the parent's
 * context.
 */
package sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;

import java.util.List;

import sdk.model.TypefaceHolder;

// Adapter for displaying font list.
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    // Click listener for font.
    public interface OnFontClickListener {
        void onFontClick(TypefaceHolder font, int position);
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        TextView fontView;
        TextView selectedView;

        public FontViewHolder(View view) {
            super(view);
            // Find the font text view and selected view by id.
            fontView = (TextView) view.findViewById(R.id.text_style_color);
            selectedView = (TextView) view.findViewById(R.id.text_style_font_selected);
        }
    }

    private OnFontClickListener listener;
    private List<TypefaceHolder> fonts;
    /**
     * -1 means no row is highlighted.
     */
    private int selectedPosition = -1;
    /**
     * Keeps the row that was last highlighted, so it can be rebound without the highlight.
     */
    private int previousPosition = -1;

    public FontAdapter(List<TypefaceHolder> fonts, Context context) {
        this.fonts = fonts;
    }

    public void setOnFontClickListener(OnFontClickListener listener) {
        this.listener = listener;
    }

    // Mark the selected item, and set the listener for item click.
    @Override
    public void onBindViewHolder (FontViewHolder holder, final int position) {

        // Both branches set a background, so a recycled holder drops the highlight of the row it
        // showed before.
        if (selectedPosition == position) {
            holder.selectedView.setBackgroundResource(R.drawable.selected_item_v2);
        } else {
            holder.selectedView.setBackgroundResource(R.color.transparent);
        }

        // Set the typeface.
        holder.fontView.setTypeface(fonts.get(position).getTypeface());
        holder.fontView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap made before any listener is set is ignored.
                        if (listener!=null){
                            listener.onFontClick(fonts.get(position), position);
                        }
                    }
                }
        );
    }

    public void setSelectedPosition(int position) {
        // previousPosition changes only when something was already selected. For example,
        // selecting 2 and then 5 leaves previousPosition at 2, so rows 2 and 5 are both rebound.
        if (selectedPosition != -1) previousPosition = selectedPosition;
        selectedPosition = position;

        if (previousPosition != -1) notifyItemChanged(previousPosition);
        // Rebinding runs onBindViewHolder, which compares each position with selectedPosition to
        // pick the background.
        notifyItemChanged(selectedPosition);
    }

    @Override
    public int getItemCount(){
        return fonts.size();
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.subtitle_edit_style_recyclerview_item,
                viewGroup,
                false
        );
        return new FontViewHolder(view);
    }
}
