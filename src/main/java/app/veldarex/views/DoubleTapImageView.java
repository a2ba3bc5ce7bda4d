/*
 * Touch handling is replaced only while a GestureListener is set; otherwise every event goes to
 * the normal image view handling. The view keeps no gesture state of its own, and each event maps
 * straight to one listener call.
 */
package app.veldarex.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.veldarex.callbacks.GestureListener;

/**
 * Image view that reports a press (onStart), the finger moving across it (onScroll, with the
 * position as a percentage of the width and in pixels) and the release (onStop).
 */
public class DoubleTapImageView extends AppCompatImageView {
    /**
     * Null until set. Setting it back to null restores the default touch handling.
     */
    private GestureListener touchEventsListener;

    public DoubleTapImageView(Context context) {
        super(context);
    }

    public DoubleTapImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleTapImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouchEventsListener(GestureListener touchEventsListener) {
        this.touchEventsListener = touchEventsListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEventsListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchEventsListener.onStart();
                // Returning true for the down event is what makes the view receive the move and up
                // events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // x is clamped to 0..width, so dragging past an edge reports the edge. With width
                // 400, x=500 gives onScroll(100, 400) and x=100 gives onScroll(25, 100).
                float x = Math.max(0f, Math.min(event.getX(), getWidth()));
                touchEventsListener.onScroll(getWidth() == 0 ? 0f : x * 100f / getWidth(), x);
                return true;
            case MotionEvent.ACTION_UP:
            // A cancel, for example when a parent takes over the gesture, ends the gesture just as
            // lifting the finger does, so onStop is sent either way.
            case MotionEvent.ACTION_CANCEL:
                touchEventsListener.onStop();
                return true;
            // Other actions, such as extra pointers going down or up, are left to the parent
            // class.
            default:
                return super.onTouchEvent(event);
        }
    }
}
