/*
 * Base click listener whose final onClick gates the subclass's onThrottledClick by elapsed uptime.
 */
package app.veldarex.callbacks;

import android.os.SystemClock;
import android.view.View;

/**
 * Drops clicks that follow the previous one within a second.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {
    private long lastClickTime;

    public abstract void onThrottledClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        long deltaMs = now - this.lastClickTime;
        // The timestamp updates even for dropped clicks, so taps every 800 ms are all dropped
        // after the first.
        this.lastClickTime = now;
        if (deltaMs <= 1000) {
            return;
        }
        onThrottledClick(v);
    }
}
