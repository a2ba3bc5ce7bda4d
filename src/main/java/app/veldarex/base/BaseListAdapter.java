/*
 * Common base that lets binding code hand any list adapter its full item list through setItems,
 * without knowing the adapter's concrete type.
 */
package app.veldarex.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter that takes its whole list of items in one call, e.g. from a binding
 * adapter (RecyclerBindings.setAdapterItems).
 */
public abstract class BaseListAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    public abstract void setItems(List<T> items);
}
