/*
 * Keeps one rectangle in view coordinates. onSizeChanged puts it in the centre, onDraw outlines it
 * in yellow, and onTouchEvent drags it by each finger delta, clamped so it stays inside the view.
 * After each drag step the listener, if set, receives the rectangle scaled to fractions of the
 * view's size.
 */
package sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Overlay on the editor preview with one mosaic rectangle that the user drags. After each move the
 * listener gets the rectangle as x, y, width and height in fractions (0..1) of the view's size,
 * the form the player's mosaic area takes.
 */
public class MosaicView extends View {

    public interface OnMoveListener {
        void onMove(float x, float y, float width, float height);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnMoveListener onMoveListener;
    private float lastX;
    /**
     * lastX and lastY hold the previous touch position; each ACTION_MOVE measures its delta from
     * them and then overwrites them.
     */
    private float lastY;

    public MosaicView(Context context) {
        this(context, null);
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.YELLOW);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnMoveListener(OnMoveListener listener) {
        this.onMoveListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Every size change resets the rectangle, not only the first layout, so a drag the user
        // made is lost: in a 400 px wide view it goes back to 150..250.
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangle starts centred at a quarter of each side.
        rect.set(w * 3 / 8f, h * 3 / 8f, w * 5 / 8f, h * 5 / 8f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(rect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Returning true on ACTION_DOWN is what makes the view receive the MOVE events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                // Each delta is clamped so the rectangle can reach an edge but never cross it:
                // with left at 10 and a drag of −25, dx becomes −10 and left lands on 0.
                dx = Math.max(-rect.left, Math.min(dx, getWidth() - rect.right));
                dy = Math.max(-rect.top, Math.min(dy, getHeight() - rect.bottom));
                rect.offset(dx, dy);
                invalidate();
                // Before layout the width or height is 0 and the fractions would come out infinite
                // or NaN, so nothing is reported then.
                if (onMoveListener != null && getWidth() > 0 && getHeight() > 0) {
                    // The initial rectangle in a 400×200 view, 150..250 by 75..125, is reported as
                    // 0.375, 0.375, 0.25, 0.25.
                    onMoveListener.onMove(rect.left / getWidth(), rect.top / getHeight(),
                            rect.width() / getWidth(), rect.height() / getHeight());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
