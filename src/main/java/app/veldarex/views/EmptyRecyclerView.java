package app.veldarex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;

/**
 * RecyclerView that shows its empty view instead of itself while its adapter has no items.
 */
public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    void checkIfEmpty() {
        if (emptyView != null && getAdapter() != null) {
            boolean empty = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    private Adapter contentAdapter;
    private boolean shimmerShown;
    private int shimmerLayout = R.layout.shimmer_video_item;
    private int shimmerItemCount = 10;

    public void setShimmerLayout(int shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }


    /** Shows placeholder rows of the shimmer layout in place of the list's own adapter while it loads. */
    public void showShimmer() {
        if (shimmerShown) {
            return;
        }
        contentAdapter = getAdapter();
        shimmerShown = true;
        setAdapter(new PlaceholderAdapter(shimmerLayout, shimmerItemCount));
    }

    /** Puts the list's own adapter back in place of the placeholder rows. */
    public void hideShimmer() {
        if (!shimmerShown) {
            return;
        }
        shimmerShown = false;
        // items the list's binding handed on while the placeholder rows showed go to the list's own adapter
        java.util.List<?> handed = getAdapter() instanceof PlaceholderAdapter ? ((PlaceholderAdapter) getAdapter()).handed : null;
        setAdapter(contentAdapter);
        contentAdapter = null;
        if (handed != null) {
            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this, handed);
        }
    }


    public void showPlaceholder() {
        showShimmer();
    }

    public void hidePlaceholder() {
        hideShimmer();
    }

    private static class PlaceholderAdapter extends Adapter<ViewHolder> implements app.veldarex.base.ListCallback<Object> {
        private final int layout;
        private final int count;
        private java.util.List<?> handed;

        @Override
        public void onItemsLoaded(java.util.List<Object> list) {
            handed = list;
        }

        PlaceholderAdapter(int layout, int count) {
            this.layout = layout;
            this.count = count;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
