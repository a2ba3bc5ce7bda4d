/*
 * Shows a palette of color swatches with one extra slot at the front. Position p shows
 * colors[p-1], and position 0 is a "none" slot that appears only when showNone is set. Each swatch
 * paints its color into the GradientDrawable background of its image view and reports the color
 * and the position to the listener when tapped. selectedPosition starts at -1 and setShowNone
 * resets it to -1; the select mark is shown on the row that equals it.
 */
package sdk.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.glide.GlideApp;
import com.remush.R;

/**
 * adapter for user to change text color
 */
public class TextColorAdapter extends RecyclerView.Adapter<TextColorAdapter.TextColorViewHolder> {

    private Context context;
    private int[] colors;
    /**
     * Decides whether slot 0 shows the "none" choice or is collapsed away.
     */
    private boolean showNone;
    /**
     * -1 means no swatch shows the select mark.
     */
    private int selectedPosition= -1;


    /**
     * listener for clicking color
     */
    public interface OnColorSelectListener{
        void onColorSelect(int color , int position);
    }

    private OnColorSelectListener listener;

    public class TextColorViewHolder extends RecyclerView.ViewHolder {
        ImageView colorView, selectView;

        RelativeLayout itemLayout;
        /**
         * Saved when the holder is created, so a slot collapsed to zero size can get its original
         * size back when the holder is reused.
         */
        ViewGroup.LayoutParams itemParams;

        public TextColorViewHolder(View view) {
            super(view);
            colorView = view.findViewById(R.id.text_style_recyclerview_item_color);
            selectView = view.findViewById(R.id.text_color_select);
            itemLayout = view.findViewById(R.id.single_color_item);
            itemParams = itemLayout.getLayoutParams();
        }
    }

    public TextColorAdapter(int[] colors,  Context context) {
        this.colors = colors;
        this.context = context;
    }

    public void setOnColorSelectListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    // Set the background color, and listener for item click.
    @Override
    public void onBindViewHolder (TextColorViewHolder holder, final int position) {

        // The casts rely on the item layout giving both image views a GradientDrawable background;
        // setColor on it changes the swatch's fill.
        GradientDrawable layout = (GradientDrawable) holder.colorView.getBackground();
        GradientDrawable layoutSelected = (GradientDrawable) holder.selectView.getBackground();


        if(selectedPosition==position){
            holder.selectView.setVisibility(View.VISIBLE);
        }else{
            holder.selectView.setVisibility(View.INVISIBLE);
        }

        // Undoes the collapse below for every slot that should be visible, since a holder last
        // used for a hidden slot 0 may be rebound to another position.
        if (position != 0 || showNone) {
            holder.itemLayout.setVisibility(View.VISIBLE);
            holder.itemLayout.setLayoutParams(holder.itemParams);
        }

        if(position == 0){
            if(showNone){
                GlideApp.with(holder.colorView.getContext()).asBitmap().load(Integer
                        .valueOf(R.drawable.ic_none))
                        .placeholder(R.drawable.default_cover2_greyscale).into(holder.colorView);
                // The fill is cleared so only the "none" icon shows.
                layout.setColor(context.getResources().getColor(R.color.transparent));
                holder.colorView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Color 0 is what the listener receives for the "none" choice.
                                listener.onColorSelect(0, position);
                            }
                        }
                );
            }else{
                //hide view none if showNone = false
                holder.itemLayout.setVisibility(View.GONE);
                // Collapses the hidden slot to zero size so it leaves no gap. Its original size is
                // restored when the holder is rebound for a visible slot.
                holder.itemLayout.setLayoutParams(new RelativeLayout.LayoutParams(0,0));
            }
        }

        // With colors = {red, blue}, the count is 3: position 1 shows colors[0] (red) and position
        // 2 shows colors[1] (blue).
        if (position > 0) {
            // Removes any "none" icon that a reused holder got while bound to slot 0.
            holder.colorView.setImageBitmap(null);
            layout.setColor(colors[position-1]);
            holder.colorView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onColorSelect(colors[position-1], position);
                        }
                    }
            );
        }

    }

    public void setShowNone(boolean showNone) {
        this.showNone = showNone;
        this.selectedPosition = -1;
        // The whole list is rebound because slot 0 changes visibility and size, and any select
        // mark is cleared.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount(){
        // The extra slot is always counted, even when showNone is false; it is then collapsed to
        // zero size.
        return colors.length + 1;
    }

    @Override
    public TextColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.text_style_recyclerview_item,
                viewGroup,
                false
        );
        return new TextColorViewHolder(view);
    }

}
