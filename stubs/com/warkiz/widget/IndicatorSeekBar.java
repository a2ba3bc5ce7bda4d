/*
 * Stand-in for com.warkiz.widget.IndicatorSeekBar (IndicatorSeekBar is not served here): a horizontal
 * seek bar over [min, max] with optional ticks and a decimal scale, drawn as a track and a thumb, that
 * reports touches to its OnSeekChangeListener. Layout attributes: isb_min, isb_max, isb_progress,
 * isb_ticks_count.
 */
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.remush.R;

import java.math.BigDecimal;

public class IndicatorSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private int tickCount = 0;
    private int decimalScale = 1;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Only these four attributes are read in this stub; the colours, sizes, indicator and
            // tick-text settings that the library reads from its layout attributes are ignored.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
            min = a.getFloat(R.styleable.IndicatorSeekBar_isb_min, min);
            max = a.getFloat(R.styleable.IndicatorSeekBar_isb_max, max);
            progress = a.getFloat(R.styleable.IndicatorSeekBar_isb_progress, min);
            tickCount = a.getInt(R.styleable.IndicatorSeekBar_isb_ticks_count, 0);
            a.recycle();
        }
        progress = clamp(progress);
        setMinimumHeight((int) (24 * getResources().getDisplayMetrics().density));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public synchronized void setProgress(float progress) {
        this.progress = clamp(progress);
        invalidate();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public synchronized float getProgressFloat() {
        return BigDecimal.valueOf(progress).setScale(decimalScale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public synchronized void setMax(float max) {
        this.max = Math.max(min, max);
        progress = clamp(progress);
        invalidate();
    }

    public synchronized void setMin(float min) {
        this.min = Math.min(min, max);
        progress = clamp(progress);
        invalidate();
    }

    /** Ticks split [min, max] into tickCount - 1 equal steps that the thumb snaps to; 0 means none. */
    public void setTickCount(int tickCount) {
        if (tickCount < 0 || tickCount > 50) {
            throw new IllegalArgumentException("the Argument: TICK COUNT must be limited between (0-50), Now is " + tickCount);
        }
        this.tickCount = tickCount;
        progress = clamp(progress);
        invalidate();
    }

    public void setDecimalScale(int scale) {
        this.decimalScale = scale;
    }

    private float clamp(float value) {
        float v = Math.max(min, Math.min(max, value));
        if (tickCount > 1 && max > min) {
            float step = (max - min) / (tickCount - 1);
            v = min + Math.round((v - min) / step) * step;
        }
        return v;
    }

    private float trackStart() {
        return getPaddingLeft() + getHeight() / 2f;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only a grey track, its white filled part and a white round thumb, whereas the
        // library can also draw tick marks, tick texts and the indicator above the thumb.
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        float start = trackStart(), end = trackEnd();
        float x = max > min ? start + (end - start) * (progress - min) / (max - min) : start;
        paint.setStrokeWidth(getHeight() / 8f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(start, y, end, y, paint);
        paint.setColor(Color.WHITE);
        canvas.drawLine(start, y, x, y, paint);
        canvas.drawCircle(x, y, getHeight() / 3f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float start = trackStart(), end = trackEnd();
        float fraction = end > start ? Math.max(0f, Math.min(1f, (x - start) / (end - start))) : 0f;
        float before = progress;
        progress = clamp(min + fraction * (max - min));
        invalidate();
        if (listener != null && progress != before) {
            SeekParams params = new SeekParams();
            params.progress = getProgress();
            params.progressFloat = getProgressFloat();
            listener.onSeeking(params);
        }
    }
}
