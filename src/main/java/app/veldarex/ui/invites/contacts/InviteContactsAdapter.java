/*
 * Backs the invite list. It holds the loaded contacts, creates an InviteContactViewHolder per row
 * and tells each row whether it is selected. Selection lives in the inherited selectedItems keyed
 * by position; toggles can be capped by maxSelectionCount, and each change is reported to the
 * PositionCallback as the new count. setContext has to be called before rows are created, since
 * the context goes to each holder for Glide.
 */
package app.veldarex.ui.invites.contacts;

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

public class InviteContactsAdapter extends BaseSelectionAdapter<RecyclerView.ViewHolder, Contacts> {

    private List<Contacts> contacts;
    private ItemActionListener itemClickListener;
    private PositionCallback selectionListener;
    private Context context;

    /**
     * 0, the default until setMaxSelectionCount is called, means no cap; any value above 0 limits
     * toggles.
     */
    private int maxSelectionCount;

    public InviteContactsAdapter(ItemActionListener itemClickListener, final PositionCallback selectionListener) {
        this.itemClickListener = itemClickListener;
        contacts = new ArrayList<>(0);
        this.selectionListener = selectionListener;
    }

    @Override
    public void toggleSelection(int position, Context context) {
        // Past the cap a new contact cannot be selected; selected ones can still be cleared.
        if (maxSelectionCount > 0 && !isSelected(position) && selectedItems.size() >= maxSelectionCount) {
            // With a cap of 20 and 20 selected, tapping an unselected row returns here without
            // calling the listener; tapping a selected row falls through and deselects it.
            return;
        }
        super.toggleSelection(position, context);
        selectionListener.isSelected(selectedItems.size() == 0 ? 0 : selectedItems.size());
    }

    public void setMaxSelectionCount(int maxSelectionCount) {
        this.maxSelectionCount = maxSelectionCount;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void setItems(List<Contacts> items) {
        // The list is kept by reference and selected positions are not cleared, so they index into
        // the new list.
        contacts = items;
        notifyDataSetChanged();
    }

    /**
     * Each selected position indexes the current list, in the key order of selectedItems.
     */
    public List<Contacts> getSelectedContacts() {
        List<Contacts> selectedContacts = new ArrayList<>(selectedItems.size());
        for (int i=0;i<selectedItems.size();i++) {
            selectedContacts.add(contacts.get(selectedItems.keyAt(i)));
        }
        return selectedContacts;
    }

    public void selectAll() {
        // select is called for each index directly, so maxSelectionCount is not consulted; the
        // count is reported once, after the loop.
        for (int i=0; i<contacts.size(); i++) {
            select(i);
        }
        selectionListener.isSelected(selectedItems.size());
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public void toggleSelectAll() {
        // if all contacts are already selected, then select none
        int selectedCount = getSelectedCount();
        // With 8 loaded and 8 selected, selection is cleared and 0 reported; with 5 selected, all
        // 8 are selected and 8 reported. An empty list falls through to selectAll, which reports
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
        // The cast holds because onCreateViewHolder only makes InviteContactViewHolder instances.
        InviteContactViewHolder item = (InviteContactViewHolder) holder;
        item.bind(contacts.get(position), isSelected(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the context given to setContext, not the parent's, for the holder's image loading.
        return InviteContactViewHolder.create(LayoutInflater.from(parent.getContext()), parent, context, itemClickListener);
    }
}
