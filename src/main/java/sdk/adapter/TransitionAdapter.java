/*
 * Shows transition choices from a list of Overlay items, each with a name and an icon, and
 * highlights one selected row. A tap on a row first reports its position to the listener and then
 * updates the highlight itself: row 0 clears the selection, and any other row becomes selected.
 * setSelectedPosition and clearSelection rebind only the rows whose highlight changes.
 */
package sdk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.remush.R;

import java.util.ArrayList;

import app.veldarex.glide.GlideApp;
import sdk.model.Overlay;

public class TransitionAdapter extends RecyclerView.Adapter<TransitionAdapter.TransitionViewHolder> {

    public interface OnTransitionClickListener {
        void onTransitionClick(int position);
    }

    public class TransitionViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView iconView;
        ImageView selectView;
        LinearLayout itemLayout;
        MaterialCardView cardView;

        public TransitionViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_des);
            iconView = (ImageView) view.findViewById(R.id.iv_icon);
            selectView = (ImageView) view.findViewById(R.id.iv_video_select);
            itemLayout = (LinearLayout) view.findViewById(R.id.transition_dialog_item_rl);
            cardView = (MaterialCardView) view.findViewById(R.id.material_anime_card);
        }
    }

    private ArrayList<Overlay> items;
    private Context context;
    private OnTransitionClickListener listener;
    /**
     * -1 means no row is highlighted.
     */
    private int selectedPosition = -1;
    /**
     * Holds the last highlighted row so it can be rebound without the highlight.
     */
    private int previousPosition = -1;

    public TransitionAdapter(ArrayList<Overlay> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder (final TransitionViewHolder holder, final int position) {

        holder.titleView.setText(items.get(position).name);

        // Row 0 loads its icon as a bitmap through GlideApp and gets square corners. Other rows
        // load through Glide directly.
        if (position == 0 ) {

            // iconRes is boxed to Integer so Glide loads it as a resource id.
            GlideApp.with(context).asBitmap().load(Integer.valueOf(items.get(position).iconRes)).into(holder.iconView);
            holder.cardView.setRadius(0f);

        } else {
            com.bumptech.glide.Glide.with(context).load(Integer.valueOf(items.get(position).iconRes)).into(holder.iconView);
        }

        // A tap never selects row 0, because tapping it clears the selection.
        if (position == selectedPosition) {
            holder.selectView.setBackgroundResource(R.drawable.animation_selected_item);
        } else {
            // A transparent background removes the highlight from recycled
            // rows.
            holder.selectView.setBackgroundColor(Color.TRANSPARENT);
        }

        holder.itemLayout.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The listener runs before the highlight updates, so at that moment the
                        // previous row is still marked.
                        listener.onTransitionClick(position);
                        // The first item clears the selection instead of being selected.
                        if (position == 0) {
                            clearSelection();
                        } else {
                            setSelectedPosition(position);
                        }
                    }
                }
        );
    }

    public void setOnTransitionClickListener(OnTransitionClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        // For example, selecting 2 and then 5 sets previousPosition to 2 and rebinds rows 2 and 5.
        if (selectedPosition != -1) previousPosition = selectedPosition;
        selectedPosition = position;
        if (previousPosition != -1) notifyItemChanged(previousPosition);
        notifyItemChanged(selectedPosition);
    }

    public void clearSelection(){
        // The cleared row is saved so it can be redrawn; if nothing was selected it is -1, and no
        // row is rebound.
        previousPosition = selectedPosition;
        selectedPosition = -1;
        // Skips the rebind when the saved row is past the end of the list. For example, if row 4
        // was selected and the list now has 3 items, there is no row 4 to redraw.
        if (previousPosition >= getItemCount()) return;
        if (previousPosition != -1) notifyItemChanged(previousPosition);
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    @Override
    public TransitionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_video_transition,
                viewGroup,
                false
        );
        return new TransitionViewHolder(view);
    }
}
