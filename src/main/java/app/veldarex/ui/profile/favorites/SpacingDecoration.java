/*
 * Adds a fixed right-hand gap after every RecyclerView item except the last by comparing the
 * item's adapter position with the item count; with five items, positions 0 to 3 get the gap and
 * position 4 none.
 */
package app.veldarex.ui.profile.favorites;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.right = spacing;
        }
    }
}
