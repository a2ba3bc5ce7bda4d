/*
 * Wraps an offscreen framebuffer of width by height, with a 2D texture as its colour attachment
 * and a renderbuffer of the same size. Construction creates and attaches these on the current GL
 * context and leaves nothing bound. begin makes the framebuffer the draw target, clears it to
 * transparent black and sets the viewport to its own size. The texture id then feeds later draw
 * calls, and release deletes all three GL objects.
 */
package com.lansosdk.box;

import android.opengl.GLES20;

public final class FramebufferTexture {
    private int[] framebuffer;
    private int height;
    private int[] renderbuffer;
    private int[] texture;
    private int width;

    /**
     * 构造函数, 创建一个width和height大小的FBO <br>
     * 
     * @param width 离屏缓冲区的宽度
     * @param height 离屏缓冲区的高度
     */
    protected FramebufferTexture(int width, int height) {

        this.width = width;
        this.height = height;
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
        GlUtil.genRenderbuffers(this.renderbuffer);// 创建一个绘制缓冲区.
        GlUtil.activeTexture(GLES20.GL_TEXTURE0);
        // Create a texture object and bind it. This will be the color buffer.
        GlUtil.genTextures(1, this.texture, 0);
        GlUtil.bindTexture(GLES20.GL_TEXTURE_2D, this.texture[0]);
        GlUtil.texImage2D(6408, this.width, this.height, 6408, 5121, null);
        GlUtil.texParameteri(GLES20.GL_TEXTURE_2D, 10242, 33071);
        GlUtil.texParameteri(GLES20.GL_TEXTURE_2D, 10243, 33071);
        GlUtil.texParameteri(GLES20.GL_TEXTURE_2D, 10240, 9729);
        GlUtil.texParameteri(GLES20.GL_TEXTURE_2D, 10241, 9729);
        // Associate the storage for the depth buffer with the renderbuffer.
        GlUtil.bindRenderbuffer(this.renderbuffer[0]);
        GlUtil.renderbufferStorage(this.width, this.height);
        // Associate the depth buffer with the framebuffer object.
        GlUtil.attachRenderbuffer(this.renderbuffer[0]);
        // Associate the color buffer with the framebuffer object.
        GlUtil.bindFramebuffer(this.framebuffer[0]);
        GlUtil.attachTexture(this.texture[0]);
        // A status other than 36053 is only logged; the constructor still finishes and the object
        // is returned as usual.
        int status = GlUtil.checkFramebufferStatus();
        if (status != 36053) {
            LSOLog.e(": Failed to set up render buffer with status ".concat(String.valueOf(status)));
        }
        // Unbinding at the end means construction does not leave this framebuffer, or its texture,
        // as the current target.
        GlUtil.bindTexture(GLES20.GL_TEXTURE_2D, 0);
        GlUtil.bindFramebuffer(0);
    }

    /**
     * 设置这个FBO为当前渲染的地方. <br>
     */
    protected final void begin() {

        GlUtil.bindFramebuffer(this.framebuffer[0]);
        GlUtil.clearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GlUtil.clear(16640);
        // Setting the viewport here fits drawing to this buffer's size. Nothing in this class
        // restores the previous viewport afterwards, so the caller must reset it before drawing
        // elsewhere.
        GlSurface.setViewport(this.width, this.height);
    }

    protected final int getTextureId() {
        return this.texture[0];
    }
    /**
     * Frees the OpenGL ES resources for this image.
     */
    protected final void release() {

        // Nulling each array makes repeated release calls harmless, but begin or getTextureId
        // after release would throw a NullPointerException.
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
