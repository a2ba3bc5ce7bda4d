/*
 * Wraps a GL program that draws one 2D texture with alpha and color multipliers, plus extra float
 * uniforms located through LayerShader.cen1 to cen16 and fed from the crop, edge and tint fields.
 * init must run on the GL thread before anything else; it builds the program and records the
 * locations. The setters store values under this object's lock, and draw uploads them under the
 * same lock before binding the texture and drawing. Crop uniforms are sent on every draw while
 * cenHandle1 and cenHandle2 exist, but the edge and tint group is sent only on the draw after an
 * accepted setCrop.
 */
package com.lansosdk.box;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public final class EffectShaderProgram {
    private int alphaHandle = -1;
    private float alpha = 1.0f;
    private int blueHandle = -1;
    private float blue = 1.0f;
    private int cenHandle1 = -1;
    private int cenHandle10 = -1;
    private int cenHandle11 = -1;
    private int cenHandle12 = -1;
    private int cenHandle13 = -1;
    private int cenHandle14 = -1;
    private int cenHandle15 = -1;
    private int cenHandle16 = -1;
    private int cenHandle2 = -1;
    private int cenHandle3 = -1;
    private int cenHandle4 = -1;
    private int cenHandle5 = -1;
    private int cenHandle6 = -1;
    private int cenHandle7 = -1;
    private int cenHandle8 = -1;
    private int cenHandle9 = -1;
    /**
     * Crop bounds default to a 0.05 inset on each side; draw uploads them to cenHandle4 through
     * cenHandle7, and cropMix to cenHandle8.
     */
    private float cropBottom = 0.05f;
    private float cropLeft = 0.05f;
    private float cropMix = 0.0f;
    private float cropOffset = 0.0f;
    private float cropRight = 0.95f;
    private float cropTop = 0.95f;
    /**
     * Nothing in this class changes these values; they are uploaded to cenHandle10 through
     * cenHandle12 together with the tint.
     */
    private float edgeOffsetX = 0.01f;
    private float edgeOffsetY = 0.01f;
    private float edgeWidth = 0.02f;
    private int greenHandle = -1;
    private float green = 1.0f;
    private int mvpMatrixHandle;
    private int positionHandle;
    private int programId;
    private int redHandle = -1;
    private float red = 1.0f;
    /**
     * Tint defaults to (1, 0, 0, 1) in red, green, blue, alpha order and is uploaded to
     * cenHandle13 through cenHandle16.
     */
    private float tintAlpha = 1.0f;
    private float tintBlue = 0.0f;
    private float tintGreen = 0.0f;
    private float tintRed = 1.0f;
    private int texCoordHandle;
    private int textureMatrixHandle;
    /**
     * Set by an accepted setCrop and cleared by the next draw, so the edge and tint uniforms are
     * sent once per setCrop rather than on every frame.
     */
    private boolean cropUploadPending = false;

    public final void init() {
        this.programId = LayerShader.createProgram(0);
        if (this.programId == 0) {
            LSOLog.e("Unable to create program");
            return;
        }
        this.positionHandle = LayerShader.getPostion(this.programId);
        this.texCoordHandle = LayerShader.getTexCoord(this.programId);
        this.mvpMatrixHandle = LayerShader.getPMatrix(this.programId);
        this.textureMatrixHandle = LayerShader.getTMatrix(this.programId);
        this.alphaHandle = LayerShader.getAlphaHandler(this.programId);
        // Negative color locations are set to -1; the cen locations below are stored as returned,
        // without that step.
        if (this.alphaHandle < 0) {
            this.alphaHandle = -1;
        }
        this.redHandle = LayerShader.getRedHandler(this.programId);
        if (this.redHandle < 0) {
            this.redHandle = -1;
        }
        this.greenHandle = LayerShader.getGreenHandler(this.programId);
        if (this.greenHandle < 0) {
            this.greenHandle = -1;
        }
        this.blueHandle = LayerShader.getBlueHandler(this.programId);
        if (this.blueHandle < 0) {
            this.blueHandle = -1;
        }
        this.cenHandle1 = LayerShader.cen1(this.programId);
        this.cenHandle2 = LayerShader.cen2(this.programId);
        this.cenHandle3 = LayerShader.cen3(this.programId);
        this.cenHandle4 = LayerShader.cen4(this.programId);
        this.cenHandle5 = LayerShader.cen5(this.programId);
        this.cenHandle6 = LayerShader.cen6(this.programId);
        this.cenHandle7 = LayerShader.cen7(this.programId);
        this.cenHandle8 = LayerShader.cen8(this.programId);
        this.cenHandle9 = LayerShader.cen9(this.programId);
        this.cenHandle10 = LayerShader.cen10(this.programId);
        this.cenHandle11 = LayerShader.cen11(this.programId);
        this.cenHandle12 = LayerShader.cen12(this.programId);
        this.cenHandle13 = LayerShader.cen13(this.programId);
        this.cenHandle14 = LayerShader.cen14(this.programId);
        this.cenHandle15 = LayerShader.cen15(this.programId);
        this.cenHandle16 = LayerShader.cen16(this.programId);
    }

    public final void setAlpha(float f) {
        if (this.alphaHandle != -1) {
            synchronized (this) {
                this.alpha = f;
                this.red = f;
                this.green = f;
                this.blue = f;
            }
        }
    }

    /**
     * Accepts the rectangle only when cenHandle4 and cenHandle7 exist and it is non-empty, meaning
     * right is greater than left and top is greater than bottom. For example, (0.1, 0.9, 0.2, 0.8)
     * is stored with cropMix 1 and schedules the edge and tint upload. (0.5, 0.5, 0, 1) fails the
     * check; it sets cropMix to 0 and keeps the previous bounds.
     */
    protected final void setCrop(float left, float right, float bottom, float top) {
        if (this.cenHandle4 != -1 && this.cenHandle7 != -1 && right > left && top > bottom) {
            synchronized (this) {
                this.cropLeft = left;
                this.cropRight = right;
                this.cropBottom = bottom;
                this.cropTop = top;
                this.cropMix = 1.0f;
                this.cropUploadPending = true;
                this.cropOffset = 0.0f;
                // The return inside the lock skips the reset below, which runs only for rejected
                // input and does not take the lock.
                return;
            }
        }
        this.cropUploadPending = false;
        this.cropMix = 0.0f;
        this.cropOffset = 0.0f;
    }

    public final void draw(float[] matrix, FloatBuffer vertices, int offset, float[] texMatrix, FloatBuffer texCoords, int tex) {
        GlUtil.useProgram(this.programId);
        // Only alphaHandle is checked; the red, green and blue values are sent with it, and GL
        // ignores an upload to location -1.
        if (this.alphaHandle != -1) {
            synchronized (this) {
                GlUtil.setUniform1f(this.alphaHandle, this.alpha);
                GlUtil.setUniform1f(this.greenHandle, this.green);
                GlUtil.setUniform1f(this.blueHandle, this.blue);
                GlUtil.setUniform1f(this.redHandle, this.red);
            }
        }
        // cenHandle9 is always set to 0 here, whatever the other crop values are.
        if (this.cenHandle1 != -1 && this.cenHandle2 != -1) {
            synchronized (this) {
                GlUtil.setUniform1f(this.cenHandle4, this.cropLeft);
                GlUtil.setUniform1f(this.cenHandle5, this.cropRight);
                GlUtil.setUniform1f(this.cenHandle6, this.cropBottom);
                GlUtil.setUniform1f(this.cenHandle7, this.cropTop);
                GlUtil.setUniform1f(this.cenHandle8, this.cropMix);
                GlUtil.setUniform1f(this.cenHandle9, 0.0f);
            }
        }
        // The pending flag is cleared under the lock on every draw, even when cenHandle12 or
        // cenHandle13 is missing and nothing was uploaded.
        synchronized (this) {
            if (this.cropUploadPending && this.cenHandle12 != -1 && this.cenHandle13 != -1) {
                GlUtil.setUniform1f(this.cenHandle12, this.edgeOffsetY);
                GlUtil.setUniform1f(this.cenHandle10, this.edgeWidth);
                GlUtil.setUniform1f(this.cenHandle11, this.edgeOffsetX);
                GlUtil.setUniform1f(this.cenHandle13, this.tintRed);
                GlUtil.setUniform1f(this.cenHandle14, this.tintGreen);
                GlUtil.setUniform1f(this.cenHandle15, this.tintBlue);
                GlUtil.setUniform1f(this.cenHandle16, this.tintAlpha);
            }
            this.cropUploadPending = false;
        }
        // Always samples from GL_TEXTURE0 (33984), binds tex as GL_TEXTURE_2D (3553), and unbinds
        // it after drawing.
        GlUtil.activeTexture(33984);
        GlUtil.bindTexture(3553, tex);
        GlUtil.uniformMatrix4(this.mvpMatrixHandle, matrix);
        GlUtil.uniformMatrix4(this.textureMatrixHandle, texMatrix);
        GlUtil.enableVertexAttrib(this.positionHandle);
        // Both position and texture coordinates use two GL_FLOAT values per vertex with an 8-byte
        // stride.
        GLES20.glVertexAttribPointer(this.positionHandle, 2, 5126, false, 8, vertices);
        GlUtil.enableVertexAttrib(this.texCoordHandle);
        GLES20.glVertexAttribPointer(this.texCoordHandle, 2, 5126, false, 8, texCoords);
        LayerShader.drawArrays(offset);
        GlUtil.disableVertexAttrib(this.positionHandle);
        GlUtil.disableVertexAttrib(this.texCoordHandle);
        GlUtil.bindTexture(3553, 0);
        GlUtil.useProgram(0);
    }

    public final void release() {
        if (this.programId != -1) {
            LayerShader.releaseProgramHandler(this.programId);
        }
        this.programId = -1;
    }

    /**
     * Ignored when the red uniform is absent, which includes every call before init.
     */
    public final void setRed(float f) {
        if (this.redHandle != -1) {
            synchronized (this) {
                this.red = f;
            }
        }
    }

    /**
     * Stored without the lock and without marking an upload as pending, so a new tint reaches the
     * shader only on the draw after the next accepted setCrop.
     */
    protected final void setTint(float red, float green, float blue, float alpha) {
        this.tintRed = red;
        this.tintGreen = green;
        this.tintBlue = blue;
        this.tintAlpha = alpha;
    }

    public final void setGreen(float f) {
        if (this.greenHandle != -1) {
            synchronized (this) {
                this.green = f;
            }
        }
    }

    public final void setBlue(float f) {
        if (this.blueHandle != -1) {
            synchronized (this) {
                this.blue = f;
            }
        }
    }
}
