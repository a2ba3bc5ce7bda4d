package com.lansosdk.LanSongAe;

/**
 * Stand-in for the LanSong SDK's LSOAeText (SDK not served here): the text of a text layer of an
 * AE JSON, with its layer name and id and the text style it was made with.
 */
public class LSOAeText {
    public final String layerName;
    public final long layerId;
    public String text;
    public final String fontName;
    public final double fontSize;
    public final int justification;
    public final int tracking;
    public final double lineHeight;
    public final double baselineShift;
    public final int fillColor;
    public final int strokeColor;
    public final double strokeWidth;
    public final boolean strokeOverFill;

    public LSOAeText(String layerName, long layerId, String text, String fontName, double fontSize,
                     int justification, int tracking, double lineHeight, double baselineShift,
                     int fillColor, int strokeColor, double strokeWidth, boolean strokeOverFill) {
        this.layerName = layerName;
        this.layerId = layerId;
        this.text = text;
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.justification = justification;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
    }
}
