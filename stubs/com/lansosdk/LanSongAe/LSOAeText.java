package com.lansosdk.LanSongAe;

/**
 * Stand-in for the LanSong SDK's LSOAeText (SDK not served here): the text of a text layer of an
 * AE JSON, with its layer name and id and the text style it was made with.
 */
public class LSOAeText {
    public final String layerName;
    public String text;
    public final int justification;

    public LSOAeText(String layerName, long layerId, String text, String fontName, double fontSize,
                     int justification, int tracking, double lineHeight, double baselineShift,
                     int fillColor, int strokeColor, double strokeWidth, boolean strokeOverFill) {
        this.layerName = layerName;
        this.text = text;
        this.justification = justification;
    }
}
