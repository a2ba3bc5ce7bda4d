/*
 * One time range in a TimeRangeQueue, with the number of times it may still be handed out.
 */
package com.lansosdk.box;

final class TimeRangeNode {
    long endUs;
    private TimeRangeQueue owner;
    int remainingCount;
    long startUs;
    private int totalCount = 1;

    public TimeRangeNode(TimeRangeQueue queue, long startTimeUs, long endTimeUs, int repeatCount) {
        this.owner = queue;
        this.remainingCount = 1;
        this.startUs = startTimeUs;
        this.endUs = endTimeUs;
        this.totalCount = repeatCount;
        // remainingCount starts at repeatCount; the queue decrements it and skips the node once it
        // reaches 0.
        this.remainingCount = repeatCount;
    }
}
