/*
 * Backs a selectable contact list. It holds the current list, creates a ContactViewHolder per row
 * and tells each row whether its position is selected. Selection lives in the inherited
 * selectedItems, keyed by position, and every toggle or select-all reports the new selected count
 * to the PositionCallback. setContext has to be called before rows are created, because that
 * context is handed to each holder for image loading.
 */
package app.veldarex.ui.invites.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseSelectionAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.PositionCallback;
import app.veldarex.data.models.Contacts;

import java.util.ArrayList;
import java.util.List;

public class SelectableContactsAdapter extends BaseSelectionAdapter<RecyclerView.ViewHolder, Contacts> {

    private List<Contacts> contacts;
    private ItemActionListener itemClickListener;
    private final PositionCallback selectionListener;
    private Context context;

    public SelectableContactsAdapter(ItemActionListener itemClickListener, final PositionCallback selectionListener) {
        this.itemClickListener = itemClickListener;
        contacts = new ArrayList<>(0);
        this.selectionListener = selectionListener;
    }

    @Override
    public void toggleSelection(int position, Context context) {
        super.toggleSelection(position, context);
        // Reports the count after the inherited toggle has flipped this position; both branches of
        // the conditional yield the same size.
        selectionListener.isSelected(selectedItems.size() == 0 ? 0 : selectedItems.size());
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void setItems(List<Contacts> items) {
        // The list is kept by reference and selected positions are left as they are, so they index
        // into the new list.
        contacts = items;
        notifyDataSetChanged();
    }

    /**
     * Maps each selected position back to the contact at that index in the current list, in the
     * key order of selectedItems; every selected position must be within the list given to
     * setItems.
     */
    public List<Contacts> getSelectedContacts() {
        List<Contacts> selectedContacts = new ArrayList<>(selectedItems.size());
        for (int i=0;i<selectedItems.size();i++) {
            selectedContacts.add(contacts.get(selectedItems.keyAt(i)));
        }
        return selectedContacts;
    }

    public void selectAll() {
        // Each index is marked without checking its state; the listener hears once, after the
        // loop, with the final count.
        for (int i=0; i<contacts.size(); i++) {
            select(i);
        }
        selectionListener.isSelected(selectedItems.size());
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id stays with a row slot, not with a contact, when the list
        // changes.
        return position;
    }

    public void toggleSelectAll() {
        // if all contacts are already selected, then select none
        int selectedCount = getSelectedCount();
        // With 5 contacts and 5 selected, selection is cleared and 0 reported; with 3 selected,
        // all are selected and 5 reported. An empty list falls through to selectAll, which reports
        // 0.
        if (selectedCount != 0 && selectedCount == contacts.size()) {
            clearSelection();
            selectionListener.isSelected(0);
        } else {
            selectAll();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes ContactViewHolder instances.
        ContactViewHolder item = (ContactViewHolder) holder;
        item.bind(contacts.get(position), isSelected(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ContactViewHolder.create(LayoutInflater.from(parent.getContext()), parent, itemClickListener, context);
    }
}
