/*
 * Draws a grid of three labeled horizontal lines with side borders, plus a smooth curve through a
 * list of points given in view pixels. setPoints replaces the list and schedules a redraw. onDraw
 * paints the grid and then joins the points with cubic Bézier segments whose control points come
 * from neighbouring points scaled by smoothness. The view size that the grid uses is captured in
 * onMeasure.
 */
package sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sdk.util.DisplayUtil;

public class CurveView extends View {
    private Paint labelPaint;
    private Paint curvePaint;
    private Paint pointPaint;
    private Paint gridPaint;

    private Path curvePath;

    private float viewWidth;
    private float viewHeight;
    /**
     * Fraction of the half-span between neighbours used as the tangent length; larger values bend
     * the curve more.
     */
    private float smoothness = 0.36f;

    public List<PointF> points = new ArrayList<>();

    private void initPaints() {

        labelPaint = new Paint();
        labelPaint.setColor(Color.parseColor("#6E7CFF"));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(DisplayUtil.dpToPx(getContext(), 12.0f));
        labelPaint.setStrokeWidth(DisplayUtil.dpToPx(getContext(), 1.0f));

        curvePaint = new Paint();
        curvePaint.setColor(Color.parseColor("#6E7CFF"));
        curvePaint.setStrokeWidth(DisplayUtil.dpToPx(getContext(), 2.0f));
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeCap(Paint.Cap.ROUND);

        pointPaint = new Paint();
        pointPaint.setColor(Color.parseColor("#8BE4D4"));
        pointPaint.setStyle(Paint.Style.FILL);

        gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#999999"));
        gridPaint.setAntiAlias(true);
        gridPaint.setTextSize(DisplayUtil.dpToPx(getContext(), 11.0f));

        curvePath = new Path();
    }

    public CurveView(Context context) {
        super(context);
        initPaints();
    }

    public CurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void drawCurve(Canvas canvas) {
        curvePath.reset();
        // Needs at least one point, because get(0) fails on an empty list.
        curvePath.moveTo(points.get(0).x,points.get(0).y);

        // x1 and y1 carry the tangent computed for the previous point, so each segment leaves its
        // start point in the direction the previous segment arrived, keeping the joins smooth.
        float x1 = 0,y1 = 0;
        for(int i =  1; i < points.size(); i++) {
            PointF current = points.get(i);
            PointF previous = points.get(i - 1);
            float cx1 = previous.x + x1;
            float cy1 = previous.y + y1;

            // The last point uses itself as its next point. Example: previous (0,100), current
            // (100,50), next (200,100) give x1 = 200/2*0.36 = 36 and y1 = 0, so the second control
            // point is (64,50).
            PointF nextPoint = points.get(i + 1 < points.size() ? i + 1 : i);
            x1 = (nextPoint.x - previous.x) / 2 * smoothness;
            y1 = (nextPoint.y - previous.y) / 2 * smoothness;
            float cx2 = current.x - x1;
            float cy2 = current.y - y1;
            // When the first control point is level with the current point, the second is set to
            // the same height, so the segment ends flat.
            cy2 = cy1 == current.y ? cy1 : cy2;
            curvePath.cubicTo(cx1, cy1, cx2, cy2, current.x, current.y);
        }
        canvas.drawPath(curvePath, curvePaint);
    }

    private void drawGrid(Canvas canvas) {
        // Labels sit 20 pixels above their lines, except the top one, which is at y=40 because its
        // line is at y=0.
        canvas.drawText("0.1x", 20, viewHeight - 20, gridPaint);
        canvas.drawLine(0, viewHeight, viewWidth, viewHeight, gridPaint);

        canvas.drawText("1x", 20, viewHeight/2 - 20, gridPaint);
        canvas.drawLine(0, viewHeight/2, viewWidth, viewHeight/2, gridPaint);

        canvas.drawText("10x", 20, 40, gridPaint);
        canvas.drawLine(0, 0, viewWidth, 0, gridPaint);

        canvas.drawLine(0, 0, 0, viewHeight, gridPaint);
        canvas.drawLine(viewWidth, 0, viewWidth, viewHeight, gridPaint);
    }

    public void setPoints(List<PointF> points) {
        // Keeps the caller's list itself; postInvalidate allows the call from a non-UI thread.
        this.points = points;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas);

        drawCurve(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Taken on every measure pass for use by drawGrid.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }
}
