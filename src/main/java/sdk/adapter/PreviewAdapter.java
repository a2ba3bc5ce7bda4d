/*
 * Shows a list of Label items in a RecyclerView, each row inflated from
 * ae_preview_recyclerview_item with an image and a title. onCreateViewHolder builds a
 * PreviewViewHolder that looks up both views once, and onBindViewHolder fills them for a position.
 * A tap on the image reports that position to the listener given through setOnItemClickListener.
 */
package sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.remush.R;

import java.util.List;

import sdk.model.Label;

public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.PreviewViewHolder>{

    private  OnItemClickListener listener;
    public interface  OnItemClickListener{
        void onItemClick(int position);
    }

    private List<Label> items ;
    private Context context;

    public PreviewAdapter(List<Label> items,Context context){
        this.items = items ;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener ;
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder holder, final int position) {
        // The image source handed to Glide is the label's getSize() value.
        Glide.with(context)
                .load(items.get(position).getSize())
                .into(holder.imageView);
        holder.titleView.setText(items.get(position).getText());
        // The listener is called without a null check, so setOnItemClickListener must be called
        // before any image can be tapped. The position reported is the one captured when the row
        // was bound.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ae_preview_recyclerview_item,parent,false);
        PreviewViewHolder holder = new PreviewViewHolder(v);
        return holder;
    }

    public class PreviewViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView ;

        public PreviewViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.ae_preview_img);
            titleView = (TextView) itemView.findViewById(R.id.ae_preview_ttile);


        }
    }
}
