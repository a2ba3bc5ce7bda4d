package sdk.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;

import java.util.List;

import sdk.model.Segment;

// Adapter for displaying subtitle list.
public class SubtitleEditAdapter extends RecyclerView.Adapter<SubtitleEditAdapter.SubtitleViewHolder> {

    // View holder for a subtitle item.
    public class SubtitleViewHolder extends RecyclerView.ViewHolder {
        TextView timeView;
        EditText textView;
        ImageView stateView;

        public SubtitleViewHolder(View view) {
            super(view);

            // Find the time text view by id.
            timeView = (TextView) view.findViewById(R.id.subtitle_edit_time);

            // Find the content text view by id.
            textView = (EditText) view.findViewById(R.id.subtitle_edit_text);

            // Find the state image view by id.
            stateView = (ImageView) view.findViewById(R.id.subtitle_edit_state);
        }
    }

    // Click listener for time text view.
    public interface OnTimeClickListener  {
        void onTimeClick(int position);
    }

    private List<Segment> subtitles;
    private Context context;
    private OnTimeClickListener listener;
    private int textColor = 0;

    public SubtitleEditAdapter(List<Segment> captions, Context context) {
        this.subtitles = captions;
        this.context = context;
    }

    public void setOnTimeClickListener(OnTimeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder (final SubtitleViewHolder holder, final int position){

        // Check if there is a text changed listener, if there is, remove it here.
        if (holder.textView.getTag() instanceof TextWatcher){
            holder.textView.removeTextChangedListener((TextWatcher)holder.textView.getTag());
        }

        // Get current posX.
        int posX = Math.round(subtitles.get(position).posX / 100f / 1000f);

        // Set the time text.
        if (posX == 0){
            holder.timeView.setText("0s");
        }else{
            holder.timeView.setText(posX * 1f / 10f + "s");
        }

        // Set the subtitle text.
        holder.textView.setText(subtitles.get(position).buffer);

        // Set check box.
        if (subtitles.get(position).isEnabled()){
            // Decodes a fresh bitmap on every bind; the icon shows the segment's enabled flag.
            holder.stateView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_circle_check_state));
        } else {
            holder.stateView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_circle_uncheck_state));
        }

        // Click the check box to enable/disable subtitle.
        holder.stateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggles the enabled flag and rebinds only this row to refresh its icon.
                if (!subtitles.get(position).isEnabled()){
                    subtitles.get(position).setEnabled(true);
                } else {
                    subtitles.get(position).setEnabled(false);
                }

                notifyItemChanged(position);
            }
        });

        // Notify the listener when the time text view is clicked.
        holder.timeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The listener is not null-checked, so setOnTimeClickListener must be called
                // before any time label is tapped.
                listener.onTimeClick(position);
            }
        });

        // Set the text color.
        if (textColor != 0) {
            holder.textView.setTextColor(textColor);
        } else {
            holder.textView.setTextColor(Color.YELLOW);
        }

        // Text changed listener for subtitle text.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is never written back, so clearing the field keeps the previous
                // subtitle text.
                if (!subtitles.get(position).buffer.equals(editable.toString()) && !editable.toString().isEmpty()){
                    // Replaces the buffer with a new StringBuffer instead of editing it in place.
                    subtitles.get(position).buffer = new StringBuffer(editable.toString());
                }
            }
        };

        // Add text changed listener.
        holder.textView.addTextChangedListener(textWatcher);
        // The watcher is stored in the tag so the next bind of this recycled view can remove it
        // first; otherwise old watchers would write into other positions.
        holder.textView.setTag(textWatcher);
    }

    /**
     * Takes effect only for rows bound afterwards; no refresh is triggered here.
     */
    public void setTextColor(int color){
        this.textColor = color;
    }

    @Override
    public int getItemCount(){
        return subtitles.size();
    }

    @Override
    public SubtitleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.subtitle_edit_recyclerview_item,
                viewGroup,
                false
        );
        return new SubtitleViewHolder(view);
    }
}
