/*
 * Mutable holder for frame height and width, an aspect ratio, and a suggested video width, height
 * and bit rate, all read and written through getters and setters. No field is derived from
 * another, and setting one leaves the rest unchanged.
 */
package app.veldarex.data.models;

public class Configuration {

    private int height;
    private int width;
    /**
     * Set separately from width and height; nothing here recomputes it when either one changes.
     */
    private float aspectRatio;
    private int suggestedVideoWidth;
    private int suggestedVideoHeight;
    private int suggestedBitRate;

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public int getSuggestedVideoWidth() {
        return suggestedVideoWidth;
    }

    public int getSuggestedVideoHeight() {
        return suggestedVideoHeight;
    }

    public int getSuggestedBitRate() {
        return suggestedBitRate;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setSuggestedVideoWidth(int suggestedVideoWidth) {
        this.suggestedVideoWidth = suggestedVideoWidth;
    }

    public void setSuggestedVideoHeight(int suggestedVideoHeight) {
        this.suggestedVideoHeight = suggestedVideoHeight;
    }

    public void setSuggestedBitRate(int suggestedBitRate) {
        this.suggestedBitRate = suggestedBitRate;
    }
}
