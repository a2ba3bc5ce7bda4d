/*
 * Shows an int array of colors as a list of text rows, with each row's text drawn in its own
 * color, and passes the color of a tapped row to the listener set through setOnColorClickListener.
 * The array is held by reference, so rows show whatever it holds when they are bound. The context
 * is used only to inflate rows.
 */
package sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;

// Adapter for displaying color list.
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    // Click listener for color.
    public interface OnColorClickListener {
        /**
         * Receives the color value from the array, not the row's position.
         */
        void onColorClick(int color);
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        TextView colorView;

        public ColorViewHolder(View view) {
            super(view);
            // Find the color text view by id.
            colorView = (TextView) view.findViewById(R.id.text_style_color);
        }
    }

    private OnColorClickListener listener;
    private int[] colors;
    private Context context;

    public ColorAdapter(int[] colors, Context context) {
        this.colors = colors;
        this.context = context;
    }

    public void setOnColorClickListener(OnColorClickListener listener) {
        this.listener = listener;
    }

    // Set the text color, and listener for item click.
    @Override
    public void onBindViewHolder (ColorViewHolder holder, final int position) {

        // The position indexes the array directly, so it stays within colors.length, the count
        // that getItemCount reports.
        holder.colorView.setTextColor(colors[position]);
        holder.colorView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The color is read from the array when the tap happens, so the listener
                        // gets the entry's value at that moment.
                        listener.onColorClick(colors[position]);
                    }
                }
        );
    }

    @Override
    public int getItemCount(){
        return colors.length;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.subtitle_edit_style_recyclerview_item,
                viewGroup,
                false
        );
        return new ColorViewHolder(view);
    }
}
