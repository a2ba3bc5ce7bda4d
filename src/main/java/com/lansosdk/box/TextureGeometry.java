/*
 * Supplies a static half-size square vertex buffer shared by all instances, plus a per-instance
 * texture buffer. flipY, setFlip and resetTexBuffer each rebuild that buffer from the default
 * coordinates, so flips never accumulate across calls.
 */
package com.lansosdk.box;

import java.nio.FloatBuffer;

public final class TextureGeometry {
    private static final float[] squareVerts = { -0.5f, -0.5f, 0.5f, -0.5f, -0.5f, 0.5f, 0.5f, 0.5f };
    /**
     * Unlike the square coordinates in LayerGeometry, V here is 0 at the bottom vertices and 1 at
     * the top.
     */
    private static final float[] squareTexCoords = { 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f };
    private static final FloatBuffer squareVertexBuffer = GlDefaults.toFloatBuffer(squareVerts);

    private float[] defaultTexCoords = squareTexCoords;
    private float[] texCoords = defaultTexCoords;
    FloatBuffer texBuffer = GlDefaults.toFloatBuffer(texCoords);

    private static float invert(float value) {
        return (value == 0.0f) ? 1.0f : 0.0f;
    }

    /**
     * Returns the input array itself when both flags are false; otherwise it returns a new array
     * and leaves the input unchanged. Example: flipY turns (1, 0) into (1, 1).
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

    public static FloatBuffer getVertexBuffer() {
        return squareVertexBuffer;
    }

    public static int getCoordsPerVertex() {
        return 4;
    }

    protected final void flipY() {
        texCoords = flipCoords(defaultTexCoords, false, true);
        texBuffer = GlDefaults.toFloatBuffer(texCoords);
    }

    protected final void setFlip(boolean flipX, boolean flipY) {
        texCoords = flipCoords(defaultTexCoords, flipX, flipY);
        texBuffer = GlDefaults.toFloatBuffer(texCoords);
    }

    protected final void resetTexBuffer() {
        // Unlike the flip methods, this leaves texCoords at its last flipped value; only the
        // buffer is reset.
        texBuffer = GlDefaults.toFloatBuffer(defaultTexCoords);
    }
}
