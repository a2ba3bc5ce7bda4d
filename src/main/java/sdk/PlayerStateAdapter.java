/*
 * Turns playback callbacks into UI-thread tasks. When isPlaying is true it posts ShowKeyFrameTask
 * with the time and clip index, and otherwise HideKeyFrameTask. runOnUiThread is needed because
 * both tasks change views.
 */
package sdk;

import sdk.layer.LayerTimeline;

class PlayerStateAdapter implements LayerTimeline.PlaybackListener {
    final VideoOperateActivity activity;
    PlayerStateAdapter (VideoOperateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackChanged(boolean isPlaying, int index, long timeUs) {
        if (isPlaying) {
            activity.runOnUiThread(new ShowKeyFrameTask(this, timeUs, index));
        } else {
            activity.runOnUiThread(new HideKeyFrameTask(this, timeUs));
        }
    }
}
