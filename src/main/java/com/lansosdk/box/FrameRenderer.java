/*
 * Owns one offscreen GL framebuffer whose colour target is a 2D texture of width by height, plus a
 * renderbuffer of the same size. The constructor builds and checks it, begin redirects drawing
 * into it and clears it, getTextureId exposes the drawn result for later use, and release frees
 * all three objects. Every method issues GL calls, so each must run while a GL context is current.
 */
package com.lansosdk.box;

import android.opengl.GLES20;

public final class FrameRenderer {
	/**
	 * Red and alpha used by begin when clearing; green and blue are always cleared to zero.
	 */
	protected float clearAlpha;
	protected float clearRed;
	private int[] framebuffer;
	private int height;
	private int[] renderbuffer;
	private float spareFloatA;
	private float spareFloatB;
	private int[] texture;
	private int width;

	protected FrameRenderer(int width, int height) {
		clearRed = 0.0f;
		clearAlpha = 0.0f;
		spareFloatA = 0.0f;
		spareFloatB = 0.0f;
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
		// A status other than 36053 is only logged; construction continues and no exception is
		// thrown.
		final int status = GlUtil.checkFramebufferStatus();
		if (status != 36053) {
			LSOLog.e(": Failed to set up render buffer with status "
					.concat(String.valueOf(status)));
		}
		// Unbinds the texture and the framebuffer, so drawing goes to the default target until
		// begin is called.
		GlUtil.bindTexture(GLES20.GL_TEXTURE_2D, 0);
		GlUtil.bindFramebuffer(0);
	}

	protected final void begin() {

		// The viewport is left unchanged, so drawing into this buffer uses whatever viewport the
		// caller has set.
		GlUtil.bindFramebuffer(this.framebuffer[0]);
		GlUtil.clearColor(this.clearRed, 0.0f, 0.0f, this.clearAlpha);
		GlUtil.clear(16640);
	}

	protected final int getTextureId() {
		return this.texture[0];
	}

	protected final void release() {

		// Each handle array is nulled after deletion, so a second release does nothing, but
		// getTextureId or begin after release would throw on the null array.
		if (this.framebuffer != null) {
			GLES20.glDeleteFramebuffers(1, framebuffer, 0);
			framebuffer = null;
		}
		if (this.texture != null) {
			GlUtil.deleteTextures(1, this.texture);
			this.texture = null;
		}
		if (renderbuffer != null) {
			GLES20.glDeleteRenderbuffers(1, renderbuffer, 0);
			renderbuffer = null;
		}
	}
}
