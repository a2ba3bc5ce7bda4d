package com.lansosdk.LanSongAe.model;

/**
 * Stand-in for the LanSong SDK's TextDocument (SDK not served here): the text of an AE text
 * layer with its font, size, alignment, spacing and colours.
 */
public class TextDocument {
    public String text;
    public String fontName;
    public double size;
    public int justification;
    public int tracking;
    public double lineHeight;
    public double baselineShift;
    public int color;
    public int strokeColor;
    public double strokeWidth;
    public boolean strokeOverFill;

    public TextDocument(String text, String fontName, double size, int justification, int tracking,
                        double lineHeight, double baselineShift, int color, int strokeColor,
                        double strokeWidth, boolean strokeOverFill) {
        this.text = text;
        this.fontName = fontName;
        this.size = size;
        this.justification = justification;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.color = color;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
    }
}
