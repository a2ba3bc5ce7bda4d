package app.veldarex.sharedui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.util.ScrollListener;
import app.veldarex.views.EmptyRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScrollListenerTest {
    static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count;

        Rows(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    private static RecyclerView laidOut(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 400, 1000);
        return recyclerView;
    }

    @Test
    public void asksForTheNextPageOnlyWhenScrollingDownNearTheEndAndNotWhileLoading() {
        List<Integer> pages = new ArrayList<>();
        ScrollListener listener = new ScrollListener() {
            @Override
            public void onLoadMore(int page) {
                pages.add(page);
            }
        };
        RecyclerView longList = laidOut(new RecyclerView(RuntimeEnvironment.getApplication()), new Rows(40));
        // Ten rows are visible out of forty: far from the end, no request.
        listener.onScrolled(longList, 0, 10);
        assertEquals(0, pages.size());

        RecyclerView shortList = laidOut(new RecyclerView(RuntimeEnvironment.getApplication()), new Rows(12));
        listener.onScrolled(shortList, 0, -10);
        assertEquals("scrolling up never loads", 0, pages.size());
        listener.onScrolled(shortList, 0, 10);
        assertEquals(List.of(1), pages);
        listener.onScrolled(shortList, 0, 10);
        assertEquals("no second request while page 1 is loading", List.of(1), pages);
        listener.setLoaded();
        listener.onScrolled(shortList, 0, 10);
        assertEquals(List.of(1, 2), pages);
        listener.reset();
        listener.onScrolled(shortList, 0, 10);
        assertEquals("a reset starts again from the first page", List.of(1, 2, 1), pages);
    }

    @Test
    public void emptyRecyclerViewSwapsWithItsEmptyView() {
        EmptyRecyclerView list = new EmptyRecyclerView(RuntimeEnvironment.getApplication());
        View empty = new View(RuntimeEnvironment.getApplication());
        list.setEmptyView(empty);
        Rows rows = new Rows(0);
        laidOut(list, rows);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        rows.count = 3;
        rows.notifyItemRangeInserted(0, 3);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
