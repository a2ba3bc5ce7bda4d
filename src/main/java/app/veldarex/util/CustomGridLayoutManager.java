/*
 * GridLayoutManager whose layout pass logs and swallows an IndexOutOfBoundsException instead of
 * letting it crash the app.
 */
package app.veldarex.util;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomGridLayoutManager extends GridLayoutManager {

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //try catch block to avoid exception in recycler view
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is not rethrown, so the RecyclerView keeps running and only this log
            // line records the failed pass.
            Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
        }
    }
}
