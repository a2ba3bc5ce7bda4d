/*
 * Copies an external (OES) texture into an ordinary 2D texture owned by this object, by drawing it
 * through a small shader program into an offscreen framebuffer. The constructor compiles the
 * program, looks up its two attributes and builds the framebuffer with its texture and
 * renderbuffer. renderOesTexture performs one copy, getTextureId returns the 2D result, and
 * release deletes the program and GL objects. createExternalTexture is a separate static helper
 * that makes the kind of texture renderOesTexture reads. All of these need a current GL context.
 */
package com.lansosdk.box;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

public final class GlTextureUtil {
    private int[] framebuffer;
    private int positionAttr;
    private int program;
    private int[] renderbuffer;
    private int texCoordAttr;
    private int textureTarget;
    private int[] texture;

    public GlTextureUtil(int width, int height) {

        this.textureTarget = 36197;
        // The vertex shader passes positions through unchanged and forwards only the xy of the
        // texture coordinate. The fragment shader samples a samplerExternalOES, which is why the
        // extension GL_OES_EGL_image_external is declared on its first line.
        this.program = GlDefaults.createProgram("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nvoid main() {\n    gl_Position = position;\n    textureCoordinate = (inputTextureCoordinate).xy;\n}\n",
                "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 textureCoordinate;\nuniform samplerExternalOES inputImageTexture;\nvoid main() {\n    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}\n");
        // Attribute locations are looked up once here; renderOesTexture uses them and depends on
        // them matching the program built above.
        this.positionAttr = GlUtil.getAttribLocation(this.program, "position");
        this.texCoordAttr = GlUtil.getAttribLocation(this.program, "inputTextureCoordinate");
        if (this.framebuffer != null) {
            GLES20.glDeleteFramebuffers(1, this.framebuffer, 0);
            this.framebuffer = null;
        }
        if (this.texture != null) {
            GlUtil.deleteTextures(1, this.texture);
            this.texture = null;
        }
        if (this.renderbuffer != null) {
            GLES20.glDeleteRenderbuffers(1, this.renderbuffer, 0);
            this.renderbuffer = null;
        }
        this.framebuffer = new int[1];
        this.texture = new int[1];
        this.renderbuffer = new int[1];
        GlUtil.genFramebuffers(this.framebuffer, 0);
        GlUtil.genRenderbuffers(this.renderbuffer);
        GlUtil.genTextures(1, this.texture, 0);
        // The framebuffer is bound before the attachments are made and is still bound when the
        // constructor returns, so drawing goes into it until something rebinds.
        GlUtil.bindFramebuffer(this.framebuffer[0]);
        GlUtil.activeTexture(GLES20.GL_TEXTURE0);
        GlUtil.bindTexture(GLES20.GL_TEXTURE_2D, this.texture[0]);
        GlUtil.texImage2D(6408, width, height, 6408, 5121, null);
        GlUtil.texParameteri(3553, 10242, 33071);
        GlUtil.texParameteri(3553, 10243, 33071);
        GlUtil.texParameteri(3553, 10240, 9729);
        GlUtil.texParameteri(3553, 10241, 9729);
        GlUtil.attachTexture(this.texture[0]);
        GlUtil.bindRenderbuffer(this.renderbuffer[0]);
        GlUtil.renderbufferStorage(width, height);
        GlUtil.attachRenderbuffer(this.renderbuffer[0]);
        int status = GlUtil.checkFramebufferStatus();
        // An incomplete framebuffer is only logged, with its status and the pending GL error; no
        // exception is raised.
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            LSOLog.e(": Failed to set up render buffer with status " + status + " and error " + GlUtil.getError());
        }
    }

    /**
     * Returns the id of a new external texture with edge clamping on both axes. It is set up on
     * the currently active texture unit and left bound there.
     */
    public static int createExternalTexture() {
        int[] textureId = new int[1];
        GlUtil.genTextures(1, textureId, 0);
        int id = textureId[0];
        GlUtil.bindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, id);
        GlUtil.texParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 10241, 9728.0f);
        GlUtil.texParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 10240, 9729.0f);
        GlUtil.texParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 10242, 33071);
        GlUtil.texParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 10243, 33071);
        return id;
    }


    public final void renderOesTexture(FloatBuffer vertexBuffer, int vertexStride, int coordsPerVertex, int texStride, FloatBuffer texBuffer, int texId,
            int texOffset) {
        // Each call first clears the whole framebuffer to transparent black, so nothing from a
        // previous copy remains.
        GlUtil.bindFramebuffer(this.framebuffer[0]);
        GlUtil.clearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GlUtil.clear(16640);
        GlUtil.useProgram(this.program);
        GlUtil.activeTexture(GLES20.GL_TEXTURE0);
        GlUtil.bindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId);
        GlUtil.enableVertexAttribArray(this.positionAttr);
        GLES20.glVertexAttribPointer(this.positionAttr, coordsPerVertex, GLES20.GL_FLOAT, false, texStride, vertexBuffer);
        GlUtil.enableVertexAttribArray(this.texCoordAttr);
        GLES20.glVertexAttribPointer(this.texCoordAttr, 4, GLES20.GL_FLOAT, false, texOffset, texBuffer);
        GlUtil.drawArrays(vertexStride);
        GlUtil.disableVertexAttribArray(this.positionAttr);
        GlUtil.disableVertexAttribArray(this.texCoordAttr);
        // The texture, program and framebuffer are unbound and both attributes disabled
        // afterwards, so this draw's state does not carry into the caller's next draw.
        GlUtil.bindTexture(this.textureTarget, 0);
        GlUtil.useProgram(0);
        GlUtil.bindFramebuffer(0);
    }


    public final int getTextureId() {
        return this.texture[0];
    }

    public final void release() {
        // The program id becomes -1 after deletion and the handle arrays are nulled, so
        // getTextureId after release throws.
        GLES20.glDeleteProgram(this.program);
        this.program = -1;
        if (this.framebuffer != null) {
            GLES20.glDeleteFramebuffers(1, this.framebuffer, 0);
            this.framebuffer = null;
        }
        if (this.texture != null) {
            GlUtil.deleteTextures(1, this.texture);
            this.texture = null;
        }
        if (this.renderbuffer != null) {
            GLES20.glDeleteRenderbuffers(1, this.renderbuffer, 0);
            this.renderbuffer = null;
        }
    }
   
}
