package com.lansosdk.aex;

/**
 * Stand-in for the LanSong SDK's LSOAexText (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class LSOAexText {
    public Object imageBody;
    public float startTimeS;
    public Object durationS;
}
