/*
 * Shows filter choices as rows with a picture and a title, and keeps one row highlighted. Each row
 * loads its picture with Glide from the label's subtitle, and the row that matches
 * selectedPosition gets the selected_item background. A tap tells the optional listener the bound
 * position; then row 0 clears the highlight and any other row takes it. selectPosition and
 * clearSelection refresh only the rows whose mark changes.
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

import com.remush.R;

import java.util.List;

import app.veldarex.glide.GlideRequest;
import app.veldarex.glide.GlideApp;
import app.veldarex.glide.GlideRequests;
import sdk.model.Label;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    /**
     * Highlighted row, or -1 for none; previousPosition holds the last one highlighted so its mark
     * can be removed.
     */
    private int selectedPosition = -1;
    private int previousPosition = -1;

    public interface OnItemClickListener{
        public void onItemClick(int position);
    }
    OnItemClickListener listener;
    private List<Label> items;
    private Context context;
    public FilterAdapter(List<Label> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GlideRequests glideRequest = GlideApp.with(context);
        // Raw type, so that the bitmap request for row 0 and the drawable request for other rows
        // can share one variable for the common placeholder, error and target calls.
        GlideRequest request;
        int placeholder;
        // Row 0 decodes as a bitmap and falls back to none_option; row 3, for example, loads as a
        // drawable and falls back to the greyscale cover.
        if(position == 0)
        {
            request=glideRequest.asBitmap().load(items.get(position).subtitle);
            placeholder=R.drawable.none_option;
        }
        else
        {
            request=glideRequest.load(items.get(position).subtitle);
            placeholder=R.drawable.default_cover2_greyscale;
        }
        request.placeholder(placeholder)
                .error(placeholder)
                .into(holder.icon);

        holder.title.setText(items.get(position).getText());


        if(selectedPosition == position){
            holder.selectionMark.setBackgroundResource(R.drawable.selected_item);
        }
        else{
            holder.selectionMark.setBackgroundColor(Color.TRANSPARENT);
        }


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
     * Example: with the highlight at 1, selecting 4 makes previous 1 and refreshes rows 1 and 4,
     * and only row 4 binds with the mark.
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
        // A previous index at or past getItemCount(), as after the list shrank, is not refreshed.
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
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed so
        // the layout's params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_filter_item,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView icon;
        TextView title;
        ImageView selectionMark;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.img_icon);
            title = itemView.findViewById(R.id.tv_title);
            selectionMark = itemView.findViewById(R.id.iv_filter_select);
        }
    }
}
