/*
 * Keeps a half-size square vertex buffer shared by all instances and a per-instance texture
 * buffer. That buffer starts from the square's default coordinates and can be replaced by a
 * vertically flipped copy.
 */
package com.lansosdk.box;

import java.nio.FloatBuffer;

public final class LayerGeometry {
    private static final float[] squareVerts = { -0.5f, -0.5f, 0.5f, -0.5f, -0.5f, 0.5f, 0.5f, 0.5f };
    private static final float[] squareTexCoords = { 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f };
    private static final FloatBuffer squareVertexBuffer = GlDefaults.toFloatBuffer(squareVerts);
    private float[] defaultTexCoords = squareTexCoords;
    private float[] texCoords = defaultTexCoords;
    FloatBuffer texBuffer = GlDefaults.toFloatBuffer(texCoords);

    private static float invert(float value) {
        // Maps 0 to 1 and anything else to 0.
        return (value == 0.0f) ? 1.0f : 0.0f;
    }

    public static FloatBuffer getVertexBuffer() {
        return squareVertexBuffer;
    }

    public static int getCoordsPerVertex() {
        return 4;
    }

    /**
     * Reads defaultTexCoords rather than the current texCoords, so calling it twice still yields a
     * single flip. Example: the first vertex (0, 1) becomes (0, 0).
     */
    protected final void flipY() {
        float d0 = defaultTexCoords[0];
        float d1 = defaultTexCoords[1];
        float d2 = defaultTexCoords[2];
        float d3 = defaultTexCoords[3];
        float d4 = defaultTexCoords[4];
        float d5 = defaultTexCoords[5];
        float d6 = defaultTexCoords[6];
        float d7 = defaultTexCoords[7];
        texCoords = new float[] {
                d0, invert(d1),
                d2, invert(d3),
                d4, invert(d5),
                d6, invert(d7)
        };
        texBuffer = GlDefaults.toFloatBuffer(texCoords);
    }
}
