/*
 * LinearLayoutManager with the given orientation and direction whose layout pass catches an
 * IndexOutOfBoundsException, logs it and carries on without rethrowing it.
 */
package app.veldarex.util;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomeLinearLayoutManager extends LinearLayoutManager {

    public CustomeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        //try catch block to avoid exception in recycler view
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only that exception type is caught; any other error from the layout pass still
            // propagates.
            Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
        }
    }
}
