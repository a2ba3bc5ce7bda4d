/*
 * Holds one movable, rotatable, scalable text label and draws it either live on a caller's Canvas
 * with draw or into a standalone bitmap with render. Geometry lives in bounds, a box measured from
 * the text at the current size by updateBounds and then positioned; setCenter, translate and scale
 * move or resize it, and rotation is applied around its centre at draw time. reset or applyState
 * must run before setText, scale, translate or setCenter, because only they create bounds. toState
 * and applyState carry most style fields through the same TextStyle getter and setter pair in both
 * directions; typeface is not carried and the pivot is only written out.
 */
package sdk.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import sdk.model.TextStyle;

/**
 * 文字对象，使用Canvas绘制
 */
public class TextOverlay {
    /**
     * Last bitmap produced by render; each call replaces it with a new one.
     */
    Bitmap bitmap;
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Tight glyph box from getTextBounds, filled by updateBounds and reset; draw uses its height
     * to centre the baseline vertically.
     */
    private Rect textBounds = new Rect();
    /**
     * 100-pixel square centred on the bottom-right corner of bounds, recomputed on every draw and
     * exposed through getDrawRect.
     */
    private RectF drawRect = new RectF();
    private float rotation;
    /**
     * Stays null until reset or updateBounds creates it.
     */
    private RectF bounds;
    private String text;
    private float textSize = 100;
    private int backgroundColor = Color.TRANSPARENT;
    private int textColor = Color.WHITE;
    private int outlineColor = Color.WHITE;
    private int shadowColor = Color.TRANSPARENT;
    private float strokeWidth = 5;
    private float outlineWidth = 5;
    private float shadowRadius = 8;
    private float shadowDx = 5;
    private float shadowDy = 5;
    private int alpha = 255;
    private float lineSpacingMultiplier = 1.0F;
    private float lineSpacingExtra = 0F;
    private Typeface typeface = Typeface.SERIF;
    /**
     * Pivot is only stored and written out by toState; drawing rotates around the centre of bounds
     * instead.
     */
    private float pivotX;
    private float pivotY;
    /**
     * Anchor used to centre bounds in setCenter, reset and applyState when the style has no saved
     * box; translate and scale move bounds without changing it.
     */
    private float centerX;
    private float centerY;
    private float borderWidth = 5;

    public float getCenterX() {
        return centerX;
    }

    /**
     * 增量旋转
     *
     * @param rotate 角度
     */
    public void addRotation(float rotate) {
        // Angles accumulate without wrapping, so two calls of 200 leave rotation at 400 degrees.
        this.rotation += rotate;
    }

    public void setCenter(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
        // Keeps the current size and moves the box so its centre lands on the new point, e.g. a
        // 200x100 box centred at (500, 400) gets left 400 and top 350.
        bounds.offsetTo(this.centerX - bounds.width() / 2, this.centerY - bounds.height() / 2);
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void translate(int dx, int dy) {
        bounds.offset(dx, dy);
    }

    public void draw(Canvas canvas) {
        // drawRect comes from the unrotated bounds, e.g. right 300 and bottom 200 give a square
        // from (250, 150) to (350, 250).
        drawRect.left = bounds.right - 50;
        drawRect.top = bounds.bottom - 50;
        drawRect.right = drawRect.left + 100;
        drawRect.bottom = drawRect.top + 100;
        // The save/restore pair limits the rotation about the box centre to this overlay, so later
        // draws on the same canvas stay upright.
        canvas.save();
        canvas.rotate(rotation, bounds.centerX(), bounds.centerY());
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(typeface);
        if (backgroundColor != Color.TRANSPARENT) {
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(backgroundColor);
            // setColor replaces the paint alpha with the colour's own, so the overlay alpha is
            // reapplied after each setColor below.
            textPaint.setAlpha(alpha);
            canvas.drawRoundRect(bounds, 0, 0, textPaint);
        }

        //绘制边框，固定白色
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(borderWidth);

        canvas.drawRoundRect(bounds, 0, 0, textPaint);

        //绘制描边
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(textSize);
        textPaint.setAlpha(alpha);

        // Outline pass: fill plus a stroke of outlineWidth in outlineColor, with the shadow, so
        // the later plain fill in textColor leaves a rim of outline colour around each glyph.
        textPaint.setColor(outlineColor);
        textPaint.setStrokeWidth(outlineWidth);
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        textPaint.setAlpha(alpha);
        // The baseline sits half the spare height above the bottom, e.g. a box 130 tall with
        // glyphs 70 tall puts it 30 above the bottom edge; x starts at bounds.left.
        canvas.drawText(text, bounds.left, bounds.bottom - (bounds.height() - textBounds.height()) / 2, textPaint);

        // The shadow is cleared so only the outline pass casts it.
        textPaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
        textPaint.setTextSize(textSize);
        textPaint.setColor(this.textColor);
        textPaint.setAlpha(alpha);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(strokeWidth);
        canvas.drawText(text, bounds.left, bounds.bottom - (bounds.height() - textBounds.height()) / 2, textPaint);
        canvas.restore();
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setText(String txt) {
        this.text = txt;
        // Scaling by 1 keeps sizes unchanged but re-measures bounds for the new text around the
        // old centre.
        scale(1);
    }

    public void applyState(TextStyle s) {
        if (s == null) {
            return;
        }
        // Each value is read from the getter toState writes it through, e.g. rotation via
        // getStrokeWidth and borderWidth via getLineSpacing, so both methods must change together.
        this.text = s.getFontName();
        this.rotation = s.getStrokeWidth();
        this.backgroundColor = s.getAlignment();
        this.outlineColor = s.getMinLines();
        this.strokeWidth = s.getOutlineWidth();
        this.outlineWidth = s.getLetterSpacing();
        this.shadowColor = s.getShadowType();
        this.shadowDx = s.getShadowDx();
        this.shadowDy = s.getShadowDy();
        this.shadowRadius = s.getShadowRadius();
        this.alpha = s.getAlpha();
        this.textColor = s.getMaxLines();
        this.textSize = s.getTextSize();
        this.borderWidth = s.getLineSpacing();
        // Re-measuring puts bounds at the origin at the restored textSize, so one branch below
        // must place it.
        updateBounds();
        if (s.getBounds() == null) {
            bounds.offsetTo(centerX - bounds.width() / 2, centerY - bounds.height() / 2);
            // A copy of bounds is stored, so later moves of this overlay do not change the style.
            s.setBounds(new RectF(bounds));
        } else {
            // Only the saved top-left is used; the size stays the freshly measured one.
            this.bounds.offsetTo(s.getBounds().left, s.getBounds().top);
        }
    }

    public float getCenterY() {
        return centerY;
    }

    /**
     * 缩放
     *
     * @param factor 缩放因子
     */
    public void scale(float factor) {
        // Zero or negative factors are ignored, so sizes cannot collapse to zero or flip sign.
        if (factor <= 0) {
            return;
        }
        // outlineWidth and borderWidth are not scaled, so outline and frame keep their pixel width
        // as the text grows.
        this.textSize *= factor;
        if (this.strokeWidth != 0) {
            this.strokeWidth *= factor;
        }
        if (this.shadowRadius != 0) {
            this.shadowRadius *= factor;
        }
        if (shadowDx != 0) {
            this.shadowDx *= factor;
        }
        if (this.shadowDy != 0) {
            this.shadowDy *= factor;
        }
        float old = bounds.width();
        float oldHeight = bounds.height();
        float x = bounds.left;
        float y = bounds.top;
        updateBounds();
        // Half the size change is added to the old corner to keep the centre fixed, e.g. width 200
        // at left 100 growing to 300 gives offsetX -50 and left 50, centre still 200.
        float offsetX = (old - bounds.width()) / 2;
        float offsetY = (oldHeight - bounds.height()) / 2;
        bounds.offsetTo(x + offsetX, y + offsetY);
    }

    /**
     * 旋转轴心
     *
     * @param x 轴心X
     * @param y 轴心Y
     */
    public void setPivot(float x, float y) {
        this.pivotX = x;
        this.pivotY = y;
    }

    public void setOutlineColor(int outlineColor) {
        this.outlineColor = outlineColor;
    }

    public Bitmap render() {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(textSize);
        textPaint.setColor(this.textColor);
        textPaint.setStrokeWidth(outlineWidth);
        textPaint.setTypeface(typeface);
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        textPaint.setAlpha(alpha);
        // Unlike draw, StaticLayout wraps the text to the box width and centres each line; this
        // fill pass uses textColor, outlineWidth as stroke, and the shadow.
        StaticLayout layout = new StaticLayout(text, textPaint, (int) bounds.width(), Layout.Alignment.ALIGN_CENTER,
                lineSpacingMultiplier, lineSpacingExtra, true);
        // The member paint's shadow is cleared before reuse, so the outline pass below casts none.
        this.textPaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
        // Sizes are truncated to int, and Bitmap.createBitmap rejects a zero width or height, so
        // empty text cannot be rendered.
        bitmap = Bitmap.createBitmap((int) bounds.width(), (int) bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (backgroundColor != Color.TRANSPARENT) {
            // The background uses the overlay alpha rather than backgroundColor's own.
            canvas.drawARGB(alpha, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor));
        }
        layout.draw(canvas);

        //绘制描边
        this.textPaint.setTextSize(textSize);
        this.textPaint.setColor(outlineColor);
        this.textPaint.setAlpha(alpha);
        // Stroke-only outline in outlineColor with strokeWidth, drawn over the filled text.
        this.textPaint.setStyle(Paint.Style.STROKE);
        this.textPaint.setStrokeWidth(strokeWidth);

        StaticLayout layout1 = new StaticLayout(text, this.textPaint, (int) bounds.width(), Layout.Alignment.ALIGN_CENTER,
                lineSpacingMultiplier, lineSpacingExtra, true);
        layout1.draw(canvas);
        return bitmap;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    public void scaleAndRotate(float angle, float factor) {
        // Scale and rotation touch separate state, so their order does not change the result.
        scale(factor);
        addRotation(angle);
    }


    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public TextStyle toState() {
        TextStyle s = new TextStyle();
        s.setFontName(text);
        // Bounds is copied so the returned style does not move with this overlay.
        s.setBounds(bounds == null ? null : new RectF(bounds));
        s.setStrokeWidth(rotation);
        // The pivot is written only when both coordinates are non-zero.
        if (pivotX != 0 && pivotY != 0) {
            s.setOffsetX(pivotX);
            s.setOffsetY(pivotY);
        }
        s.setAlignment(backgroundColor);
        s.setMinLines(outlineColor);
        s.setOutlineWidth(strokeWidth);
        s.setLetterSpacing(outlineWidth);
        s.setShadowType(shadowColor);
        s.setShadowDx(shadowDx);
        s.setShadowDy(shadowDy);
        s.setShadowRadius(shadowRadius);
        s.setAlpha(alpha);
        s.setMaxLines(textColor);
        s.setTextSize(textSize);
        s.setLineSpacing(borderWidth);
        return s;
    }

    /**
     * @param alpha 设置透明度，0-255
     */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public RectF getBounds() {
        // Returns the live rectangle, so changing it moves or resizes the overlay directly.
        return bounds;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public float getRotation() {
        return rotation;
    }

    public RectF getDrawRect() {
        return drawRect;
    }

    public void updateBounds() {
        textPaint.setTextSize(textSize);
        // text must be non-null; the box below uses advance width and full line height rather than
        // the tight glyph box.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Height spans font metrics top to bottom, so it is the same for any text at a given size
        // and typeface.
        int height = (int) (fontMetrics.bottom - fontMetrics.top);
        int width = (int) textPaint.measureText(this.text);
        if (bounds == null) {
            bounds = new RectF();
        } else {
            bounds.setEmpty();
        }
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = width;
        bounds.bottom = height;
    }

    public void reset() {
        // Same measuring and centring as updateBounds and setCenter, but bounds becomes a new
        // RectF, so a rect taken earlier from getBounds is detached.
        this.text = "输入文字";
        this.rotation = 0;
        textPaint.setColor(Color.RED);
        textPaint.setStrokeWidth(outlineWidth);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        int height = (int) (fontMetrics.bottom - fontMetrics.top);
        int width = (int) textPaint.measureText(this.text);
        bounds = new RectF(0, 0, width, height);
        bounds.offsetTo(centerX - bounds.width() / 2, centerY - bounds.height() / 2);
    }
}
