/*
 * Binds an Action model to a data-bound list row and reports taps on the row's root layout to an
 * ItemActionListener. The holder registers itself as the click handler when it is built, and bind
 * must have run before a tap so that the binding holds an Action to pass on.
 */
package app.veldarex.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Action;
import app.veldarex.databinding.ActionItemBinding;

import com.remush.R;

public class ActionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ActionItemBinding binding;
    private final ItemActionListener listener;

    public ActionViewHolder(final ActionItemBinding binding, ItemActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // Only the root layout is wired, and the holder handles the click itself, so onClick must
        // filter by view id.
        this.binding.rootLayout.setOnClickListener(this);
    }

    public static ActionViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        ActionItemBinding itemBinding = ActionItemBinding.inflate(inflater, parent, false);
        return new ActionViewHolder(itemBinding, listener);
    }

    public void bind(Action action) {
        binding.setAction(action);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        ItemActionListener listener = this.listener;
        // A tap is ignored unless the clicked view's id is action_view and a listener was
        // supplied, so a null listener is allowed.
        if (id != R.id.action_view || listener == null) {
            return;
        }
        // Sends the bound Action, the holder's current adapter position and -1 as the action code.
        listener.onItemAction(this.binding.getAction(), getAdapterPosition(), -1);
    }
}
