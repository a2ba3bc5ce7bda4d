/*
 * Lists audio items by name and formatted duration, and reports a tap on a row's icon to a
 * listener as the bound position. setItems swaps in a new list and redraws every row.
 */
package sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;

import java.util.List;

import sdk.model.MediaItem;
import sdk.util.TimeFormatter;

public class AudioSelectorAdapter extends RecyclerView.Adapter<AudioSelectorAdapter.ViewHolder> {

    List<MediaItem> items;
    private OnItemClickListener listener;

    public AudioSelectorAdapter(List<MediaItem> items) {
        this.items = items;
    }

    /**
     * When a different, non-empty list was held before, that old list object is emptied in place,
     * so any other holder of it sees it empty; passing the same list keeps its contents.
     */
    public void setItems(List<MediaItem> items) {
        if(this.items!=null && this.items != items && this.items.size() != 0)
            this.items.clear();
        this.items=items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.name.setText(items.get(position).name);
        // The duration is cast to int before formatting, so any fraction is dropped; for example,
        // 12.9 becomes 12.
        holder.duration.setText(TimeFormatter.formatSeconds((int) items.get(position).duration));
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a listener set through setOnItemClickListener before the first tap; the
                // position is the one captured at bind time.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selector_audio_res,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView icon;
        TextView name;
        TextView duration;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon=itemView.findViewById(R.id.selector_tv_confirm);
            name=itemView.findViewById(R.id.selector_audio_name);
            duration=itemView.findViewById(R.id.selector_audio_duration);
        }
    }

    public interface OnItemClickListener{
        public void onItemClick(int position);
    }
}
