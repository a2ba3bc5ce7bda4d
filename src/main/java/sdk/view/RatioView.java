/*
 * Draws a dark rounded box shaped by a width:height ratio, with white text and an optional icon in
 * its center. onMeasure turns the given width and the ratio into bounds, iconSize, textSize and a
 * centered iconRect. onDraw then builds textBounds once per layout and, when both bitmaps are set,
 * moves the icon and text apart once: vertically for a tall ratio, horizontally for a wide one.
 * setRatio and setContent reset both flags and request layout so these steps run again.
 */
package sdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import sdk.util.DebugLog;

public class RatioView extends View {

    /**
     * Area of the box in view coordinates, filled in by onMeasure; for a wide ratio it covers only
     * the bottom part of the square view.
     */
    private RectF bounds = new RectF();
    private String content;
    private RectF textBounds;
    private RectF iconRect = new RectF();
    private int iconSize = 36;
    private int textSize = 25;
    private float ratioWidth;
    private float ratioHeight;
    private Bitmap leftBitmap;
    private Bitmap rightBitmap;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * needsLayout limits building textBounds to once per layout; offsetApplied keeps the icon/text
     * shift from being added again on every frame.
     */
    private boolean needsLayout = true;
    private boolean offsetApplied = false;

    public RatioView(Context context) {
        super(context);
    }

    public RatioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public RatioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scales by newWidth/width and newHeight/height with filtering, e.g. a 72x72 bitmap asked for
     * 36x36 uses factors 0.5 and 0.5.
     */
    public Bitmap scaleBitmap(Bitmap origin, double newWidth, double newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    public void setRatio(float ratioWidth, float ratioHeight) {
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
        needsLayout = true;
        offsetApplied = false;
        requestLayout();
    }

    /**
     * A null argument keeps the earlier bitmap. Scaling uses iconSize as it stands now, which is
     * the default 36 until a tall or square measure has run.
     */
    public void setImages(Bitmap leftRes, Bitmap rightRes) {
        if (leftRes != null) {
            leftBitmap = scaleBitmap(leftRes, iconSize, iconSize);
        }
        if (rightRes != null) {
            rightBitmap = scaleBitmap(rightRes, iconSize, iconSize);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor("#FF1B1B1B"));
        canvas.drawRoundRect(bounds, 10, 10, paint);
        paint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top;
        float textWidth = paint.measureText(content);
        float textDescent = fontMetrics.bottom;
        if (needsLayout) {
            if (textBounds == null || textBounds.isEmpty()) {
                // The box spans bounds widened by half the text width on each side and is one font
                // height tall, centered on bounds; a non-empty box built earlier is kept.
                textBounds = new RectF(bounds.left - textWidth / 2, bounds.centerY() - fontHeight / 2, bounds.right + textWidth / 2, bounds.centerY() + fontHeight / 2);
            }
            needsLayout = false;
        }
        // Shifts apply only with both bitmaps set, and only once until offsetApplied is reset; a
        // square ratio never shifts. Tall example: iconSize 60 moves the icon up 30 and the text
        // down 30.
        if (ratioWidth < ratioHeight) {
            if (leftBitmap != null && rightBitmap != null && !offsetApplied) {
                iconRect.offset(0, (-iconSize) / 2);
                textBounds.offset(0, iconSize / 2);
                offsetApplied = true;
            }
        } else if (ratioWidth > ratioHeight) {
            if (leftBitmap != null && rightBitmap != null && !offsetApplied) {
                // The icon moves left and the text moves right, each by half the icon size plus
                // half of how much wider the text is than the icon, which places them side by
                // side.
                iconRect.offset((-iconSize) / 2 - (textWidth - iconRect.width()) / 2, 0);
                textBounds.offset(iconSize / 2 + (textWidth - iconRect.width()) / 2, 0);
                offsetApplied = true;
            }
        }
        paint.setColor(Color.WHITE);
        // The baseline sits fontMetrics.bottom above the box bottom, which centers the full font
        // height in textBounds; only the right bitmap is drawn.
        canvas.drawText(content, textBounds.centerX() - textWidth / 2, textBounds.bottom - textDescent, paint);
        if (rightBitmap != null) {
            canvas.drawBitmap(rightBitmap, iconRect.left, iconRect.top, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        float contentWidth;
        float contentHeight;
        // Wide ratio: the view is measured square at the given width, with the box in its bottom
        // part. For example, 300 at 4:3 gives height 225 and top 75; iconSize and textSize keep
        // their earlier values.
        if (ratioWidth > ratioHeight) {
            contentWidth = size;
            contentHeight = size / ratioWidth * ratioHeight;
            DebugLog.logError(" size  ", size);
            setMeasuredDimension(size, size);
            bounds.left = 0;
            bounds.top = contentWidth - contentHeight;
            bounds.right = contentWidth;
            bounds.bottom = contentWidth;
        } else if (ratioWidth < ratioHeight) {
            contentHeight = size;
            contentWidth = size / ratioHeight * ratioWidth;
            DebugLog.logError("  contentWidth  ", contentWidth, "  contentHeight  ", contentHeight);
            setMeasuredDimension((int) contentWidth, (int) contentHeight);
            bounds.left = 0;
            bounds.top = 0;
            bounds.right = contentWidth;
            bounds.bottom = contentHeight;
            iconSize = (int) (contentHeight * 0.2f);
            textSize = (int) (contentHeight * 1.0f / 6);
        } else {
            setMeasuredDimension(size, size);
            bounds.left = 0;
            bounds.top = 0;
            bounds.right = size;
            bounds.bottom = size;
            iconSize = (int) (size * 0.2f);
            textSize = (int) (size * 1.0f / 6);
        }
        iconRect.left = bounds.centerX() - iconSize / 2;
        iconRect.top = bounds.centerY() - iconSize / 2;
        iconRect.right = bounds.centerX() + iconSize / 2;
        iconRect.bottom = bounds.centerY() + iconSize / 2;
    }


    public void setCheck(boolean isCheck) {
        needsLayout = false;
        invalidate();
    }

    public void setContent(String content) {
        this.content = content;
        needsLayout = true;
        offsetApplied = false;
        requestLayout();
    }
}
