package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's VertexConstants (SDK not served here): the quads the renderer's
 * sessions are made with, as GeometryMode codes.
 */
public final class VertexConstants {
    public static final int FULL_RECTANGLE = GeometryMode.FULL;
    public static final int VERTICES = GeometryMode.SQUARE;
    public static final int DEFAULT = GeometryMode.FULL;
}
