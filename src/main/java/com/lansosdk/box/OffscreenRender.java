/*
 * Provides an offscreen framebuffer sized to the source dimensions, with only a 2D texture
 * attached and no renderbuffer. begin redirects drawing into it, clears it and sets the viewport
 * to the source size. end returns to the default framebuffer and restores the viewport to the
 * output size given at construction. release calls end before deleting the objects, and all of
 * this needs a current GL context.
 */
package com.lansosdk.box;

import android.opengl.GLES20;

public final class OffscreenRender {
	private int[] framebuffer;
	private int height;
	private int outHeight;
	private int outWidth;
	private int[] texture;
	private int width;

	protected OffscreenRender(int sourceWidth, int sourceHeight, int outWidth, int outHeight) {
		width = sourceWidth;
		height = sourceHeight;
		this.outWidth = outWidth;
		this.outHeight = outHeight;
		if (framebuffer != null) {
			GLES20.glDeleteFramebuffers(1, framebuffer, 0);
			framebuffer = null;
		}
		if (texture != null) {
			GlUtil.deleteTextures(1, texture);
			texture = null;
		}
		framebuffer = new int[1];
		texture = new int[1];
		GlUtil.genFramebuffers(framebuffer, 0);
		// Texture unit 3 is made active here, so the unbind at the end of the constructor also
		// acts on unit 3.
		GlUtil.activeTexture(GLES20.GL_TEXTURE3);

		GlUtil.genTextures(1, texture, 0);
		GlUtil.bindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
		GlUtil.texImage2D(6408, sourceWidth, sourceHeight, 6408, 5121, null);
		GlUtil.texParameteri(3553, 10242, 33071);
		GlUtil.texParameteri(3553, 10243, 33071);
		GlUtil.texParameteri(3553, 10240, 9729);
		GlUtil.texParameteri(3553, 10241, 9729);

		GlUtil.bindFramebuffer(framebuffer[0]);
		GlUtil.attachTexture(texture[0]);
		final int glCheckFramebufferStatus = GlUtil.checkFramebufferStatus();
		// Failure is only logged, with the status and the pending GL error; the object is still
		// constructed.
		if (glCheckFramebufferStatus != GLES20.GL_FRAMEBUFFER_COMPLETE) {
			LSOLog.e(new StringBuilder().append(": Failed to set up render buffer with status ")
					.append(glCheckFramebufferStatus).append(" and OpenGLES error ").append(GlUtil.getError())
					.toString());
		}

		GlUtil.bindTexture(GLES20.GL_TEXTURE_2D, 0);
		GlUtil.bindFramebuffer(0);
	}

	protected final void begin() {
		GlUtil.bindFramebuffer(framebuffer[0]);
		GlUtil.clearColor(0.0f, 0.0f, 0.0f, 0.0f);
		GlUtil.clear(16640);
		GlSurface.setViewport(width, height);
	}

	protected final void end() {
		GlUtil.bindFramebuffer(0);
		GlSurface.setViewport(outWidth, outHeight);
	}

	protected final void release() {
		// Calling end first switches back to the default framebuffer and the output viewport
		// before the objects are deleted.
		end();

		if (framebuffer != null) {
			GLES20.glDeleteFramebuffers(1, framebuffer, 0);
			framebuffer = null;
		}
		if (texture != null) {
			GlUtil.deleteTextures(1, texture);
			texture = null;
		}
	}
}
