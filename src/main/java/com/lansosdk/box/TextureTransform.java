/*
 * Holds a texture layer's anchor, rotation and shift and builds a cached model matrix from them,
 * which draw multiplies with the caller's view-projection matrix before drawing through an
 * EffectShaderProgram. It also owns a TextureGeometry, whose texture coordinates the flip methods
 * change. All matrix state is read and written under this object's lock, and the setters only mark
 * the cache stale.
 */
package com.lansosdk.box;

public final class TextureTransform {
    private float anchorX;
    private float anchorY;
    private float angle;
    private float offsetX;
    private float offsetY;
    private float scaleLimit;
    private float shiftX;
    private float shiftY;
    private float zoom;
    private float[] mvpMatrix = new float[16];
    private float[] cachedMatrix = new float[16];
    /**
     * true means cachedMatrix is current; every setter sets it to false.
     */
    private boolean dirty = false;
    private TextureGeometry matrixSource = new TextureGeometry();
    /**
     * Rebuilds only when stale: identity, then a translate to the anchor, an optional rotation
     * with zoom, then the shift. The returned reference is read inside the lock.
     */
    private float[] computeMatrix() {
        float[] result;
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
                MatrixUtil.translate(matrix, this.anchorX, this.anchorY);
                if (this.angle != 0.0f) {
                    MatrixUtil.rotate(matrix, this.angle, this.zoom);
                }
                MatrixUtil.translateShift(matrix, this.shiftX, this.shiftY);
                this.dirty = true;
            }
            result = this.cachedMatrix;
        }
        return result;
    }

    /**
     * Anchors start at -1, the unset marker that computeMatrix turns into 0 and setAnchorIfUnset
     * checks for.
     */
    public TextureTransform() {
        this.scaleLimit = 8.0f;
        this.offsetY = 0.0f;
        this.offsetX = 0.0f;
        this.zoom = 1.0f;
        this.anchorY = -1.0f;
        this.anchorX = -1.0f;
        this.shiftY = 0.0f;
        this.shiftX = 0.0f;
    }

    protected final float getShiftX() {
        return this.shiftX;
    }

    /**
     * Brings the angle into [0, 360), so 370 becomes 10 and -30 becomes 330, and resets zoom to 1.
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

    public final void draw(EffectShaderProgram effectShaderProgram, float[] vpMatrix, int textureId) {
        // A texture id of -1 is logged and nothing is drawn.
        if (textureId == -1) {
            LSOLog.e(" draw GPU is error texture id -1;");
            return;
        }
        // mvpMatrix becomes vpMatrix times the model matrix and is overwritten on each draw.
        MatrixUtil.multiply(this.mvpMatrix, vpMatrix, computeMatrix());
        effectShaderProgram.draw(this.mvpMatrix, TextureGeometry.getVertexBuffer(), TextureGeometry.getCoordsPerVertex(), GlDefaults.TEXTURE_MATRIX, this.matrixSource.texBuffer, textureId);
    }

    /**
     * Texture-coordinate changes go straight to the geometry and do not touch the matrix cache.
     */
    protected final void setFlip(boolean flipX, boolean flipY) {
        this.matrixSource.setFlip(flipX, flipY);
    }

    protected final void resetFlip() {
        this.matrixSource.resetTexBuffer();
    }

    protected final void resetHelper() {
        this.matrixSource.flipY();
    }

    /**
     * Applies only while both anchors still hold -1, that is, before setAnchor and before the
     * first draw turns them into 0.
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
