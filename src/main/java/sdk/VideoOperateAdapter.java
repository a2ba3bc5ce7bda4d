/*
 * RecyclerView adapter for a list of editing operations. Each row shows an icon and a title taken
 * from one Indexed entry. Clicks go to a single optional listener, which receives the row position
 * and the label's current text.
 */
package sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.remush.R;

import java.util.List;

import sdk.model.Indexed;

public class VideoOperateAdapter extends RecyclerView.Adapter<VideoOperateAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * The list is held by reference, and getItemCount reads its size directly, so after changing
     * it the caller must notify the adapter.
     */
    private List<Indexed> operates;
    private OnOperateClickListener clickListener;

    public interface OnOperateClickListener {
        void onOperateClick(int index, String operateName);
    }

    public VideoOperateAdapter(List<Indexed> operates, Context context) {
        this.operates = operates;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载item的布局
        View view = inflater.inflate(R.layout.item_video_operate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The entry's index field is used here as a drawable resource id.
        holder.ivOperateIc.setImageResource(operates.get(position).index);
        holder.tvOperateName.setText(operates.get(position).title);
        holder.llOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The position is the one captured at bind time, and the name is read back
                    // from the label rather than from the list.
                    clickListener.onOperateClick(position, holder.tvOperateName.getText().toString());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llOperate;
        ImageView ivOperateIc;
        TextView tvOperateName;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnOperateClickListener(OnOperateClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return operates.size();
    }
}
