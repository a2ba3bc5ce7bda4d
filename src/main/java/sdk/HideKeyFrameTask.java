/*
 * While the activity's bottomRelayout is visible, this UI-thread task hides imageView, shows
 * middleBtn and switches the marker tagged with the given time back to the out icon.
 */
package sdk;

import android.view.View;

class HideKeyFrameTask implements Runnable {
    final PlayerStateAdapter adapter;
    final long time;
    HideKeyFrameTask (PlayerStateAdapter adapter, long time) {
        this.adapter = adapter;
        this.time = time;
    }

    @Override
    public void run() {
        if (adapter.activity.bottomRelayout.getVisibility() != View.VISIBLE) {
            return;
        }
        adapter.activity.imageView.setVisibility(View.GONE);
        adapter.activity.middleBtn.setVisibility(View.VISIBLE);
        adapter.activity.videoBitmapAdapter.resetOutKeyFrame(time);
    }
}
