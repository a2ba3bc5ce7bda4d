/*
 * Abstract data-binding base for a player screen. Its constructor passes only the component, root
 * and field count to ViewDataBinding. None of its nine view arguments (caption, controls, progress
 * text, play/pause, thumbnail, tip, tips list, seek bar and progress label) is stored.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerScreenBinding extends ViewDataBinding {

  protected PlayerScreenBinding(final Object bindingComponent, final View root, final int localFieldCount
    , final android.widget.TextView caption
    , final android.widget.LinearLayout controlsLayout
    , final android.widget.TextView progress
    , final android.widget.ImageView playPause
    , final android.widget.ImageView thumbnail
    , final android.widget.ImageView tip
    , final androidx.recyclerview.widget.RecyclerView tipsRecyclerView
    , final android.widget.SeekBar videoProgress
    , final android.widget.TextView videoProgressText
  ) {
    super(bindingComponent, root, localFieldCount);
  }

}
