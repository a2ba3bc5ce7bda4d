/*
 * Holds one selected-image row, finding its parent layout and image view by id. A tap on the image
 * becomes a call to the shared ItemActionListener with no item, the row's current adapter position
 * and action code 54.
 */
package app.veldarex.ui.studio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;

import com.remush.R;

public class AeSelectedImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    private final ItemActionListener listener;
    public ImageView swapImage;
    public LinearLayout parent;

    public AeSelectedImageViewHolder(@NonNull View view, ItemActionListener listener) {
        super(view);
        parent = view.findViewById(R.id.simple_parent);
        swapImage = view.findViewById(R.id.ae_template_swap_image);
        this.listener = listener;
        swapImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the image view registers this holder for clicks; an id matching no case does
        // nothing.
        switch (v.getId()) {
            case R.id.ae_template_swap_image:
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed or before layout catches up, and that value is passed on unchanged.
                listener.onItemAction(null, getAdapterPosition(), 54);
                break;

        }
    }
}
