/*
 * Lists the chosen media in order, each with a thumbnail, a 1-based count and a duration, and
 * reports taps on a row's delete button to a listener. The description field decides how a row is
 * drawn. Video rows show their real duration and load videoPath; image rows show a fixed 00:03 and
 * load path.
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

import java.util.List;

import sdk.model.MediaItem;
import sdk.util.TimeFormatter;

public class SelectedResAdapter extends RecyclerView.Adapter<SelectedResAdapter.ViewHolder> {

    private List<MediaItem> items;
    private OnItemClickListener listener;
    private Context context;

    public SelectedResAdapter(List<MediaItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Rows whose description is neither value get no duration text and no thumbnail, so a
        // recycled view keeps what it showed before.
        if("video".equals(items.get(position).description)) {
            holder.durationText.setText(TimeFormatter.formatSeconds((int) items.get(position).duration));
            Glide.with(context).load(items.get(position).videoPath).into(holder.thumbnail);
        }
        else if("image".equals(items.get(position).description)) {
            holder.durationText.setText("00:03");
            Glide.with(context).load(items.get(position).path).into(holder.thumbnail);
        }

        // Shows the order starting at 1: position 0 reads 1, and position 4 reads 5.
        holder.countText.setText(""+ (position+1));

        // Reports the position captured at bind time; the listener is optional, and taps are
        // ignored without one.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemClick(position);
                }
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
        // Inflated against the parent without attaching to it, since RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_res,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView thumbnail;
        ImageView deleteButton;
        TextView countText;
        TextView durationText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail=itemView.findViewById(R.id.selected_pic_img);
            deleteButton=itemView.findViewById(R.id.selected_delete_img);
            countText=itemView.findViewById(R.id.selected_count_tv);
            durationText=itemView.findViewById(R.id.selected_dur_tv);
        }
    }

    public interface OnItemClickListener{
        public void onItemClick(int position);
    }
}
