/*
 * Draws a dark strip, a lighter band between startFraction and endFraction, and a white handle at
 * each end of the band. setRange sets both fractions from code. A touch picks the handle nearer
 * the finger on ACTION_DOWN, then moves only that handle on the MOVE and UP events that follow,
 * redrawing and reporting the range after each one.
 */
package sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Strip standing for a clip's length with two handles that mark the kept range. The range is held
 * as fractions of the strip (0 to 1, start below end); dragging the nearer handle moves it and
 * reports the new range to the OnRangeChangeListener.
 */
public class ThumbnailView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float startFraction = 0f;
    private float endFraction = 1f;
    /**
     * Chosen on ACTION_DOWN and kept for the whole gesture, so the dragged handle can't switch
     * mid-drag.
     */
    private boolean draggingStart;
    private OnRangeChangeListener listener;

    public interface OnRangeChangeListener {
        void onRangeChanged(float startFraction, float endFraction);
    }

    public ThumbnailView(Context context) {
        this(context, null);
    }

    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    public void setOnRangeChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    public void setRange(float start, float end) {
        // The start is clamped to 0..1 first and the end to startFraction..1 after it, so
        // setRange(0.8, 0.3) stores 0.8 and 0.8.
        startFraction = Math.max(0f, Math.min(start, 1f));
        endFraction = Math.max(startFraction, Math.min(end, 1f));
        invalidate();
    }

    public float getStartFraction() {
        return startFraction;
    }

    public float getEndFraction() {
        return endFraction;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, w, h, paint);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(startFraction * w, 0, endFraction * w, h, paint);
        paint.setColor(Color.WHITE);
        // Each handle is a sixth of the strip's height wide and sits inside the band: the start
        // handle to the right of startFraction, the end handle to the left of endFraction.
        float handle = h / 6f;
        canvas.drawRect(startFraction * w, 0, startFraction * w + handle, h, paint);
        canvas.drawRect(endFraction * w - handle, 0, endFraction * w, h, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a width of 0 the fraction would not be a number, so the event is declined before
        // layout.
        if (getWidth() == 0) return false;
        float fraction = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // When both handles sit together the distance test can't choose between them, so a
                // touch at or left of them takes the start and one to the right takes the end.
                // Otherwise the nearer handle wins, and a tie goes to the start.
                draggingStart = startFraction == endFraction
                        ? fraction <= startFraction
                        : Math.abs(fraction - startFraction) <= Math.abs(fraction - endFraction);
                // Stops a scrolling parent from taking over the gesture while a handle is being
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (draggingStart) {
                    // Each handle stops at the other, so start never passes end: dragging the
                    // start to 0.9 with the end at 0.6 leaves both at 0.6.
                    startFraction = Math.min(fraction, endFraction);
                } else {
                    endFraction = Math.max(fraction, startFraction);
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(startFraction, endFraction);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
