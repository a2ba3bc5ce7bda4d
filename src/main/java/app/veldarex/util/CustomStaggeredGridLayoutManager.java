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
     * Only subclasses can build this; it starts with the default single vertical span.
     */
    protected CustomStaggeredGridLayoutManager() {
        super(1, VERTICAL);
    }
}
