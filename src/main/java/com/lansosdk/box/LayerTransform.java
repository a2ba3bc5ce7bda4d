/*
 * Keeps a layer's anchor, rotation and shift and turns them into a model matrix, which draw
 * combines with the caller's view-projection matrix before drawing a texture through a
 * ColorShaderProgram. Setters run under this object's lock and mark the cached matrix stale, and
 * the matrix is rebuilt lazily on the next draw.
 */
package com.lansosdk.box;

import android.opengl.Matrix;

public final class LayerTransform {
    private float angle;
    private float offsetX = 0.0f;
    private float offsetY = 0.0f;
    private float zoom = 1.0f;
    private float shiftX = 0.0f;
    private float shiftY = 0.0f;
    /**
     * -1 marks an anchor as unset; computeMatrix replaces it with 0, after which setAnchorIfUnset
     * no longer takes effect.
     */
    private float anchorX = -1.0f;
    private float anchorY = -1.0f;
    private float[] mvpMatrix = new float[16];
    private float[] cachedMatrix = new float[16];
    /**
     * true means cachedMatrix is current; every setter sets it to false to force a rebuild.
     */
    private boolean dirty = false;

    /**
     * Rebuilds only when stale: starts from identity, translates to the anchor, rotates when the
     * angle is non-zero, then applies the shift. The same array is returned each time and is
     * overwritten by the next rebuild.
     */
    private float[] computeMatrix() {
        synchronized (this) {
            if (!this.dirty) {
                float[] matrix = this.cachedMatrix;
                MatrixUtil.setIdentity(matrix);
                if (this.anchorX == -1.0f) {
                    this.anchorX = 0.0f;
                }
                if (this.anchorY == -1.0f) {
                    this.anchorY = 0.0f;
                }
                Matrix.translateM(matrix, 0, this.anchorX, this.anchorY, 0.0f);
                if (this.angle != 0.0f) {
                    MatrixUtil.rotate(matrix, this.angle, this.zoom);
                }
                MatrixUtil.translateShift(matrix, this.shiftX, this.shiftY);
                this.dirty = true;
            }
        }
        return this.cachedMatrix;
    }

    private LayerGeometry matrixSource = new LayerGeometry();

    /**
     * Changes the shared texture coordinates through LayerGeometry.flipY; it does not mark the
     * matrix stale.
     */
    protected final void resetState() {
        this.matrixSource.flipY();
    }

    /**
     * Brings the angle into [0, 360), so -90 becomes 270 and 725 becomes 5, and resets zoom to 1
     * for the rotation.
     */
    protected final void setRotation(float angle) {
        synchronized (this) {
            while (angle >= 360.0f) {
                angle -= 360.0f;
            }
            while (angle < 0.0f) {
                angle += 360.0f;
            }
            this.angle = angle;
            this.offsetY = 0.0f;
            this.offsetX = 0.0f;
            this.zoom = 1.0f;
            this.dirty = false;
        }
    }

    protected final void setShift(float shiftX, float shiftY) {
        synchronized (this) {
            this.shiftX = shiftX;
            this.shiftY = shiftY;
            this.dirty = false;
        }
    }

    public final void draw(ColorShaderProgram colorShaderProgram, float[] vpMatrix, int textureId) {
        if (textureId == -1) {
            LSOLog.e(" draw GPU is error texture id -1;");
            return;
        }
        // The product is vpMatrix times the model matrix, written into mvpMatrix on each draw.
        float[] computeMatrix = computeMatrix();
        MatrixUtil.multiply(this.mvpMatrix, vpMatrix, computeMatrix);
        colorShaderProgram.draw(this.mvpMatrix, LayerGeometry.getVertexBuffer(), LayerGeometry.getCoordsPerVertex(), GlDefaults.TEXTURE_MATRIX, this.matrixSource.texBuffer, textureId);
    }

    /**
     * Takes effect only while both anchor coordinates are still -1, that is, before any setAnchor
     * call and before the first draw.
     */
    protected final void setAnchorIfUnset(float x, float y) {
        synchronized (this) {
            if (this.anchorX == -1.0f && this.anchorY == -1.0f) {
                this.anchorX = x;
                this.anchorY = y;
                this.dirty = false;
            }
        }
    }

    protected final void setAnchor(float x, float y) {
        synchronized (this) {
            this.anchorX = x;
            this.anchorY = y;
            this.dirty = false;
        }
    }
}
