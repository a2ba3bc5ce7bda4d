/*
 * Bindable state of a video boost: the video id, the interval and how many intervals are
 * completed, a status string and the boosted statistics, all set and read through plain accessors.
 */
package app.veldarex.data.models;

import androidx.databinding.BaseObservable;

public class BoostStatus extends BaseObservable {
    /**
     * Three int fields in one declaration; each stays 0 until set.
     */
    private int interval, completedInterval, videoId;
    private String status;
    private BoostedStats boostedStats;

    public BoostedStats getBoostedStats() {
        return boostedStats;
    }

    public int getCompletedInterval() {
        return completedInterval;
    }

    public int getInterval() {
        return interval;
    }

    public String getStatus() {
        return status;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setBoostedStats(BoostedStats boostedStats) {
        this.boostedStats = boostedStats;
    }

    public void setCompletedInterval(int completedInterval) {
        this.completedInterval = completedInterval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
