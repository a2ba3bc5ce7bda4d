/*
 * Adapts the data-binding text-change callback to one that also carries a position fixed at
 * construction, so a single TextChangeCallback can tell which row's text changed. The text, start,
 * before and count pass through unchanged.
 */
package app.veldarex.listeners;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangeForwarder implements TextViewBindingAdapter.OnTextChanged {
  final TextChangeCallback callback;

  final int position;

  public TextChangeForwarder(TextChangeCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    callback.onTextChanged2(position, s, start, before, count);
  }

  public interface TextChangeCallback {
    void onTextChanged2(int position, CharSequence s, int start, int before, int count);
  }
}
