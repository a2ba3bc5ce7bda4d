/*
 * Shows a row of overlay choices, each with a Glide-loaded picture and a name, and keeps one row
 * highlighted. Binding draws the highlight only on the row that equals selectedPosition. A tap
 * first tells the optional listener which position was tapped. It then clears the highlight for
 * row 0 or moves it to the tapped row, and only the rows whose mark changes are refreshed.
 */
package sdk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.remush.R;

import java.util.List;

import app.veldarex.glide.GlideApp;
import app.veldarex.glide.GlideRequests;
import sdk.model.Overlay;

public class AnimationAdapter extends RecyclerView.Adapter<AnimationAdapter.ViewHolder> {

    /**
     * Index of the highlighted row, or -1 when none is; onBindViewHolder reads it to pick the
     * mark's background.
     */
    private int selectedPosition = -1;
    /**
     * Row that was highlighted before the latest change, kept so it can be redrawn without its
     * mark; -1 until the first change.
     */
    private int previousPosition = -1;

    OnItemClickListener listener;
    private List<Overlay> items;
    private Context context;
    public AnimationAdapter(List<Overlay> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        Glide.with(context).load(items.get(position).iconRes).into(holder.icon);

        GlideRequests glideRequest = GlideApp.with(context);
        // Row 0 is the none choice: it loads the label as a bitmap with none_option as placeholder
        // and error image, and it drops the card's corner radius. Other rows fall back to the
        // greyscale cover.
        if(position==0){
            glideRequest.asBitmap().load(items.get(position).label)
                    .placeholder(R.drawable.none_option)
                    .error(R.drawable.none_option)
                    .into(holder.icon);
            holder.card.setRadius(0);
        } else {
            glideRequest.load(items.get(position).label)
                    .placeholder(R.drawable.default_cover2_greyscale)
                    .error(R.drawable.default_cover2_greyscale)
                    .into(holder.icon);
        }

        holder.title.setText(items.get(position).name);

        if(selectedPosition == position){
            holder.selectionMark.setBackgroundResource(R.drawable.animation_selected_item);
        } else{
            holder.selectionMark.setBackgroundColor(Color.TRANSPARENT);
        }

        // The click reports the position captured at bind time, and the listener hears it before
        // the highlight moves.
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemClick(position);
                }
                if(position==0) clearSelection();
                else selectPosition(position);
            }

        });
    }

    /**
     * Saves the old highlight as previous and refreshes both rows; for example, moving from 2 to 5
     * redraws row 2 without the mark and row 5 with it. When nothing was selected, previous keeps
     * its older value, and that row is redrawn as well.
     */
    public void selectPosition(int position){
        if(selectedPosition != -1){
            previousPosition = selectedPosition;
        }
        selectedPosition = position;
        if(previousPosition != -1){
            notifyItemChanged(previousPosition);
        }
        notifyItemChanged(selectedPosition);
    }

    public void clearSelection() {
        if(selectedPosition==-1) return;
        previousPosition = selectedPosition;
        selectedPosition = -1;
        // Skips the refresh when the previous row lies past the end of the list, as after the
        // items shrank.
        if (previousPosition >= getItemCount()) {
            return;
        }
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.animation_add_recyclerview_item,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView icon;
        TextView title;
        ImageView selectionMark;
        MaterialCardView card;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.animation_icon);
            title = itemView.findViewById(R.id.animation_title);
            selectionMark = itemView.findViewById(R.id.animation_selection);
            card = itemView.findViewById(R.id.material_anime_card);
        }
    }

    public interface OnItemClickListener{
        public void onItemClick( int type);
    }
}
