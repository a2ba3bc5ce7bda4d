/*
 * Shows speed curve options, with a title and icon for each OptionItem. Tapping an icon reports a
 * selection, and an edit label appears on the selected row. The caller decides what is selected:
 * onCurveSelect only reports the position, and the rows change once setSelectedPosition is called,
 * which rebinds the old and new rows. Row 0 is drawn with square corners and a transparent card
 * and never shows the edit label.
 */
package sdk.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.remush.R;

import java.util.List;

import sdk.model.OptionItem;

public class SpeedCurveAdapter extends RecyclerView.Adapter<SpeedCurveAdapter.SpeedCurveViewHolder> {


    /**
     * onCurveSelect can come from the icon of any row; onCurveEdit comes only from the edit label,
     * which is shown only on the selected row when that row is not row 0.
     */
    public interface OnSpeedCurveListener{
        void onCurveEdit(int position);
        void onCurveSelect(int position);
    }

    public class SpeedCurveViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, editView;
        ImageView imageView;
        MaterialCardView cardView;


        public SpeedCurveViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.variable_speed_curve_img);
            titleView = (TextView) view.findViewById(R.id.variable_speed_curve_title);
            editView = (TextView) view.findViewById(R.id.variable_speed_curve_edit);
            cardView = (MaterialCardView) view.findViewById(R.id.card);
        }
    }

    private Context context;
    private List<OptionItem> curves;
    private OnSpeedCurveListener listener;
    /**
     * -1 means no curve is selected.
     */
    private int selectedPosition = -1;
    /**
     * Holds the row that was selected before, so it can be rebound to hide its edit label.
     */
    private int previousPosition = -1;

    public SpeedCurveAdapter(List<OptionItem> curves, Context context) {
        this.curves = curves;
        this.context = context;
    }


    public void setOnSpeedCurveListener(OnSpeedCurveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder (final SpeedCurveViewHolder holder, final int position) {

        // The first row is drawn without rounded corners or card color.
        if(position==0){
            holder.cardView.setRadius(0f);
            holder.cardView.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.titleView.setText(curves.get(position).getTitle());
        // The item's icon resource id is resolved through the adapter's context on each bind.
        holder.imageView.setImageDrawable(context.getResources().getDrawable(curves.get(position).getIconRes()));
        holder.imageView.setBackgroundColor(Color.TRANSPARENT);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap made before any listener is set is ignored.
                if(listener!=null){listener.onCurveSelect(position);}
            }
        });

        // The edit view is shown only on the selected item, never on the first one.
        if(selectedPosition!=-1 && selectedPosition==position && position!=0){
            holder.editView.setVisibility(View.VISIBLE);
            holder.editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){listener.onCurveEdit(position);}
                }
            });
        }else{
            // Clearing the click listener as well stops a recycled holder, last bound to the
            // selected row, from firing onCurveEdit for another row.
            holder.editView.setVisibility(View.GONE);
            holder.editView.setOnClickListener(null);
        }
    }

    public void setSelectedPosition(int position){
        // For example, selecting 3 and then 1 sets previousPosition to 3 and rebinds rows 3 and 1,
        // so row 3 hides its edit label and row 1 shows it.
        if (selectedPosition != -1) previousPosition = selectedPosition;
        selectedPosition = position;
        if(previousPosition != -1)notifyItemChanged(previousPosition);
        notifyItemChanged(selectedPosition);
    }

    @Override
    public int getItemCount(){
        return curves.size();
    }

    @Override
    public SpeedCurveViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_variable_speed_curve,
                viewGroup,
                false
        );
        return new SpeedCurveViewHolder(view);
    }

}
