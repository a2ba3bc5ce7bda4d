/*
 * Wraps one GL program that draws a single 2D texture with an alpha value and red, green and blue
 * multipliers. init must run first on the GL thread: it builds the program, looks up the attribute
 * and uniform locations, and stores -1 for any color uniform the program lacks. The setters store
 * values under this object's lock, and draw reads them under the same lock, uploads them, binds
 * the texture and issues the draw. release frees the program and marks the id -1.
 */
package com.lansosdk.box;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public final class ColorShaderProgram {
    private int alphaHandle = -1;
    private float alpha = 1.0f;
    private int blueHandle = -1;
    private float blue = 1.0f;
    private int greenHandle = -1;
    private float green = 1.0f;
    private int mvpMatrixHandle;
    private int positionHandle;
    private int programId;
    private int redHandle = -1;
    private float red = 1.0f;
    /**
     * Holds the GLES20 texture unit enums from GL_TEXTURE0 upward; draw picks one by texUnitIndex,
     * which nothing here changes, so every draw uses GL_TEXTURE0.
     */
    private int[] texUnits = new int[]{33984, 33985, 33986, 33987, 33988, 33989, 33990};
    private int texUnitIndex = 0;
    private int texCoordHandle;
    private int textureMatrixHandle;

    public final void init() {
        this.programId = LayerShader.createProgram(0);
        // A program id of 0 means creation failed; the method returns early and leaves every
        // handle at its default.
        if (this.programId == 0) {
            LSOLog.e("Unable to create program");
            return;
        }
        this.positionHandle = LayerShader.getPostion(this.programId);
        this.texCoordHandle = LayerShader.getTexCoord(this.programId);
        this.mvpMatrixHandle = LayerShader.getPMatrix(this.programId);
        this.textureMatrixHandle = LayerShader.getTMatrix(this.programId);
        alphaHandle = LayerShader.getAlphaHandler(this.programId);
        // Negative locations mean the uniform is absent; setting them to -1 lets the setters and
        // draw skip that channel with a single comparison.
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
    }

    /**
     * Sets alpha and all three color multipliers to the same value, so f = 0.5 sends 0.5 to all
     * four uniforms on the next draw; nothing is stored when the program has no alpha uniform.
     */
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

    public final void draw(float[] matrix, FloatBuffer vertices, int offset, float[] texMatrix, FloatBuffer texCoords, int tex) {
        GlUtil.useProgram(this.programId);
        if (this.alphaHandle != -1) {
            synchronized (this) {
                GlUtil.setUniform1f(this.alphaHandle, this.alpha);
            }
        }
        if (this.redHandle != -1) {
            synchronized (this) {
                GlUtil.setUniform1f(this.redHandle, this.red);
            }
        }
        if (this.greenHandle != -1) {
            synchronized (this) {
                GlUtil.setUniform1f(this.greenHandle, this.green);
            }
        }
        if (this.blueHandle != -1) {
            synchronized (this) {
                GlUtil.setUniform1f(this.blueHandle, this.blue);
            }
        }
        // Binds tex as GL_TEXTURE_2D (3553) on the chosen unit and unbinds it after drawing, so no
        // texture stays bound for later GL code.
        GlUtil.activeTexture(this.texUnits[this.texUnitIndex]);
        GlUtil.bindTexture(3553, tex);
        GlUtil.uniformMatrix4(this.mvpMatrixHandle, matrix);
        GlUtil.uniformMatrix4(this.textureMatrixHandle, texMatrix);
        GlUtil.enableVertexAttrib(this.positionHandle);
        // Each position and texture coordinate is two GL_FLOAT (5126) values with an 8-byte
        // stride, so the pairs are tightly packed.
        GLES20.glVertexAttribPointer(this.positionHandle, 2, 5126, false, 8, vertices);
        GlUtil.enableVertexAttrib(this.texCoordHandle);
        GLES20.glVertexAttribPointer(this.texCoordHandle, 2, 5126, false, 8, texCoords);
        // offset goes straight to LayerShader.drawArrays; LayerTransform passes the geometry's
        // coords-per-vertex value here.
        LayerShader.drawArrays(offset);
        GlUtil.disableVertexAttrib(this.positionHandle);
        GlUtil.disableVertexAttrib(this.texCoordHandle);
        GlUtil.bindTexture(3553, 0);
        GlUtil.useProgram(0);
    }

    public final void release() {
        // Guarded so a second call does not free the id again.
        if (this.programId != -1) {
            LayerShader.releaseProgramHandler(this.programId);
        }
        this.programId = -1;
    }

    /**
     * Like the other single-channel setters, this is ignored when the matching uniform is absent,
     * so a value set before init is dropped.
     */
    public final void setRed(float f) {
        if (this.redHandle != -1) {
            synchronized (this) {
                this.red = f;
            }
        }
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
