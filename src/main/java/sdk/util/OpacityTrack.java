/*
 * Keeps opacity keyframes sorted by time in microseconds and returns a linearly interpolated
 * opacity for any time. addPoint inserts in time order, or overwrites a keyframe within 150,000
 * microseconds of the new time. It refuses times outside 0 to maxTimeUs. valueAt depends on that
 * order. Call setDurationUs first, because the default range is only 0 to 100.
 */
package sdk.util;

import java.util.ArrayList;
import java.util.List;

public class OpacityTrack {

    public class OpacityValue {
        public float opacity;
        public long timeUs;

        public OpacityValue(float opacity, long timeUs) {
            this.opacity = opacity;
            this.timeUs = timeUs;
        }

        @Override
        public String toString() {
            return "OpacityValue{" +
                "opacity=" + opacity +
                ", atTimeUs=" + timeUs +
                '}';
        }
    }

    private long maxTimeUs = 100;
    private List<OpacityValue> points = new ArrayList<>();

    private boolean isInRange(long timeUs) {
        return (timeUs >= 0 && timeUs <= maxTimeUs);
    }

    /**
     * Returns -1 when there are no keyframes, and callers must tell that apart from a real
     * opacity. Times before the first keyframe or after the last clamp to that keyframe's opacity.
     */
    public float valueAt(long timeUs) {
        int index = -1;
        if (this.points.size() == 0) {
            return -1;
        } else if (this.points.size() == 1) {
            return points.get(0).opacity;
        }
        for (int i = 0; i < this.points.size(); i++) {
            if (this.points.get(i).timeUs == timeUs) {
                return points.get(i).opacity;
            } else if (this.points.get(i).timeUs > timeUs) {
                index = i;
                break;
            }
            index = -1;
        }
        if (index == -1) {
            return points.get(this.points.size() - 1).opacity;
        } else if (index == 0) {
            return points.get(0).opacity;
        }

        int x = index - 1;
        // When both neighbours have the same opacity, that value is returned without
        // interpolating.
        if (this.points.size() != 0 && this.points.get(index).opacity == this.points.get(x).opacity) {
            return points.get(index).opacity;
        }

        long totalTimeUs = this.points.get(index).timeUs - this.points.get(x).timeUs;
        // Example: opacity 0.0 at 0 and 1.0 at 1,000,000, with timeUs 400,000, gives a percent of
        // 0.4 and returns 0.4. The divisor is above zero, because the keyframe at x is earlier
        // than timeUs.
        float percent = (timeUs - this.points.get(x).timeUs) * 1.0f / totalTimeUs;

        float offsetOpacity = this.points.get(index).opacity - this.points.get(x).opacity;
        return this.points.get(x).opacity + offsetOpacity * percent;
    }

    public void clearPoints() {
        points.clear();
    }

    /**
     * An index at or above the size is ignored. A negative index throws from List.remove.
     */
    public void removePoint(int index) {
        if (points.size() == 0) {
            return;
        }
        if (index < points.size()) {
            points.remove(index);
        }
    }

    /**
     * Returns true only when a keyframe is inserted. It returns false when the time is out of
     * range or when an existing keyframe is overwritten.
     */
    public boolean addPoint(float opacity, long timeUs) {
        if (!isInRange(timeUs)) {
            return false;
        }
        int index = -1;
        if (points.size() == 0) {
            index = -1;
        } else {
            for (int i = 0; i < points.size(); i++) {
                // Example with keyframes at 0 and 1,000,000: adding 100,000 overwrites index 0,
                // because 100,000 is within 150,000 of 0 and below 1,000,000. Adding 500,000
                // matches no window and is inserted at index 1.
                if (points.get(i).timeUs - 150 * 1000 < timeUs && points.get(i).timeUs + 150 * 1000 > timeUs
                        && (i + 1 >= points.size() || points.get(i + 1).timeUs > timeUs)) {
                    points.set(i, new OpacityValue(opacity, timeUs));
                    return false;
                }
                if (points.get(i).timeUs > timeUs) {
                    index = i;
                    break;
                }
                index = -1;
            }
        }
        if (index == -1) {
            points.add(new OpacityValue(opacity, timeUs));
        } else {
            points.add(index, new OpacityValue(opacity, timeUs));
        }
        return true;
    }

    public void setMaxTimeUs(long maxTime) {
        this.maxTimeUs = maxTime;
    }

    public void setDurationUs(long durationUs) {
        setMaxTimeUs(durationUs);
    }
}
