/*
 * Draws a three-by-three grid of rounded cells and lets a press select one of them. onDraw lays
 * out the nine cells row by row, stores their bounds in rectArray and paints the selected cell
 * with an accent fill and a checkmark bitmap. onTouchEvent hit-tests a press against the bounds
 * stored by the last draw, so presses before the first draw select nothing.
 */
package sdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.remush.R;

import java.util.ArrayList;

import sdk.util.DisplayUtil;

public class NinePositionView extends View {

    private Paint paint = new Paint();
    /**
     * These sizes are converted from dp to pixels. startX, startY and the checkmark insets in
     * onDraw are raw pixels.
     */
    private int cornerRadius = DisplayUtil.dp2px(getContext(), 4.0F);
    private int itemWidth = DisplayUtil.dp2px(getContext(), 41.0F);
    private int itemHeight = DisplayUtil.dp2px(getContext(), 20.0F);
    private int horizontalGap = DisplayUtil.dp2px(getContext(), 14.0F);
    private int verticalGap = DisplayUtil.dp2px(getContext(), 17.0F);
    private int startX = 10;
    private int startY = 10;
    /**
     * Index 0 to 8 of the chosen cell, counted left to right and then top to bottom; -1 means no
     * cell is selected.
     */
    private int selectedIndex = -1;
    /**
     * Holds the cell bounds from the latest onDraw, in selectedIndex order; onTouchEvent reads
     * them.
     */
    private ArrayList<RectF> rectArray = new ArrayList<>();
    private Bitmap mSelectedImageBitmap;

    public NinePositionView(Context context) {
        super(context);
        mSelectedImageBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.checkmark);
    }

    public NinePositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelectedImageBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.checkmark);
    }

    public NinePositionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mSelectedImageBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.checkmark);
    }

    public void clearSelection() {
        // Redraws only when a cell was selected; the listener is not told.
        if (selectedIndex != -1) {
            selectedIndex = -1;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reset on every draw because the cell loop moves startY down one row at a time; without
        // this the grid would drift lower on each redraw.
        startX = 10;
        startY = 10;
        paint.setColor(Color.parseColor("#4A477D"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        // Outline joining the centres of the outer cells, with a cross through the middle
        RectF centerRect = new RectF();
        // The outline runs from the centre of the top-left cell to the centre of the bottom-right
        // cell, two cell pitches (gap plus size) wide and high.
        centerRect.left = startX + itemWidth / 2;
        centerRect.top = startY + itemHeight / 2;
        centerRect.right = centerRect.left + (horizontalGap + itemWidth) * 2;
        centerRect.bottom = centerRect.top + (verticalGap + itemHeight) * 2;
        canvas.drawRect(centerRect, paint);
        // These lines cross the outline's midpoint, which lies at the centre of the middle column
        // and row; the cells drawn afterwards cover the lines where they overlap.
        canvas.drawLine(centerRect.left + (centerRect.right - centerRect.left) / 2, centerRect.top, centerRect.left + (centerRect.right - centerRect.left) / 2, centerRect.bottom, paint);
        canvas.drawLine(centerRect.left, centerRect.top + (centerRect.bottom - centerRect.top) / 2, centerRect.left + centerRect.right - centerRect.left, centerRect.top + (centerRect.bottom - centerRect.top) / 2, paint);
        rectArray.clear();
        paint.setStyle(Paint.Style.STROKE);
        for (int r = 0; r < 9; r++) {
            // i is the column. Each time it wraps back to 0 after the first cell, startY moves
            // down one row. For r = 4: column 1, one step down, so left = 10 + horizontalGap +
            // itemWidth and top = 10 + verticalGap + itemHeight.
            int i = r % 3;
            if (i == 0 && r != 0) {
                startY += verticalGap + itemHeight;
            }
            RectF rectF = new RectF();
            rectF.left = startX + (horizontalGap + itemWidth) * i;
            rectF.top = startY;
            rectF.right = startX + itemWidth + (horizontalGap + itemWidth) * i;
            rectF.bottom = startY + itemHeight;
            rectArray.add(rectF);
            if (selectedIndex != -1 && selectedIndex == r) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#6E7CFF"));
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
                RectF dst = new RectF();
                dst.left = rectF.left + 25;
                dst.top = rectF.top + 6;
                dst.right = rectF.right - 30;
                dst.bottom = rectF.bottom - 6;
                canvas.drawBitmap(mSelectedImageBitmap, null, dst, null);
            } else {
                // An unselected cell gets a dark fill and then an outline, so the style is
                // switched back to STROKE before the second draw.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#181823"));
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.parseColor("#4A477D"));
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press is handled. Cells don't overlap, so at most one contains the point; its
        // index is stored and passed to the listener before the redraw.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            for (int i = 0; i < rectArray.size(); i++) {
                RectF rectF = rectArray.get(i);
                if (rectF.contains(x, y)) {
                    selectedIndex = i;
                    if (onPositionClickListener != null) {
                        onPositionClickListener.onPositionClick(i);
                    }
                    invalidate();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private OnPositionClickListener onPositionClickListener;

    /**
     * Only one listener is kept; a later call replaces it, and null stops notifications.
     */
    public void setOnClickPosition(OnPositionClickListener onPositionClickListener) {
        this.onPositionClickListener = onPositionClickListener;
    }

    public interface OnPositionClickListener {
        void onPositionClick(int index);
    }
}
