package com.lansosdk.LanSongAe.model;

/**
 * Stand-in for the LanSong SDK's TextDocument (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class TextDocument {
    public Object text;
    public String fontName;
    public int size;
    public Object justification;
    public Object tracking;
    public int lineHeight;
    public Object baselineShift;
    public Object color;
    public Object strokeColor;
    public int strokeWidth;
    public Object strokeOverFill;
    public Object getKeyframe() {
        return null;
    }
}
