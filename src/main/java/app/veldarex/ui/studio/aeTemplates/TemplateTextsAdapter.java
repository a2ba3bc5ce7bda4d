/*
 * Lists the texts of a template, one TemplateTextViewHolder per entry. Because each row writes
 * edits into its TemplateTexts, the objects in the list passed to setItems end up holding the
 * user's text.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.data.models.TemplateTexts;

import java.util.ArrayList;
import java.util.List;

public class TemplateTextsAdapter extends BaseListAdapter<RecyclerView.ViewHolder, TemplateTexts> {

    public static int layoutType = 2;
    private List<TemplateTexts> texts;
    private Context context;

    /**
     * This constructor starts with an empty list until setItems is called.
     */
    public TemplateTextsAdapter(Context context) {
        this.context = context;
        texts = new ArrayList<>(0);
    }

    /**
     * Leaves context null; the adapter only forwards it to the holders.
     */
    public TemplateTextsAdapter() {
        texts = new ArrayList<>(0);
    }

    @Override
    public void setItems(List<TemplateTexts> updated) {
        this.texts = updated;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }

    /**
     * The cast always holds because onCreateViewHolder creates only TemplateTextViewHolder; the
     * position also sets the row's "Text n" label.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TemplateTextViewHolder) holder).bind(texts.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return TemplateTextViewHolder.create(LayoutInflater.from(parent.getContext()), parent, this.context);
    }
}
