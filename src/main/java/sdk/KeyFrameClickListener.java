/*
 * On click, plays the task's clip, seeks to the player's current position, and removes the marker
 * tagged with the task's time from the selected row.
 */
package sdk;

import android.view.View;

class KeyFrameClickListener implements View.OnClickListener {
    final ShowKeyFrameTask task;
    KeyFrameClickListener (ShowKeyFrameTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        VideoOperateActivity.editManager.playClip(task.index);
        VideoOperateActivity.editManager.seekPlay(task.adapter.activity.player.getCurrentTimeUs());
        task.adapter.activity.videoBitmapAdapter.removeKeyFrame(task.time);
    }
}
