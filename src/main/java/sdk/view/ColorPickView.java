/*
 * Draws a row of equal square color cells on a translucent gray backdrop, marks the checked cell
 * with a circle, and reports taps on a cell to a listener. onDraw sizes the cells from the view
 * width, and on its first pass with colors it stores each cell's rect in cellRects. onTouchEvent
 * tests touches against those stored rects, so taps are recognised only after a draw. The rects
 * are built once and keep the geometry of that first draw.
 */
package sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class ColorPickView extends View {

    private Paint paint = new Paint();

    /**
     * Recomputed from the width on each draw with colors; 30 applies only until then.
     */
    private int cellSize = 30;

    private int[] colors = {};

    int offsetX = 15;
    int offsetY = 15;

    private ArrayList<Rect> cellRects = new ArrayList<Rect>();
    /**
     * True until the first draw with colors fills cellRects.
     */
    private boolean rectsPending = true;
    /**
     * Index of the highlighted cell; -1 draws no highlight.
     */
    private int checkedIndex = 0;

    private OnColorClickListener colorListener;

    public interface OnColorClickListener {
        void onColorClick(int position, int color);
    }

    public ColorPickView(Context context) {
        super(context);
    }

    public ColorPickView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ColorPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        if (colors.length != 0) {
            // Cells share the width left after both side offsets: width 330 with 10 colors gives
            // (330-30)/10 = 30 pixels per cell, by integer division.
            cellSize = (this.getWidth() - offsetX - offsetX) / colors.length;
            paint.setColor(Color.parseColor("#50CCCCCC"));
            // The backdrop reaches 5 pixels past the cells on each side.
            canvas.drawRect(offsetX - 5, offsetY - 5, offsetX + colors.length * cellSize + 5, offsetY + cellSize + 5, paint);
            for (int i = 0; i < colors.length; i++) {
                paint.setColor(colors[i]);
                canvas.drawRect(offsetX + i * cellSize, offsetY, offsetX + (i + 1) * cellSize, offsetY + cellSize, paint);
                if (rectsPending) {
                    cellRects.add(new Rect(offsetX + i * cellSize, offsetY, offsetX + (i + 1) * cellSize, offsetY + cellSize));
                }
            }
            rectsPending = false;
            if (checkedIndex != -1) {
                // Reads the stored rect, so checkedIndex must be below the number of rects built.
                Rect rect = cellRects.get(checkedIndex);
                float x = (rect.left + rect.right) / 2;
                float y = (rect.bottom + rect.top) / 2;

                paint.setColor(Color.parseColor("#50CCCCCC"));
                // The radius is half a cell plus 10, e.g. 25 for 30-pixel cells, so the circle
                // extends past its cell.
                canvas.drawCircle(x, y, cellSize / 2 + 10, paint);
                paint.setColor(colors[checkedIndex]);
                canvas.drawCircle(x, y, cellSize / 2 + 10, paint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();

                // Only the press is handled; each cell whose rect contains it notifies the
                // listener and becomes the checked cell.
                for (int i = 0; i < cellRects.size(); i++) {
                    if (cellRects.get(i).contains((int) x, (int) y)) {
                        if (colorListener != null) {
                            colorListener.onColorClick(i, colors[i]);
                        }
                        checkedIndex = i;
                        invalidate();
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setCheckColor(int color) {
        // The argument is stored as the checked cell index, not as a color value.
        checkedIndex = color;
        invalidate();
    }

    public void setColors(int[] colors) {
        // Stores the array reference; cellRects already built are not rebuilt.
        this.colors = colors;
        this.invalidate();
    }

    public void setOnClickColorListener(OnColorClickListener listener) {
        this.colorListener = listener;
    }
}
