/*
 * While the activity's bottomRelayout is visible, this UI-thread task switches the marker tagged
 * with the given time to the in icon. It shows imageView with a click listener bound to this
 * task's time and clip index, and hides middleBtn.
 */
package sdk;

import android.view.View;

class ShowKeyFrameTask implements Runnable {
    final PlayerStateAdapter adapter;
    final long time;
    final int index;
    ShowKeyFrameTask (PlayerStateAdapter adapter, long time, int index) {
        this.adapter = adapter;
        this.time = time;
        this.index = index;
    }

    @Override
    public void run() {
        if (adapter.activity.bottomRelayout.getVisibility() != View.VISIBLE) {
            return;
        }
        adapter.activity.videoBitmapAdapter.setInKeyFrameIcon(time);
        adapter.activity.imageView.setVisibility(View.VISIBLE);
        adapter.activity.imageView.setOnClickListener(new KeyFrameClickListener(this));
        adapter.activity.middleBtn.setVisibility(View.GONE);
    }
}
