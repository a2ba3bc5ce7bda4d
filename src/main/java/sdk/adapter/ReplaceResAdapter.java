/*
 * Shows candidate media as thumbnails in one of two modes, and reports the tapped item together
 * with its mode and position. setItems copies the given items into the adapter's own list and sets
 * the mode before redrawing all rows. Each bind draws the thumbnail and duration label according
 * to the mode, and shows an Exist tag on items marked as existing.
 */
package sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import sdk.model.MediaItem;
import sdk.util.TimeFormatter;

public class ReplaceResAdapter extends RecyclerView.Adapter<ReplaceResAdapter.ViewHolder> {

    /**
     * The adapter owns this list: setItems refills it rather than keeping the caller's list, so
     * later changes to the caller's list do not reach the adapter.
     */
    private List<MediaItem> items = new ArrayList<>();
    private Context context;
    private OnItemClickListener listener;
    private int mode;

    public ReplaceResAdapter(Context context) {
        this.context = context;
    }

    /**
     * items must not be null, since addAll reads from it.
     */
    public void setItems(List<MediaItem> items, int mode){
        if(this.items != null){
            this.items.clear();
        }
        this.items.addAll(items);
        this.mode = mode;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Mode 1 loads videoPath and shows the duration label, and mode 2 loads path and hides the
        // label. Any other mode leaves the thumbnail and label as the view last had them.
        if(mode == 1){
            Glide.with(context).load(items.get(position).videoPath).into(holder.thumbnail);
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(TimeFormatter.formatSeconds((int) items.get(position).duration));
        } else if(mode == 2){
            Glide.with(context).load(items.get(position).path).into(holder.thumbnail);
            holder.label.setVisibility(View.GONE);
        }
        // Both branches reset the text and the visibility, so a recycled row drops an earlier
        // Exist tag.
        if(items.get(position).exists){
            holder.selectedLabel.setVisibility(View.VISIBLE);
            holder.selectedLabel.setText("Exist");
        } else {
            holder.selectedLabel.setVisibility(View.GONE);
            holder.selectedLabel.setText("");
        }
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up in the list when the tap happens, at the position captured
                // during bind.
                listener.onItemClick(mode, items.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items==null ? 0:items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ae_replace_res_recyclerview_item,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView thumbnail;
        TextView label;
        TextView selectedLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.replace_res_img);
            label = itemView.findViewById(R.id.replace_res_text);
            selectedLabel = itemView.findViewById(R.id.replace_res_selected);
        }
    }

    public interface OnItemClickListener{
        public void onItemClick(int type, MediaItem image, int position);
    }
}
