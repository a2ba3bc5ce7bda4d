/*
 * Feeds the vertical list of discover sections, creating one DiscoverSectionViewHolder per row and
 * binding it to the section at its position; row clicks go to the listener given at construction.
 */
package app.veldarex.ui.discover;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.DiscoverSection;

import java.util.ArrayList;
import java.util.List;

public class DiscoverSectionAdapter extends BaseListAdapter<DiscoverSectionViewHolder, DiscoverSection> {

    private final ItemActionListener listener;
    /**
     * Starts empty until setItems swaps in the caller's list.
     */
    private List<DiscoverSection> sections = new ArrayList<>(0);

    public DiscoverSectionAdapter(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(DiscoverSectionViewHolder holder, int position) {

        DiscoverSection section = sections.get(position);

        holder.bind(section);
    }

    @Override
    public void setItems(List<DiscoverSection> items) {
        // Replaces the reference without any notify call, so the list redraws only after the
        // caller notifies the adapter.
        sections = items;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public long getItemId(int position) {
        DiscoverSection section = sections.get(position);
        // Serves as the stable id, since the fragment enables stable ids; its value follows
        // DiscoverSection.hashCode.
        return section.hashCode();
    }

    @Override
    public DiscoverSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return DiscoverSectionViewHolder.create(layoutInflater, parent, listener);
    }

}
