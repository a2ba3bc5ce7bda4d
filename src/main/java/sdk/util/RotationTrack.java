/*
 * Stores rotation keyframes in a list sorted by time in microseconds and gives an interpolated
 * rotation for any time. addPoint either places a keyframe in time order or replaces one within
 * 150,000 microseconds of the new time. Times beyond 0 to maxTimeUs are rejected, so setDurationUs
 * must be called before real times are added. valueAt walks the sorted list to find the two
 * keyframes around the requested time.
 */
package sdk.util;

import java.util.ArrayList;
import java.util.List;

public class RotationTrack {

    public class RotationValue {
        public float rotation;
        public long timeUs;

        /**
         * The parameter named opacity is stored as the rotation.
         */
        public RotationValue(float opacity, long timeUs) {
            this.rotation = opacity;
            this.timeUs = timeUs;
        }

        @Override
        public String toString() {
            return "RotationValue{" +
                "ration=" + rotation +
                ", atTimeUs=" + timeUs +
                '}';
        }
    }

    private long maxTimeUs = 100;
    private List<RotationValue> points = new ArrayList<>();

    private boolean isInRange(long timeUs) {
        return (timeUs >= 0 && timeUs <= maxTimeUs);
    }

    /**
     * An empty track gives -1, which is also a valid rotation, so callers cannot tell the two
     * apart from the value alone. A time outside the keyframe range returns the nearest end
     * keyframe.
     */
    public float valueAt(long timeUs) {
        int index = -1;
        if (this.points.size() == 0) {
            return -1;
        } else if (this.points.size() == 1) {
            return points.get(0).rotation;
        }
        for (int i = 0; i < this.points.size(); i++) {
            if (this.points.get(i).timeUs == timeUs) {
                return points.get(i).rotation;
            } else if (this.points.get(i).timeUs > timeUs) {
                index = i;
                break;
            }
            index = -1;
        }
        if (index == -1) {
            return points.get(this.points.size() - 1).rotation;
        } else if (index == 0) {
            return points.get(0).rotation;
        }

        int x = index - 1;
        // Neighbours with equal rotation return that rotation without dividing.
        if (this.points.size() != 0 && this.points.get(index).rotation == this.points.get(x).rotation) {
            return points.get(index).rotation;
        }

        long totalTimeUs = this.points.get(index).timeUs - this.points.get(x).timeUs;
        // Example: rotation 0 at 0 and 90 at 2,000,000, with timeUs 500,000, gives a percent of
        // 0.25 and returns 22.5.
        float percent = (timeUs - this.points.get(x).timeUs) * 1.0f / totalTimeUs;

        float offsetOpacity = this.points.get(index).rotation - this.points.get(x).rotation;
        return this.points.get(x).rotation + offsetOpacity * percent;
    }

    public void clearPoints() {
        points.clear();
    }

    /**
     * Indexes at or above the size do nothing. Negative indexes throw IndexOutOfBoundsException.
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
     * ration is stored as the rotation. Returns false when the time is out of range or when a
     * nearby keyframe is replaced, and true after an insert.
     */
    public boolean addPoint(float ration, long timeUs) {
        if (!isInRange(timeUs)) {
            return false;
        }
        int index = -1;
        if (points.size() == 0) {
            index = -1;
        } else {
            for (int i = 0; i < points.size(); i++) {
                // Replaces the first keyframe whose 150,000 microsecond window contains the time
                // and whose next keyframe, if any, is later. Example: keyframes at 0 and 400,000
                // with a new time of 380,000: index 0 misses, and index 1 is hit and replaced.
                if (points.get(i).timeUs - 150 * 1000 < timeUs && points.get(i).timeUs + 150 * 1000 > timeUs
                        && (i + 1 >= points.size() || points.get(i + 1).timeUs > timeUs)) {
                    points.set(i, new RotationValue(ration, timeUs));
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
            points.add(new RotationValue(ration, timeUs));
        } else {
            points.add(index, new RotationValue(ration, timeUs));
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
