package app.veldarex.util;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid layout manager that logs IndexOutOfBoundsException during layout instead of
 * crashing.
 */
public class CustomStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //try catch block to avoid exception in recycler view
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
        }
    }

    /**
     * Only subclasses can build this, since the layout configuration is passed as null and zero.
     */
    protected CustomStaggeredGridLayoutManager() {
        super(null, null, 0, 0);
    }
}
