/*
 * Keeps paging state across onScrolled calls. currentPage counts the requested pages, loading
 * blocks further requests, and previousTotal records the item count when the last request was
 * made, so a later count above it ends the wait. The many finish methods all just call setLoaded,
 * and setPage or setCurrentPage sets the page that the next request counts up from.
 */
package app.veldarex.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Endless-scroll listener for paged lists. While scrolling down, once the last visible row comes
 * within the visible threshold of the end and no page is loading, it counts up the page and asks
 * for it through onLoadMore; it asks again only after setLoaded() (or once the list has grown).
 * reset() starts over from page 0, e.g. on refresh.
 */
public abstract class ScrollListener extends RecyclerView.OnScrollListener {
    private int visibleThreshold = 5;
    private int currentPage = 0;
    private int previousTotal = 0;
    private boolean loading = false;

    public abstract void onLoadMore(int page);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls, and the dy of 0 passed after a layout, never trigger a load.
        if (dy <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        int lastVisible = lastVisibleItemPosition(layoutManager);
        // With the default threshold of 5 and 20 items, reaching visible position 15 asks for the
        // next page. A position of -1 means none is known, so nothing is requested.
        if (!loading && lastVisible >= 0 && lastVisible + visibleThreshold >= totalItemCount) {
            currentPage++;
            loading = true;
            // The page counts as arrived once the list grows past its present size.
            previousTotal = totalItemCount;
            // onLoadMore runs after loading is set, so a scroll event it causes cannot request the
            // same page twice.
            onLoadMore(currentPage);
        }
    }

    /**
     * The requested page has arrived (or failed): the next scroll near the end may ask again.
     */
    public void setLoaded() {
        loading = false;
    }

    public void onDataLoadFinished() {
        setLoaded();
    }

    public void onLoadCompleted() {
        setLoaded();
    }

    public void finishLoading() {
        setLoaded();
    }

    public void onLoadFinished() {
        setLoaded();
    }

    public void setCurrentPage(int page) {
        setPage(page);
    }

    /** Starts paging over from the given page. */
    public void resetState(int page) {
        reset();
        // reset sets the page to 0 first; setting it afterwards makes the next request ask for
        // page + 1.
        setPage(page);
    }

    public void reset() {
        currentPage = 0;
        previousTotal = 0;
        loading = false;
    }

    public void setPage(int page) {
        currentPage = page;
    }

    public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    public void setVisibleThreshold(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    static int lastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Each span reports its own last position, which may be -1 when the span is empty; the
            // greatest one is the furthest item shown.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = -1;
            for (int position : positions) {
                max = Math.max(max, position);
            }
            return max;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            // GridLayoutManager is a LinearLayoutManager too.
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        return -1;
    }
}
