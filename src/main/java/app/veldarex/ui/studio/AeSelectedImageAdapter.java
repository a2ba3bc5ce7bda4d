/*
 * Shows a list of image Uris in a RecyclerView, inflating each row from the ae_selected_image
 * layout into an AeSelectedImageViewHolder. The adapter keeps whatever list it is given. setItems
 * swaps that list out whole and redraws every row. getItemCount and onBindViewHolder both read the
 * same list, so it must not be null. Taps on the image reach the listener through the view holder,
 * which receives the adapter's listener when each row is created.
 */
package app.veldarex.ui.studio;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

public class AeSelectedImageAdapter  extends BaseListAdapter<AeSelectedImageViewHolder, Uri> {

        /**
         * Held by reference, not copied, so later changes the caller makes to this list show up at
         * the next bind without the adapter being notified.
         */
        private List<Uri> items;
        private ItemActionListener listener;

        public AeSelectedImageAdapter() {
            // Starts empty, so getItemCount returns 0 until setItems is called; this constructor
            // leaves the listener unset.
            this.items = new ArrayList<>(0);
        }

        public AeSelectedImageAdapter(List<Uri> items, ItemActionListener listener ) {
            this.items = items;
            this.listener = listener;
        }

        @Override
        public void onBindViewHolder(@NonNull AeSelectedImageViewHolder holder, int position) {
            loadImage(holder.swapImage, items.get(position));
            bindClickListener(holder.parent, position);
        }

        private void loadImage(ImageView image, Uri item) {
            image.setImageURI(item);
        }



        private void bindClickListener(LinearLayout parent, int position) {
            parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        @Override
        public void setItems(List<Uri> items) {
            // Replaces the list reference outright; nothing from the previous list is kept.
            this.items = items;
            // Rebinds every row, since no changed range is worked out.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public AeSelectedImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ae_selected_image, parent, false);
            return new AeSelectedImageViewHolder(view, listener);
        }
    }
