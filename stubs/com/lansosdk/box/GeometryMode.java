package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's GeometryMode (SDK not served here): which quad a GlSession
 * draws, the full -1..1 rectangle or the -0.5..0.5 square.
 */
public final class GeometryMode {
    public static final int FULL = 0;
    public static final int SQUARE = 1;
}
