/*
 * Holds the quad geometry and texture coordinates for drawing a textured rectangle with GL. The
 * constructor picks one of two static layouts, a half-size square or a full-screen quad. Later
 * calls replace only this instance's buffers: setScale shrinks the full-screen vertices, while
 * setFlip, setFlipY and resetTexBuffer rebuild texture coordinates from the chosen layout. The
 * getBase pair always returns the unmodified static buffers, whatever was scaled or flipped.
 */
package com.lansosdk.box;

import java.nio.FloatBuffer;

public final class GlSession {

    private static final float[] squareVerts = { -0.5f, -0.5f, 0.5f, -0.5f, -0.5f, 0.5f, 0.5f, 0.5f };
    /**
     * Texture V here is 1 at the bottom vertices and 0 at the top, the reverse of fullTexCoords,
     * so square mode samples the image vertically flipped relative to full mode.
     */
    private static final float[] squareTexCoords = { 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f };
    /**
     * These static buffers are shared by every instance; the setters assign new buffers rather
     * than writing into them.
     */
    private static final FloatBuffer squareVertexBuffer = GlDefaults.toFloatBuffer(squareVerts);
    private static final FloatBuffer squareTexBuffer = GlDefaults.toFloatBuffer(squareTexCoords);
    private static final float[] fullVerts = { -1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f };
    private static final float[] fullTexCoords = { 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f };
    private static final FloatBuffer fullVertexBuffer = GlDefaults.toFloatBuffer(fullVerts);
    private static final FloatBuffer fullTexBuffer = GlDefaults.toFloatBuffer(fullTexCoords);
    private int mode = GeometryMode.FULL;
    private FloatBuffer vertexBuffer;
    private FloatBuffer texBuffer;
    private float[] texCoords;
    private int vertexCount;
    private int stride;
    private int floatCount;
    private int coordsPerVertex;

    public GlSession(int mode) {
        this.mode = mode;
        // Any mode other than SQUARE falls through to FULL, so mode always ends up as one of the
        // two.
        switch (mode) {
            case GeometryMode.SQUARE: this.mode = GeometryMode.SQUARE; this.vertexBuffer = squareVertexBuffer; this.texBuffer = squareTexBuffer; this.texCoords = squareTexCoords; break;
            default: case GeometryMode.FULL: this.mode = GeometryMode.FULL; this.vertexBuffer = fullVertexBuffer; this.texBuffer = fullTexBuffer; this.texCoords = fullTexCoords;
        }
        coordsPerVertex = 2;
        // Bytes per vertex: 2 floats times 4 bytes gives 8.
        stride = coordsPerVertex << 2;
        // Both layouts have 8 floats, so the full array's length also holds for square mode;
        // vertexCount becomes 8 / 2 = 4.
        floatCount = fullVerts.length;
        vertexCount = floatCount / coordsPerVertex;
    }

    private static float invert(float value) {
        // Maps 0 to 1 and every other value to 0, swapping the ends of the 0..1 texture range.
        return (value == 0.0f) ? 1.0f : 0.0f;
    }

    /**
     * Each flag builds a new array, so the caller's array is not altered; with both flags set,
     * every coordinate is inverted.
     */
    private static float[] flipCoords(float[] coords, boolean flipX, boolean flipY) {
        if (flipX) {
            coords = new float[] {
                    invert(coords[0]), coords[1],
                    invert(coords[2]), coords[3],
                    invert(coords[4]), coords[5],
                    invert(coords[6]), coords[7]
            };
        }

        if (flipY) {
            coords = new float[] {
                    coords[0], invert(coords[1]),
                    coords[2], invert(coords[3]),
                    coords[4], invert(coords[5]),
                    coords[6], invert(coords[7])
            };
        }
        return coords;
    }

    public final FloatBuffer getVertexBuffer() { return vertexBuffer; }

    public final void setScale(float sx, float sy) {
        // Scales above 1 are ignored and there is no lower bound, so 0 collapses the quad.
        // Example: sx 0.5, sy 1 gives x in -0.5..0.5 and y in -1..1.
        if (sx > 1.0f || sy > 1.0f) return;
        // Scaling always starts from fullVerts, even in square mode, and replaces only this
        // instance's vertex buffer.
        float[] texCoords = {
                fullVerts[0] * sx, fullVerts[1] * sy,
                fullVerts[2] * sx, fullVerts[3] * sy,
                fullVerts[4] * sx, fullVerts[5] * sy,
                fullVerts[6] * sx, fullVerts[7] * sy
        };
        vertexBuffer = GlDefaults.toFloatBuffer(texCoords);
    }

    protected final void setFlip(boolean flipX, boolean flipY) {
        // Built from the layout's original coordinates each time, so repeated calls do not stack
        // flips.
        texBuffer = GlDefaults.toFloatBuffer(flipCoords(texCoords, flipX, flipY));
    }

    public final FloatBuffer getBaseVertexBuffer() {
        return (mode == GeometryMode.SQUARE) ? squareVertexBuffer : fullVertexBuffer;
    }

    protected final void setFlipY() {
        texBuffer = GlDefaults.toFloatBuffer(flipCoords(texCoords, false, true));
    }

    protected final void resetTexBuffer() {
        texBuffer = GlDefaults.toFloatBuffer(texCoords);
    }

    public final FloatBuffer getTexBuffer() { return texBuffer; }

    public final FloatBuffer getBaseTexBuffer() {
        return (mode == GeometryMode.SQUARE) ? squareTexBuffer : fullTexBuffer;
    }

    public final int getVertexCount() { return vertexCount; }
    public final int getStride() { return stride; }
    public final int getFloatCount() { return floatCount; }
    public final int getCoordsPerVertex() { return coordsPerVertex; }
}
