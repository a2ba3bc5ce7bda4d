/*
 * Mutable text style settings covering alignment, line limits, spacing, outline, shadow, offsets,
 * size, font and alpha, read and written through getters and setters. Setters store values exactly
 * as given, with no range checks. Bounds is the one value copied on set, and it stays null until
 * setBounds is called.
 */
package sdk.model;

import android.graphics.RectF;

public class TextStyle {

    private int alignment = 0;
    /**
     * Both line limits start at -1, and their setters accept any int.
     */
    private int maxLines = -1;
    private int minLines = -1;
    private int shadowType = 0;
    /**
     * Letter spacing, outline width, shadow offsets and line spacing default to 5; shadow radius
     * defaults to 8.
     */
    private float letterSpacing = 5;
    private float outlineWidth = 5;
    private float shadowRadius = 8.0f;
    private float shadowDx = 5;
    private float shadowDy = 5;
    private float lineSpacing = 5;

    private RectF bounds;
    private float offsetX = 0;
    private float offsetY = 0;
    /**
     * Unlike outlineWidth, strokeWidth has no initializer and starts at 0.
     */
    private float strokeWidth;
    private float textSize = 50;
    private String fontName;
    /**
     * Starts at 255. setAlpha does not clamp, so values outside 0 to 255 are kept as given.
     */
    private int alpha = 255;

    public int getAlignment() {
        return alignment;
    }

    public void setOutlineWidth(float outlineWidth) {
        this.outlineWidth = outlineWidth;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    /**
     * Copies the rectangle, so later changes to the caller's RectF do not affect this style.
     */
    public void setBounds(RectF bounds) {
        this.bounds = new RectF(bounds);
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getMinLines() {
        return minLines;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setMinLines(int minLines) {
        this.minLines = minLines;
    }

    public float getOutlineWidth() {
        return outlineWidth;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setShadowType(int shadowType) {
        this.shadowType = shadowType;
    }

    public String getFontName() {
        return fontName;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public void setShadowDx(float shadowDx) {
        this.shadowDx = shadowDx;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public void setShadowDy(float shadowDy) {
        this.shadowDy = shadowDy;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public int getShadowType() {
        return shadowType;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getShadowDx() {
        return shadowDx;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public float getShadowDy() {
        return shadowDy;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getMaxLines() {
        return maxLines;
    }

    /**
     * Returns the stored copy itself, so changing the result changes this style's bounds. It is
     * null until setBounds is called.
     */
    public RectF getBounds() {
        return bounds;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }
}
