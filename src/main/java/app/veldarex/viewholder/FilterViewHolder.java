/*
 * Turns a tap on a filter item into a short vibration and a callback that hands the item's bound
 * filter to the FiltersProvider. It reacts only when the clicked view's id is filter_root and both
 * the listener and the binding are set.
 */
package app.veldarex.viewholder;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.FiltersProvider;
import app.veldarex.databinding.RecordScreenFilterItemBinding;

import com.remush.R;

public class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  private final FiltersProvider listener;
  public RecordScreenFilterItemBinding binding;
  private Vibrator vibrator;

  public FilterViewHolder(RecordScreenFilterItemBinding binding, FiltersProvider filterObserver) {
    super(binding.getRoot());
    // The vibrator is looked up once per holder so that each click can reuse it.
    vibrator = (Vibrator) binding.container.getContext().getSystemService(Context.VIBRATOR_SERVICE);
    this.binding = binding;
    this.binding.container.setOnClickListener(this);
    this.listener = filterObserver;
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.filter_root && listener != null && binding != null) {
      // Vibrate takes milliseconds, so 30 gives brief feedback before the filter is passed on.
      vibrator.vibrate(30);
      listener.onFiltersApplied(binding.getFilter());
    }
  }
}
