/*
 * Feeds a list of TemplateSection items into SectionViewHolder rows, each of which builds its own
 * nested video list; one ItemActionListener is shared by every row.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TemplateSection;

import java.util.ArrayList;
import java.util.List;

public class SectionsAdapter extends BaseListAdapter<SectionViewHolder, TemplateSection> {
    private List<TemplateSection> sections = new ArrayList<>(0);
    private final ItemActionListener listener;

    public SectionsAdapter(ItemActionListener listener) {
        this.listener = listener;


    }


    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        final TemplateSection section = sections.get(position);
        holder.bindSection(section);
    }

    @Override
    public void setItems(List<TemplateSection> updated) {
        // The list is kept by reference and no notify call is made here, so the caller has to
        // notify the adapter after replacing it.
        this.sections = updated;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids come from each section's hashCode, so two sections with equal hashCode share an id.
        return sections.get(i).hashCode();
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SectionViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
    }

}
