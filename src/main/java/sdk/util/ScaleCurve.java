/*
 * Keeps keyframes of a scale factor, sorted by time in microseconds within 0 to durationUs, and
 * interpolates linearly between them. addPoint turns an x/y pair into one factor relative to
 * xScale and yScale, so both must be set to non-zero values first; getXScaleAt and getYScaleAt
 * multiply the interpolated factor back by those same values.
 */
package sdk.util;

import java.util.ArrayList;
import java.util.List;

public class ScaleCurve {
    private List<ScalePoint> points = new ArrayList<>();
    /**
     * Inclusive upper bound for keyframe times; replaced by setDurationUs or setTotalDurationUs.
     */
    private long durationUs = 100;
    private float xScale;
    private float yScale;

    private boolean isTimeInRange(long atTimeUs) {
        return atTimeUs >= 0 && atTimeUs <= durationUs;
    }

    public float getYScaleAt(long atTimeUs) {
        return yScale * 1.0f * getScaleAt(atTimeUs);
    }

    public void clear() {
        points.clear();
    }

    public void setYScale(float yScale) {
        this.yScale = yScale;
    }

    public void removePoint(int index) {
        if (points.size() == 0) {
            return;
        }
        // Indexes at or past the end are ignored rather than thrown.
        if (index < points.size()) {
            points.remove(index);
        }
    }

    public boolean addPoint(float x, float y, long atTimeUs) {
        if (isTimeInRange(atTimeUs)) {
            // Averages the two normalised coordinates: with xScale 1080, yScale 1920, x 540 and y
            // 960 the factor is (0.5 + 0.5) / 2 = 0.5.
            float scale = ((x / xScale) + (y / yScale)) / 2.0f;
            // Position of the first later point, -1 appends at the end
            int index = -1;
            if (points.size() != 0) {
                // With keyframes at 0 and 1000000, adding 100000 lands within 150000 of the first
                // and the next keyframe is later, so the first is overwritten with time 100000;
                // adding 500000 matches neither and is inserted between them.
                for (int i = 0; i < points.size(); i++) {
                    // A point within 150000 us on either side replaces the existing one instead of
                    // adding a new one, if the next point stays later, and the call returns false.
                    if (points.get(i).timeUs - 150000 < atTimeUs && points.get(i).timeUs + 150000 > atTimeUs
                            && (i + 1 == points.size() || points.get(i + 1).timeUs > atTimeUs)) {
                        points.set(i, new ScalePoint(scale, atTimeUs));
                        return false;
                    } else {
                        if (points.get(i).timeUs > atTimeUs) {
                            index = i;
                            break;
                        }
                    }
                }
            }
            if (index == -1) {
                points.add(new ScalePoint(scale, atTimeUs));
            } else {
                points.add(index, new ScalePoint(scale, atTimeUs));
            }
            return true;
        } else {
            return false;
        }
    }


    /**
     * Returns -1 with no keyframes and the only factor with one; otherwise an exact time match
     * wins, times before the first or after the last keyframe clamp to the end factors, and
     * anything between is interpolated.
     */
    public float getScaleAt(long atTimeUs) {
        int index = -1;
        if (points.size() == 0) {
            return -1.0f;
        }
        if (points.size() == 1) {
            return points.get(0).scale;
        }
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).timeUs == atTimeUs) {
                return points.get(i).scale;
            } else {
                if (points.get(i).timeUs > atTimeUs) {
                    index = i;
                    break;
                }
            }
        }
        if (index == -1) {
            return points.get(points.size() - 1).scale;
        }
        if (index != 0) {
            if (points.size() != 0 && points.get(index).scale == points.get(index - 1).scale) {
                return points.get(index).scale;
            }
            // Linear blend between neighbours: keyframes (0, 1.0) and (1000000, 2.0) at 250000
            // give rt 0.25 and factor 1.25.
            float dt = points.get(index).timeUs - points.get(index - 1).timeUs;
            float tt = atTimeUs - points.get(index - 1).timeUs;
            float ds = 1.0f;
            float rt = tt * ds / dt;
            float dws = points.get(index).scale - points.get(index - 1).scale;
            float currentScale = points.get(index - 1).scale + (dws) * rt;
            return currentScale;
        } else {
            return points.get(0).scale;
        }
    }

    public void setXScale(float xScale) {
        this.xScale = xScale;
    }

    public float getXScaleAt(long atTimeUs) {
        return xScale * 1.0f * getScaleAt(atTimeUs);
    }

    public void setDurationUs(long durationUs) {
        this.durationUs = durationUs;
    }

    public void setTotalDurationUs(long totalDurationUs) {
        this.setDurationUs(totalDurationUs);
    }

    public class ScalePoint {
        public float scale;
        public long timeUs;

        public ScalePoint(float scale, long timeUs) {
            this.scale = scale;
            this.timeUs = timeUs;
        }


        @Override
        public String toString() {
            return "ScalePoint{" +
                    "scale=" + scale +
                    ", atTimeUs=" + timeUs +
                    '}';
        }
    }
}
