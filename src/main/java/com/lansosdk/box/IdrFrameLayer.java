/*
 * Layer that fills the composition with one image per update, taken either from a bitmap or from a
 * frame read from a file path. A path frame is read into a width*height*3/2 byte buffer, then
 * uploaded and rendered by a GlTextureRenderer, whose texture becomes the layer's input before
 * drawFrame.
 */
package com.lansosdk.box;

public final class IdrFrameLayer extends LSOLayer {
	private byte[] frameBuffer = null;

	private GlTextureRenderer textureEncoder;

	private int textureId = -1;

	/**
	 * 
	 * @param width 图片的宽度
	 * @param height 图片的高度
	 * @param padWidth 画板的宽度
	 * @param padHeight 画板的高度
	 */
	public IdrFrameLayer(int width,int height,int padWidth,int padHeight){
		super(3);
		super.setSource(null, width,height, 3000*1000);
		setRenderSize(padWidth,padHeight,padWidth,padHeight);
		
		super.initRender();
		
		setLayerMirror(false, true);//上下颠倒.
		
		setLooping(true);
		
		//因为要铺满窗口,所以这里设置FILL.
		setScaleType(LSOScaleType.FILL_COMPOSITION);
	}
	
	@Override
	protected final int initRender() { 
		return super.initRender();
	}

	protected final void updateImage(ImageHolder imageHolder) {
		boolean forceUpdate =false;
		if (imageHolder.bitmap != null) {
			textureId = GlDefaults.loadBitmapTexture(imageHolder.bitmap, textureId,forceUpdate);
		} else if (imageHolder.path != null) {
	
			if (textureEncoder == null) {
				int mWidth =imageHolder.width;
				int mHeight=imageHolder.height;
				textureEncoder = new GlTextureRenderer(compWidth, compHeight, mWidth, mHeight);
				frameBuffer = MediaUtils.allocateBytes(mWidth*mHeight*3/2);
				// The buffer and renderer are made once, from the first path image's size, and
				// reused for every later path image.
				MediaUtils.fillChromaNeutral(frameBuffer, mWidth, mHeight);
			}

			// On a failed read, the previous texture id is kept and drawn again.
			if (MediaUtils.feedFrame(imageHolder.path, frameBuffer, 0)<=0) {
				LSOLog.e(" idr:: get one frame error.");
			} else {
				// 使用的frameBuffer的数据.
				textureEncoder.uploadFrame(frameBuffer, 0, true);
				textureEncoder.render(); // 渲染到fbo中. 此后用fbo中的id.
				textureId = textureEncoder.getTextureId();
			}
		} 
		
		setInputTexture(textureId); //先赋值
		
		super.drawFrame(); //后渲染
	}
}
