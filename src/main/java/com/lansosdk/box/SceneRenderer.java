/*
 * Draws one input texture into its own offscreen FrameBuffer through a TextureTransform and an
 * EffectShaderProgram, using an orthographic matrix that spans the canvas. Position, rotation,
 * mirroring and view size go to the transform; crop, tint and colour values go to the shader
 * program. The framebuffer is created only by resize or resetSurface, so renderFrame returns -1
 * until one of them has run. resize also keeps the centre at the same proportion of the canvas.
 */
package com.lansosdk.box;

import android.opengl.Matrix;

/**
 * 用于进行渲染画面.
 * 本类被各个layer(图层)调用,用于渲染画面,各个layer渲染后会统一合成到全局的画面中, 所以内部实现了离屏像素渲染.
 * 本类提供功能: 支持图像的crop,放大,缩圆,平移,旋转,本软件主要以layer类来设置这些操作, 各个layer的类有区分,请留心查看.
 * <p>
 */
public final class SceneRenderer {
	/**
	 * Orthographic projection from 0 to canvasWidth horizontally and 0 to canvasHeight vertically;
	 * resize rebuilds it.
	 */
	private float[] matrix = new float[16]; //统一调用的一个4*4矩阵
	private TextureTransform renderer = null;
	private EffectShaderProgram filter = null;
	private FrameBuffer surface = null;  //离屏像素
	
	private float rotation = 0.0f;
	private boolean safeAreaEnabled = false;
	private int canvasHeight;
	private int canvasWidth;
	private float centerX;   //渲染的中心X
	private float centerY;	//渲染的中心Y
	private float scale = 1.0f;
	private float opacity = 1.0f;  //透明度.
	private float sharpness = 1.0f;
	private float vignette = 1.0f;
	private float viewHeight;
	private float viewWidth; //版面宽度
	
	/**
	 * 初始化本类.(画面大小)
	 * @param viewWidth
	 * @param viewHeight
	 * @param canvasWidth
	 * @param canvasHeight
	 */
	public SceneRenderer(int viewWidth, int viewHeight, int canvasWidth, int canvasHeight)
	{
	      this.viewWidth = viewWidth;
	      this.viewHeight = viewHeight;
	      this.canvasWidth = canvasWidth;
	      this.canvasHeight = canvasHeight;
	      Matrix.orthoM(matrix, 0, 0.0f, canvasWidth, 0.0f, canvasHeight, -1.0f, 1.0f); //矩阵初始化.
	      renderer = new TextureTransform();
	      
	      centerX = (float)canvasWidth/2.0f;
	      centerY = (float)canvasHeight/2.0f;
	      rotation = 0.0f;
	      
	      // Anchors at the canvas centre unless the transform already has an anchor; the view size
	      // is passed as the shift.
	      renderer.setAnchorIfUnset(centerX, centerY);
	      renderer.setShift(this.viewWidth, this.viewHeight);
	      filter = new EffectShaderProgram();
	}

	/**
	 * 获取画面的宽度.
	 * @return the canvasWidth
	 */
	public final int getCanvasWidth() {
		return this.canvasWidth;
	}
	
	/**
	 * 渲染当前画面到离屏像素上.
	 * @param previousId
	 * @return 离屏像素的纹理, 没有离屏像素时返回-1
	 */
	protected final int renderFrame(int previousId) 
	{
		int result=-1;
		if(surface!=null)
		{
			surface.bind();
			// Afterwards the default framebuffer is rebound, and the returned texture id comes
			// from unbinding the offscreen surface.
			renderer.draw(filter, matrix, previousId);
			GlUtil.bindFramebuffer(0);
		    result=surface.unbind();
		}
	    return result;
	}
	
	/**
	 * 旋转x度, 0---360
	 * @param rotate
	 */
	public final void setRotation(float rotate) 
	{
		// The field keeps the value as given; only the renderer gets the angle wrapped into 0 to
		// 360, so -90 becomes 270 and 725 becomes 5.
		this.rotation = rotate;
		while ((rotate) >= 360.0f){
			rotate = (rotate)- 360.0f;
        }
		while ((rotate) < 0){
			rotate = (rotate) + 360.0f;
        }
        renderer.setRotation(rotate);
	}
	
	/**
	 * 设置版面的大小;  在这个大小上进行crop.进行缩放.
	 * @param viewW
	 * @param viewH
	 */
	public final void setViewSize(float viewW, float viewH)
	{
		// Update the reference frame.
		this.viewWidth = viewW;
		this.viewHeight = viewH;
		
		renderer.setShift(viewW, viewH);
		if(filter!=null)
		{
			// The view width cancels out of the safe-area crop: fx is 8/1280 = 0.00625, fy
			// 0.99375, cw 0.9875 and sx 0.00625.
			if(this.safeAreaEnabled)
			{
				float fx = 8.0f * viewW / 1280.0f / viewW;
				float fy = 1.0f - fx;
				float cw = fy - fx;
			    float sx = (1.0f - cw) / 2.0f;
			    filter.setCrop(fx, fy, sx, cw + sx);
			}
		}
	}
	
	/**
	 * 设置背景色.
	 * @param r
	 * @param g
	 * @param b
	 */
	public final void setBackgroundColor(float r,float g,float b)
	{
		if(filter!=null)
		{
			filter.setTint(r,g,b,1.0f);
		}
	}
	
	public final void setClearColor(float r,float g,float b,float a)
	{
		if(surface!=null)
		{
			surface.setClearColor(r, g, b, a);
		}
	}
	/**
	 * 调整大小，重新建立矩阵
	 * @param width
	 * @param height
	 */
	protected final void resize(int width,int height)
	{
		// The old surface is destroyed before the canvas size changes, and a new one of the new
		// size is made at the end.
		if(surface!=null)
		{
			surface.destroy();
			surface=null;
		}
		
		// Keeps the centre at the same share of the canvas: centre 640,360 on 1280x720 becomes
		// 960,540 on 1920x1080. If half the view would then pass the far edge of an axis, that
		// axis is recentred.
		float wr = centerX / this.canvasWidth; //中心点在横向上的位置的比例
        float hr = centerY / this.canvasHeight; //中心点在纵向上的位置的比例.
        this.canvasWidth = width;
        this.canvasHeight = height;
        
        this.centerX =  wr * this.canvasWidth;  //对于centerX,center Y的值进行相应缩放.
        this.centerY =  hr * this.canvasHeight;
        
        if(centerX + viewWidth/2.0f > this.canvasWidth)
        {
        	this.centerX =  this.canvasWidth / 2.0f;
        }
        
        if(centerY + viewHeight /2.0f> this.canvasHeight)
        {
        	 this.centerY =  this.canvasHeight/ 2.0f;
        }
        
        setCenter(centerX,  centerY);
	    // The matrix maps canvas units, so it is rebuilt for the new size.
	    Matrix.orthoM(matrix, 0, 0.0f,  this.canvasWidth, 0.0f,  this.canvasHeight, -1.0f, 1.0f);
	    
        surface = new FrameBuffer(width, height);
	}
	
	public final void setSafeAreaEnabled(boolean enabled)
	{
		this.safeAreaEnabled = enabled;
		// Uses the renderer's current horizontal shift, which the constructor and setViewSize set
		// to the view width; disabling sets an all-zero crop.
		if(this.safeAreaEnabled)
		{
			float width = renderer.getShiftX();
			float fx = 8.0f * width / 1280.0f / width;
			float fy = 1.0f - fx;
			float cw = fy - fx;
			float sx = (1.0f - cw) / 2.0f;
			filter.setCrop(fx, fy, sx, cw + sx);
		}
		else
		{
			filter.setCrop(0.0f, 0.0f, 0.0f, 0.0f);
		}
	}
	
	protected final void setMirror(boolean hMirror,boolean vMirror){
		renderer.setFlip(hMirror, vMirror);
	}
	
	public final int getCanvasHeight() {
		return this.canvasHeight;
	}

	
	/**
	 * 当前的layer放大多少倍. 
	 * @param value
	 */
	public final void setScale(float value) 
	{
		this.scale = value;
		if(filter!=null)
		{
			filter.setAlpha(value);
		}
	}
	
	/**
	 * 设置中心点,这个值不能大于版面大小. 设置中点后，会将当前中点的值放在新的中心位置.
	 * @param x
	 * @param y
	 */
	public final void setCenter(float x,float y) 
	{
		this.centerX = x;
        this.centerY = y;
		// The anchor y is mirrored within the canvas height to match the matrix, whose y runs
		// upward from 0: on a 720-high canvas, y 100 gives anchor y 620.
		float cy=this.canvasHeight-this.centerY;
        renderer.setAnchor(this.centerX, cy);
	}
	
	/**
	 * 当前的layer cropX,Y是基于Texture坐标系来说的，所以他的x,y位于左下角， 而crop的width,height的值是不变的.
	 * @param x     (0---1.0f)这个值是Crop的起始x,y坐标.
	 * @param y
	 * @param width
	 * @param height
	 */
	public final void setCropRegion(float x,float y,float width,float height)
	{
		if(filter!=null)
		{
			filter.setCrop(x, y, width, height);
			// Setting a crop also sets the tint to all zeros, replacing any colour set by
			// setBackgroundColor.
			filter.setTint(0f, 0f, 0f, 0f);
		}
	}
	
	
	
	/**
	 * 重新初始化滤镜, 并重新建立离屏像素.
	 */
	public final void resetSurface()
	{
		 // Reinitialises the shader program and makes a framebuffer at the current canvas size.
		 filter.init();
		 surface = new FrameBuffer(this.canvasWidth, this.canvasHeight);
	}
	
	
	/**
	 * @param value
	 */
	public final void setOpacity(float value)
	{
		this.opacity = value;
		if(filter!=null)
		{
			filter.setRed(this.opacity);
		}
	}
	public final void pause() 
	{
		renderer.resetFlip();
	}
	public final void setSharpness(float value)
	{
		this.sharpness = value;
		if(filter!=null)
		{
			filter.setGreen(this.sharpness);
		}
	}
	protected final void resume()
	{
		renderer.resetHelper();
	}
	public final void setVignette(float value) 
	{
		this.vignette = value;
		if(filter!=null){
			filter.setBlue(this.vignette);
		}
	}
	public final void release() 
	{
		if(surface!=null){
			surface.release();
			surface=null;
		}
		if(filter!=null)
		{
			filter.release();
			filter=null;
		}
	}

	

	/** Binds the offscreen surface for drawing, when it has been created. */
	protected final void begin()
	{
		if(surface!=null){
			surface.bind();
		}
	}

	protected final void end()
	{
		// The default framebuffer is bound before the surface is unbound, as in renderFrame.
		GlUtil.bindFramebuffer(0);
		if(surface!=null){
			surface.unbind();
		}
	}
}
