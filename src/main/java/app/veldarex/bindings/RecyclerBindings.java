/*
 * Hands a loaded list to the adapter a RecyclerView already has, choosing the call by the
 * adapter's type. The three media variants also pass the same list to their custom RecyclerView
 * through setMediaObjects. setItems and setVideos simply route to setAdapterItems. A missing
 * adapter or a null list makes every method return without effect.
 */
package app.veldarex.bindings;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.adapter.VideoAdapter;
import app.veldarex.base.BaseListAdapter;
import app.veldarex.base.BaseSelectionAdapter;
import app.veldarex.base.ListCallback;
import app.veldarex.views.AETemplatesRecyclerView;
import app.veldarex.views.ExoPlayerRecyclerView;
import app.veldarex.views.TemplatesRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerBindings {

    public static void setAdapterItems(RecyclerView recyclerView, List items) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        if (adapter == null) return;
        if (items == null) return;

        // The checks run in order and the first match wins, so an adapter that is both a
        // BaseListAdapter and a ListCallback receives only setItems. Adapter types not listed here
        // are ignored.
        if (adapter instanceof BaseListAdapter) {
            BaseListAdapter _adapter = (BaseListAdapter) adapter;
            _adapter.setItems(items);

        } else if (adapter instanceof ListCallback) {
            ListCallback _adapter = (ListCallback) adapter;
            _adapter.onItemsLoaded(items);

        } else if (adapter instanceof BaseSelectionAdapter) {
            BaseSelectionAdapter _adapter = (BaseSelectionAdapter) adapter;
            _adapter.setItems(items);

        } else if (adapter instanceof VideoAdapter) {
            // The recycled view pool is emptied before the new videos are set, so cached holders
            // are not reused for the new list.
            recyclerView.getRecycledViewPool().clear();
            ((VideoAdapter) adapter).setVideos(items);
        }
    }

    public static void setAETemplateItems(AETemplatesRecyclerView recyclerView, List items) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        if (adapter == null) return;
        if (items == null) return;

        if (adapter instanceof BaseListAdapter) {
            BaseListAdapter _adapter = (BaseListAdapter) adapter;
            _adapter.setItems(items);
            // The list is cast to ArrayList, so any other List implementation throws
            // ClassCastException here, after the adapter has already been updated. The
            // ListCallback branch does not forward the list to the view.
            recyclerView.setMediaObjects((ArrayList) items);

        } else if (adapter instanceof ListCallback) {
            ListCallback _adapter = (ListCallback) adapter;
            _adapter.onItemsLoaded(items);
        }
    }

    public static void setExoPlayerItems(ExoPlayerRecyclerView recyclerView, List items) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        if (adapter == null) return;
        if (items == null) return;

        if (adapter instanceof BaseListAdapter) {
            BaseListAdapter _adapter = (BaseListAdapter) adapter;
            _adapter.setItems(items);
            // Same rule as setAETemplateItems: the list must be an ArrayList, and the cast happens
            // after the adapter update.
            recyclerView.setMediaObjects((ArrayList) items);

        } else if (adapter instanceof ListCallback) {
            ListCallback _adapter = (ListCallback) adapter;
            _adapter.onItemsLoaded(items);
        }
    }

    public static void setTemplateItems(TemplatesRecyclerView recyclerView, List items) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        if (adapter == null) return;
        if (items == null) return;

        if (adapter instanceof BaseListAdapter) {
            BaseListAdapter _adapter = (BaseListAdapter) adapter;
            _adapter.setItems(items);
            // Same rule again: the list must be an ArrayList for setMediaObjects.
            recyclerView.setMediaObjects((ArrayList) items);

        } else if (adapter instanceof ListCallback) {
            ListCallback _adapter = (ListCallback) adapter;
            _adapter.onItemsLoaded(items);
        }
    }

    public static void setItems(RecyclerView recyclerView, List items) {
        setAdapterItems(recyclerView, items);
    }

    public static void setVideos(RecyclerView recyclerView, List videos) {
        setAdapterItems(recyclerView, videos);
    }
}
