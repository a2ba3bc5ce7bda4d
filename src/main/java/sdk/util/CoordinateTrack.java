/*
 * Keeps x/y keyframes sorted by time in microseconds and returns the position at any time by
 * linear interpolation between the two keyframes around it. addPoint keeps the list in ascending
 * time order, and valueAt depends on that order. A new time that falls within 150,000 microseconds
 * of a keyframe can overwrite that keyframe instead of adding one. Times outside 0 to maxTimeUs
 * are refused, so setDurationUs or setMaxTimeUs must be called before real times can be added.
 */
package sdk.util;

import java.util.ArrayList;
import java.util.List;

public class CoordinateTrack {

    /**
     * An inner (non-static) class, so each instance needs an enclosing CoordinateTrack to be
     * created.
     */
    public class CoordinatePoint {
        public float posX;
        public float posY;
        public long timeUs;

        public CoordinatePoint(float x, float y, long time) {
            posX = x;
            posY = y;
            timeUs = time;
        }

        @Override
        public String toString() {
            return "CoordinatePoint{" +
                "x=" + posX +
                ", y=" + posY +
                ", atTimeUs=" + timeUs +
                '}';
        }
    }

    /**
     * This is the inclusive upper bound that addPoint accepts. The default of 100 allows only
     * times 0 to 100.
     */
    private long maxTimeUs = 100;
    private List<CoordinatePoint> points = new ArrayList<>();

    private boolean isInRange(long timeUs) {
        return (timeUs >= 0 && timeUs <= maxTimeUs);
    }

    /**
     * Returns the first keyframe whose time is strictly within 150,000 microseconds of the given
     * time, or -1. Example: with keyframes at 0 and 500,000, a time of 120,000 gives 0 and a time
     * of 300,000 gives -1.
     */
    public int findPointIndex(long time) {
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).timeUs - 150 * 1000 < time && points.get(i).timeUs + 150 * 1000 > time) {
                return i;
            }
        }
        return -1;
    }

    public List<CoordinatePoint> getPoints() {
        return points;
    }

    /**
     * An index at or above the size is ignored. A negative index reaches List.remove, which throws
     * IndexOutOfBoundsException.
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
     * old is stored as posX and cur as posY. Returns true only when a keyframe was inserted, and
     * false when the time is out of range or an existing keyframe was overwritten.
     */
    public boolean addPoint(float old, float cur, long timeUs) {
        if (!isInRange(timeUs)) {
            return false;
        }
        int index = -1;
        if (points.size() == 0) {
            index = -1;
        } else {
            for (int i = 0; i < points.size(); i++) {
                // Overwrites the first keyframe within the window whose successor, if any, is
                // later than the new time. Example with keyframes at 0 and 1,000,000 and a new
                // time of 950,000: index 0 is outside the window, index 1 is inside it and is
                // last, so index 1 is replaced.
                if (points.get(i).timeUs - 150 * 1000 < timeUs && points.get(i).timeUs + 150 * 1000 > timeUs
                        && (i + 1 >= points.size() || points.get(i + 1).timeUs > timeUs)) {
                    points.set(i, new CoordinatePoint(old, cur, timeUs));
                    return false;
                }
                // The first keyframe later than the new time marks the insertion slot, which keeps
                // the list ascending. If no keyframe is later, index ends at -1 and the point is
                // appended.
                if (points.get(i).timeUs > timeUs) {
                    index = i;
                    break;
                }
                index = -1;
            }
        }
        if (index == -1) {
            points.add(new CoordinatePoint(old, cur, timeUs));
        } else {
            points.add(index, new CoordinatePoint(old, cur, timeUs));
        }

        return true;
    }

    public void clearPoints() {
        points.clear();
    }

    /**
     * Returns null when there are no keyframes. A single keyframe is returned for every time.
     * Times before the first keyframe or after the last clamp to that keyframe's position.
     */
    public float[] valueAt(long timeUs) {
        int index = -1;
        if (this.points.size() == 0) {
            return null;
        } else if (this.points.size() == 1) {
            return new float[] { points.get(0).posX, points.get(0).posY };
        }
        for (int i = 0; i < this.points.size(); i++) {
            if (this.points.get(i).timeUs == timeUs) {
                return new float[] { points.get(i).posX, points.get(i).posY };
            } else if (this.points.get(i).timeUs > timeUs) {
                index = i;
                break;
            }
            index = -1;
        }
        if (index == -1) {
            return new float[] { points.get(this.points.size() - 1).posX, points.get(this.points.size() - 1).posY };
        } else if (index == 0) {
            return new float[] { points.get(0).posX, points.get(0).posY };
        }

        // x is the keyframe before timeUs and index is the first keyframe after it.
        int x = index - 1;
        if (this.points.get(x).posX == this.points.get(index).posX
            && this.points.get(x).posY == this.points.get(index).posY) {
            return new float[] { points.get(index).posX, points.get(index).posY };
        }

        long totalTimeUs = this.points.get(index).timeUs - this.points.get(x).timeUs;
        // totalTimeUs is always above zero here, because x's time is below timeUs (an equal time
        // returned earlier) and index's time is above it. Example: keyframes at 1,000,000 and
        // 2,000,000 with timeUs 1,250,000 give a percent of 0.25.
        float percent = (timeUs - this.points.get(x).timeUs) * 1.0f / totalTimeUs;

        // The offsets keep their fractional parts when interpolating. From x 0.0 to 2.7 at the
        // halfway point, it gives 1.35.
        float offsetX = this.points.get(index).posX - this.points.get(x).posX;
        float offsetY = this.points.get(index).posY - this.points.get(x).posY;

        return new float[] { this.points.get(x).posX + offsetX * percent, this.points.get(x).posY + offsetY * percent };
    }

    public void setMaxTimeUs(long maxTime) {
        this.maxTimeUs = maxTime;
    }

    public void setDurationUs(long durationUs) {
        setMaxTimeUs(durationUs);
    }
}
