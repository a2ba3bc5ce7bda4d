/*
 * Pairs a presentation time with an output time, which starts at -1, and a consumed flag.
 */
package com.lansosdk.box;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TimedSlot {
    public AtomicBoolean consumed = new AtomicBoolean(false);
    public long outputTimeUs = -1;
    public final long ptsUs;

    public TimedSlot(long timeUs) {
        this.ptsUs = timeUs;
    }
}
