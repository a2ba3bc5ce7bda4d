/*
 * Draws one texture into its own w x h framebuffer through a LayerTransform and returns the
 * framebuffer's texture. The orthographic matrix maps pixel coordinates 0..w and 0..h, and setSize
 * and setCenter change the transform's shift and anchor between draws.
 */
package com.lansosdk.box;

import android.opengl.Matrix;

public final class RenderPipeline
{
	private float[] mvpMatrix = new float[16];
	private LayerTransform filter=null;
	private ColorShaderProgram drawer=null;
	private FrameBuffer framebuffer = null;
	private int width, height;

	public RenderPipeline(int w, int h)
	{
		width = w;
		height = h;
		Matrix.orthoM(mvpMatrix, 0, 0, w, 0, h, -1, 1);// x,y 和 width,height都是像素,

		filter = new LayerTransform();
		drawer = new ColorShaderProgram();
		drawer.init();
		filter.setAnchorIfUnset(w / 2.0f, h / 2.0f);// 把锚点定坐标系的中心.
		filter.setShift(w, h);

		framebuffer = new FrameBuffer(w, h,(byte) 0);

		filter.resetState();
	}

	/**
	 * 在FBO中绘制输入纹理, 返回绘制结果的纹理.
	 */
	protected int drawFrame(int srcTexture)
	{
		// The clear color is set again before bind on every call. drawFrame must not be called
		// after release, which nulls the framebuffer and the drawer.
		framebuffer.setClearColor(0f, 0f, 0f, 1f);// 黑色背景.
		framebuffer.bind();
		filter.draw(drawer, mvpMatrix, srcTexture);
		GlUtil.resetBinding(0);
		return framebuffer.getTexture();// 这个时候最终数据已经准备好了. 在返回的texture里, 
	}


	public void release()
	{
		if (framebuffer != null)
		{
			framebuffer.release();
			framebuffer = null;
		}
		if (drawer != null)
		{
			drawer.release();
			drawer = null;
		}
	}

	public void setSize(float x, float y)
	{
		filter.setShift(x, y);
	}

	public void setCenter(float x, float y)
	{
		filter.setAnchor(x, y);
	}

}
