/*
 * Hands out time ranges in list order, repeating each one as many times as its node allows before
 * moving to the next.
 */
package com.lansosdk.box;

import java.util.ArrayList;
import java.util.Iterator;

public final class TimeRangeQueue {
    private TimeRangeNode current = null;
    ArrayList<TimeRangeNode> ranges = new ArrayList<>();

    private void selectCurrent() {
        this.current = null;
        Iterator<TimeRangeNode> it = this.ranges.iterator();
        while (it.hasNext()) {
            TimeRangeNode item = it.next();
            if (item.remainingCount > 0) {
                this.current = item;
                return;
            }
        }
    }

    /**
     * Each call picks the first node with a positive remaining count. For nodes A (count 2) and B
     * (count 1), successive calls return A, A, B, then null; nodes with a count of 0 or less are
     * never returned.
     */
    public final synchronized LSOTimeRange takeNextRange() {
        LSOTimeRange range;
        selectCurrent();
        if (this.current != null) {
            range = new LSOTimeRange(this.current.startUs, this.current.endUs);
            this.current.remainingCount--;
            if (this.current.remainingCount == 0) {
                selectCurrent();
            }
        } else {
            range = null;
        }
        return range;
    }

    protected final void clear() {
        this.ranges.clear();
        this.current = null;
    }
}
