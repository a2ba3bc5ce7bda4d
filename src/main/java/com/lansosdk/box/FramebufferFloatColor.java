package com.lansosdk.box;

import android.opengl.GLES20;

/**
 * 这是一个离屏缓冲区的对象.
 * <br>
 * 该缓冲区里有一个离屏的纹理,并且是2D纹理.
 */
public final class FramebufferFloatColor {
    private int[] framebuffer;
    private int height;
    private int[] renderbuffer;
    private float spareFloatA = 0.0f;
    private float spareFloatB = 0.0f;
    private float spareFloatC = 0.0f;
    private float spareFloatD = 0.0f;
    private int[] texture;
    private int width;

    /**
     * 构造函数,会根据 参数width and height, 创建一个离屏渲染. <br>
     * @param width 宽度
     * @param height 高度
     */
    protected FramebufferFloatColor(int width, int height) {
        // Needs a current GL context. Despite the name, the color texture is RGBA with unsigned
        // bytes (6408/5121), clamped and linearly filtered, as in FramebufferTexture.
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
        GlUtil.genRenderbuffers(this.renderbuffer);
        GlUtil.activeTexture(GLES20.GL_TEXTURE0);
        GlUtil.genTextures(1, this.texture, 0);// Create a texture object and bind it.
                                     // This will be the color buffer.
        GlUtil.bindTexture(GLES20.GL_TEXTURE_2D, this.texture[0]);
        GlUtil.texImage2D(6408, this.width, this.height, 6408, 5121, null);
        GlUtil.texParameteri(GLES20.GL_TEXTURE_2D, 10242, 33071);
        GlUtil.texParameteri(GLES20.GL_TEXTURE_2D, 10243, 33071);
        GlUtil.texParameteri(GLES20.GL_TEXTURE_2D, 10240, 9729);
        GlUtil.texParameteri(GLES20.GL_TEXTURE_2D, 10241, 9729);
        GlUtil.bindRenderbuffer(this.renderbuffer[0]);// Associate the storage for the depth
                                       // buffer with the renderbuffer.
        GlUtil.renderbufferStorage(this.width, this.height);
        GlUtil.attachRenderbuffer(this.renderbuffer[0]);// Associate the depth buffer with the
                                       // framebuffer object.
        GlUtil.bindFramebuffer(this.framebuffer[0]);// Associate the color buffer with the
                                      // framebuffer object.
        GlUtil.attachTexture(this.texture[0]);
        int status = GlUtil.checkFramebufferStatus();
        // 36053 is GL_FRAMEBUFFER_COMPLETE. Other statuses are only logged, and construction
        // carries on.
        if (status != 36053) {
            LSOLog.e(": Failed to set up render buffer with status ".concat(String.valueOf(status)));
        }
        // Both bindings are reset, so later drawing goes to the default framebuffer.
        GlUtil.bindTexture(GLES20.GL_TEXTURE_2D, 0);
        GlUtil.bindFramebuffer(0);
    }
    /**
     * 将此FBO设置为 当前渲染对象,且默认的 clear Color 是黑色(0,0,0, 0.0);
     */
    protected final void begin() {
        // 绑定一个framebuffer,当绑定一个渲染buffer后,下一条渲染OpenGL的命名就是针对这个buffer.
        GlUtil.bindFramebuffer(this.framebuffer[0]);

        GlUtil.clearColor(0.0f, 0.0f, 0.0f, 0.0f);

        // 16640 clears both the color and depth bits. The viewport is not changed here, so callers
        // set it for width x height.
        GlUtil.clear(16640);
    }
    /**
     * @return textureId;
     */
    protected final int getTextureId() {
        // Returns the color texture this framebuffer renders into.
        return this.texture[0];
    }
    /**
     * Frees the framebuffer, its texture and its renderbuffer, in the GL context they were made in.
     */
    protected final void release() {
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
