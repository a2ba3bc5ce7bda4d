/*
 * Draws a text overlay through a TextOverlay renderer and lets the user drag, scale and rotate it
 * by touch. Setters pass style and content to the renderer and invalidate, so onDraw repaints it,
 * and onDraw centers the renderer while it has no center. On a press, onTouchEvent picks a gesture
 * mode from hit tests against the renderer's draw rect and bounds, and keeps it in the static
 * touchMode that every instance shares. Later move events send translation or scale-and-rotate
 * deltas to the renderer, using the previous position, angle and distance stored in fields.
 */
package sdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import sdk.model.TextStyle;

public class ArbitraryTextView extends View {
    /**
     * Gesture mode, static so all instances share it: 1 drags, 3 scales and rotates with two
     * fingers, 4 scales and rotates one pointer around the bounds center, and 5 (set on reset and
     * pointer up) makes moves do nothing.
     */
    public static int touchMode;

    private int lastX;
    private int lastY;
    private int deltaX;
    private int deltaY;
    private float rotationDelta;

    TextOverlay renderer = new TextOverlay();
    /**
     * Angle and distance from the previous event, -1 until a press or a second finger sets them;
     * each move replaces them so only per-event deltas reach the renderer.
     */
    private float lastAngle = -1f;
    private float scale = 1f;
    private float lastDistance = -1f;
    private float distance = -1f;

    /**
     * Set through setContentSize and used only as the pivot ratio in onDraw; stays 0 if never set.
     */
    float contentHeight;

    float contentWidth;

    public ArbitraryTextView(Context context) {
        super(context);
        this.initView();
    }

    public ArbitraryTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    public ArbitraryTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    /**
     * Direction from the touch point to the center in degrees within (-180, 180]: for center
     * (100,100), touch (0,100) gives deltaX 100, deltaY 0 and so 0, while touch (100,0) gives 90.
     */
    private float angleBetween(float centerX, float centerY, float touchX, float touchY) {
        float angledgress;
        double deltaX = (centerX - touchX);
        double deltaY = (centerY - touchY);
        double radians = Math.atan2(deltaY, deltaX);
        angledgress =  (float) Math.toDegrees(radians);
        return angledgress;
    }

    /**
     * method to determine the angle of the line between the first two fingers on the screen
     */
    private float angleOf(MotionEvent paramMotionEvent) {
        // Needs at least two pointers; swapping their indices would shift the angle by 180
        // degrees, so the same order is used at pointer-down and on moves.
        double deltaX = paramMotionEvent.getX(0) - paramMotionEvent.getX(1);
        double radians = Math.atan2(paramMotionEvent.getY(0) - paramMotionEvent.getY(1), deltaX);
        float angledgress =  (float) Math.toDegrees(radians);
        return angledgress;
    }

    private PointF mapPoint(Matrix matrix, float x, float y) {
        // Matrix maps arrays in place, so the point goes through a two-element array.
        float[] pts = new float[] {x, y};
        matrix.mapPoints(pts);
        return new PointF(pts[0], pts[1]);
    }

    /**
     * Even-odd ray test: a ray cast to the right of the point toggles the result at each crossed
     * edge, so an odd count means inside.
     */
    private boolean isPointInQuad(PointF point, PointF leftTop, PointF rightTop,
                                  PointF leftBottom, PointF rightBottom) {
        PointF p1 = leftTop;
        PointF p2 = rightTop;
        PointF p3 = rightBottom;

        PointF p4 = leftBottom;
        // Corners are listed around the perimeter so consecutive entries form the edges; j trails
        // i, so the first pass closes the last corner back to the first.
        PointF[] corners = new PointF[]{p1, p2, p3, p4};

        int i;
        int j;
        boolean result = false;
        for (i = 0, j = corners.length - 1; i < corners.length; j = i++) {
            // Horizontal edges are skipped, since they would divide by zero below.
            if ((corners[i].y == corners[j].y)) {
                continue;
            }

            if (point.y < Math.min(corners[i].y, corners[j].y)) {
                continue;
            }
            if (point.y > Math.max(corners[i].y, corners[j].y)) {
                continue;
            }

            // X where the edge meets the point's horizontal line; for a square (0,0)-(10,10) and
            // point (5,5), only the right edge gives x=10 > 5, so one toggle makes the result
            // true.
            double x = (double) (point.y - corners[i].y) * (corners[j].x - corners[i].x)
                    / (corners[j].y - corners[i].y) + corners[i].x;
            if (x > point.x) {
                result = !result;
            }
        }
        return result;
    }

    /**
     *  method to determine the distance between two endpoints
     */
    private float distance(float x0, float y0, float x1, float y1) {
        double deltaX = x0 - x1;
        double deltaY = y0 - y1;
        return (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }

    /**
     * method to determine the spacing between the fingers on the screen
     */
    private float pointerSpacing(MotionEvent event) {
        // Same measure as distance but between pointers 0 and 1, so it also needs two pointers.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
    private void initView() {
    }

    /**
     * Ends a gesture by clearing the drag deltas and setting mode 5; lastAngle and lastDistance
     * stay as they are because the next press or second finger sets them again.
     */
    private void resetTouchState() {
        this.lastX = 0;
        this.lastY = 0;
        this.deltaX = 0;
        this.deltaY = 0;
        this.rotationDelta = 0;
        touchMode = 5;
    }

    /**
     *  reset the text renderer
     */
    public void resetText() {
        if (renderer != null) {
            renderer.reset();
            this.invalidate();
        }
    }

    /**
     *  set text view content size
     */
    public void setContentSize(float width, float hight) {
        // A zero width or height is ignored, keeping the previous values.
        if (width != 0f && hight != 0f) {
            this.contentWidth = width;
            this.contentHeight = hight;
        }
    }

    /**
     *  apply text styles
     */
    public void setTextInfo(TextStyle textStyle) {
        if (textStyle == null) {
            return;
        }
        this.renderer.applyState(textStyle);
        this.invalidate();
    }

    /**
     *  rotate and hit test
     */
    public boolean hitTestRotated(float x, float y, RectF rect, float rotate) {
        // A null or empty rect never counts as a hit.
        if (rect == null || rect.isEmpty()) return false;

        if (rotate != 0) {
            // With a rotation, the rect's four corners are rotated about the renderer's bounds
            // center and the point is tested against the resulting quad.
            Matrix matrix = new Matrix();
            matrix.setRotate(rotate,
                    renderer.getBounds().centerX(),
                    renderer.getBounds().centerY());
            return isPointInQuad(new PointF(x, y),
                    mapPoint(matrix, rect.left, rect.top),
                    mapPoint(matrix, rect.right, rect.top),
                    mapPoint(matrix, rect.left, rect.bottom),
                    mapPoint(matrix, rect.right, rect.bottom));
        } else {
            return rect.contains(x, y);
        }
    }

    /**
     *  get cache bitmap
     */
    public Bitmap getCacheBitmapFromView() {
        Bitmap bitmap;
        ArbitraryTextView view = this;
        // The cache is built and then copied, so the returned bitmap survives disabling the cache;
        // the result is null when no cache was built.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        bitmap = view.getDrawingCache();
        if (bitmap != null) {
            bitmap = Bitmap.createBitmap(bitmap);
            view.setDrawingCacheEnabled(false);
        } else {
            bitmap = null;
        }
        return bitmap;
    }

    public Bitmap getTextBitmap() {
        return renderer.render();
    }

    /**
     *  get the current text style
     */
    public TextStyle getTextInfo() {
        TextStyle textStyle = null;
        if (renderer != null) {
            textStyle = renderer.toState();
        }
        return textStyle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // While either center coordinate is zero the renderer is centered in the view using
        // integer halves; the pivot is the content-to-view ratio, e.g. content 540x960 in a
        // 1080x1920 view gives 0.5, 0.5.
        if (this.renderer.getCenterY() == 0 || this.renderer.getCenterX() == 0) {
            this.renderer.setCenter(this.getWidth() / 2, this.getHeight() / 2);
            this.renderer.setPivot(contentWidth * 1.0f / getWidth(), contentHeight * 1.0f / getHeight());
        }
        this.renderer.draw(canvas);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    /**
     *  handles dragging, two-finger scale/rotate and handle scale/rotate
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int motion = event.getAction();
        // Masking removes the pointer index bits, so pointer-down and pointer-up for any finger
        // match the cases below.
        switch (motion & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = (int) event.getX();
                this.lastY = (int) event.getY();
                // The draw rect is tested before the bounds, so it wins where both overlap; a hit
                // records the angle and distance from the bounds center as the baseline for mode
                // 4.
                if (hitTestRotated(this.lastX, this.lastY,
                        renderer.getDrawRect(), renderer.getRotation())) {
                    touchMode = 4;
                    this.lastAngle = angleBetween(renderer.getBounds().centerX(),
                            renderer.getBounds().centerY(), event.getX(), event.getY());

                    this.lastDistance = distance(renderer.getBounds().centerX(),
                            renderer.getBounds().centerY(), event.getX(), event.getY());

                } else if (hitTestRotated(this.lastX, this.lastY,
                        renderer.getBounds(), renderer.getRotation())) {
                    touchMode = 1;
                }
                // Returns true even on a miss, so the view keeps receiving the rest of the
                // gesture.
                return true;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && touchMode == 1) {
                    // The drag moves by the change since the previous event, truncated to whole
                    // pixels, and the current position becomes the new baseline.
                    this.deltaX = (int) (event.getX() - this.lastX);
                    this.deltaY = (int) (event.getY() - this.lastY);
                    this.lastX = (int) event.getX();
                    this.lastY = (int) event.getY();
                    renderer.translate(this.deltaX, this.deltaY);
                } else if (event.getPointerCount() == 2 && touchMode == 3) {

                    // Rotation is how far the line between the fingers has turned since the last
                    // event.
                    rotationDelta = angleOf(event) - lastAngle;
                    lastAngle = angleOf(event);
                    distance = pointerSpacing(event);
                    scale = distance / lastDistance;
                    // Scale is rounded to two decimals and lastDistance is multiplied by the
                    // rounded value, not set to the spacing, so the rounding remainder carries
                    // over: spacing 214.4 over 200 gives 1.072, rounded to 1.07, and lastDistance
                    // becomes 214.
                    scale = Math.round(scale * 100) * 1.0f / 100;
                    renderer.scaleAndRotate(rotationDelta, scale);
                    lastDistance = lastDistance * scale;

                } else if (touchMode == 4) {
                    // Works like the two-finger branch, but the angle and distance run from the
                    // single pointer to the bounds center; here lastDistance is updated before the
                    // renderer call, which leaves the applied scale unchanged.
                    rotationDelta = angleBetween(renderer.getBounds().centerX(),
                            renderer.getBounds().centerY(), event.getX(), event.getY())
                            - this.lastAngle;
                    this.lastAngle = angleBetween(renderer.getBounds().centerX(),
                            renderer.getBounds().centerY(), event.getX(), event.getY());
                    distance = distance(renderer.getBounds().centerX(),
                            renderer.getBounds().centerY(), event.getX(), event.getY());
                    scale = distance / lastDistance;
                    scale = Math.round(scale * 100) * 1.0f / 100;
                    lastDistance = lastDistance * scale;
                    renderer.scaleAndRotate(rotationDelta, scale);
                } else {
                    // Any other mode ignores the move and skips invalidation.
                    return true;
                }
                this.invalidate();
                return true;

            case MotionEvent.ACTION_UP:
                // Lifting the last finger ends every gesture.
                this.resetTouchState();
                return true;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Two-finger mode starts only when both pointers lie inside the bounds and no mode
                // 4 gesture is running; the angle and spacing of the finger line become the
                // baseline.
                if (event.getPointerCount() == 2 && touchMode != 4
                        && hitTestRotated(event.getX(0), event.getY(0),
                        renderer.getBounds(), renderer.getRotation())
                        && hitTestRotated(event.getX(1), event.getY(1),
                        renderer.getBounds(), renderer.getRotation())) {
                    touchMode = 3;

                    this.lastAngle = angleOf(event);
                    this.lastDistance = pointerSpacing(event);
                }
                return true;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger while others stay down sets mode 5, so the remaining finger
                // neither drags nor rotates until a new press.
                touchMode = 5;
                return true;

            default:
                // Other actions, such as cancel, reset the state the same way an up event does.
                this.resetTouchState();
                return true;
        }
    }

    /**
     *  set background color
     */
    public void setBackGroundColor(int color) {
        if (renderer != null) {
            // Each setter changes the renderer and then invalidates, so the change appears on the
            // next draw.
            renderer.setBackgroundColor(color);
            this.invalidate();
        }
    }

    /**
     *  set border color
     */
    public void setBorderColor(int color) {
        if (renderer != null) {
            renderer.setOutlineColor(color);
            this.invalidate();
        }
    }

    /**
     *  set border width
     */
    public void setBorderWidth(float width) {
        if (renderer != null) {
            renderer.setStrokeWidth(width);
            this.invalidate();
        }
    }

    /**
     *  set text contents
     */
    public void setContent(String content) {
        if (renderer != null) {
            renderer.setText(content);
            this.invalidate();
        }
    }

    /**
     *  set shadow color
     */
    public void setShadowColor(int color) {
        if (renderer != null) {
            renderer.setShadowColor(color);
            this.invalidate();
        }

    }

    /**
     *  set text alpha
     */
    public void setTextAplha(int alpha) {
        if (renderer != null) {
            renderer.setAlpha(alpha);
            this.invalidate();
        }

    }

    /**
     *  set text color
     */
    public void setTextColor(int color) {
        if (renderer != null) {
            renderer.setTextColor(color);
            this.invalidate();
        }

    }

    /**
     *  set text font
     */
    public void setTypeFace(Typeface font) {
        if (renderer != null) {
            renderer.setTypeface(font);
            this.invalidate();
        }
    }
}
