/*
 * Renders a section header for tag news and reports see-more and follow taps to a shared listener.
 * bind chooses the title source, using a string resource id when the item has one and the plain
 * header title otherwise, and that choice also sets whether the footer shows. The constructor
 * registers click handling on the container and the title text, and onClick reads the item back
 * from the binding, so bind must run before a tap has an item to report.
 */
package app.veldarex.viewholder;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TagNews;
import app.veldarex.databinding.ItemNewsHeaderBinding;

import com.remush.R;

public class TagNewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ItemActionListener listener;
    private final ItemNewsHeaderBinding binding;

    public TagNewsViewHolder(ItemNewsHeaderBinding p_newsItemBinding, ItemActionListener p_listener) {
        super(p_newsItemBinding.getRoot());
        binding = p_newsItemBinding;
        binding.container.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        listener = p_listener;
    }

    public static TagNewsViewHolder create(LayoutInflater inflater, ViewGroup parent,
                                           ItemActionListener listener) {
        ItemNewsHeaderBinding newsItemBinding = ItemNewsHeaderBinding.inflate(inflater, parent, false);
        return new TagNewsViewHolder(newsItemBinding, listener);
    }

    public void bind(TagNews p_item) {
        // A resource title hides the footer and a plain title shows it; an item with a header
        // title resource gets the resolved string and no footer.
        if (p_item.getHeaderTitleRes() != null) {
            binding.setTitle(binding.getRoot().getContext().getString(p_item.getHeaderTitleRes()));
            binding.setShowFooter(false);
        } else {
            binding.setTitle(p_item.getHeaderTitle());
            binding.setShowFooter(true);
        }
        binding.setTagNews(p_item);
        // Header visibility follows the item's padding flag.
        binding.setShowHeader(p_item.isPaddingLeftRight());
        binding.executePendingBindings();
    }


    @Override
    public void onClick(View v) {
        Log.v("", "");
        switch (v.getId()) {
            case R.id.textView_see_more:
                if (listener == null) {
                    return;
                }
                // Code 6 is used for see-more and code 27 for follow. Both send the item from the
                // last bind and the current adapter position, which is NO_POSITION (-1) while the
                // row is detached or its position is pending.
                listener.onItemAction(binding.getTagNews(), getAdapterPosition(), 6);
                break;
            case R.id.btn_follow:
                if (listener == null) {
                    return;
                }
                listener.onItemAction(binding.getTagNews(), getAdapterPosition(), 27);
                break;
            default:
                break;
        }

    }
}
