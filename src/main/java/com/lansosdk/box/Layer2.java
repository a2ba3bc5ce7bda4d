/*
 * Base of every layer: it holds position, size, rotation, scale and opacity and forwards each to a
 * SceneRenderer. It runs the layer's texture through a chain of filters, animations and effects,
 * and decides from the composition time whether the layer is drawn. setAsset must precede
 * initCanvas, which builds the renderer that onStart and setPosition need. On each frame,
 * advanceTime stores the time that isActive and the effect chain read before render draws.
 * applyEffects and reset work on the effect lists under one lock.
 */
package com.lansosdk.box;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 图层基类, 其他图层都派生自本类.
 * 
 * 本类负责图层的位置, 大小, 旋转, 缩放, 特效和动画等控制.<br/>
 */
public abstract class Layer2 {
	
	/**
	 * Created only by initCanvas; most setters silently drop their value while it is null, but
	 * setPosition and onStart call it directly and so require initCanvas first.
	 */
	private SceneRenderer renderer;
    
    final static int STATUS_PLAYING = 0;// 动画播放中，动画开始后，默认就是播放状态。
    final static int STATUS_STOP = 4;// 动画停止状态

    final static int LAYER_TYPE_CONCAT = 1;
    final static int LAYER_TYPE_CONCATSEPARATE = 2;
    final static int LAYER_TYPE_AECOMLAYER = 3;
    final static int LAYER_TYPE_MV = 5;
    
    
    private String label = null;// 图层标识
    private String sourcePath = null;// 控制的视频源路径
    private int layerType;// 图层类型
    /**
     * Holds only STATUS_PLAYING or STATUS_STOP; setStatus maps any other value to playing.
     */
    private AtomicInteger status = new AtomicInteger(STATUS_PLAYING);// 图层当前状态

    private FrameBuffer2 frameBuffer;// 开始时间帧缓存
    private FrameBuffer2 secondaryBuffer;// 结束时间帧缓存
    
    protected int assetWidth; // 控制素材源视频的宽
    protected int assetHeight;// 控制素材源视频的高
    protected int canvasWidth;// 用于显示的画布的宽 (桌布)
    protected int canvasHeight;// 用于显示的画布的高 (桌布)
    protected int originX;
    protected int originY;

    protected long currentTimeUs = 0; //graphic图层设置的时间.
    private int currentFrame; // 指定的设置纹理句柄
	
    protected long durationUs;// 控制素材的时长
    /**
     * 结束时间点(微秒), 默认为素材的时长.
     */
    protected long endTimeUs;
	
    
    private boolean visible;
    private boolean visibilitySet;
    private boolean positionSet;
    private boolean enabled = false;
    private float rotation;
    
    private float sizeX;
    private float sizeY;
    private float positionX;
    private float positionY;
    
    private float fitWidth;
    private float fitHeight;
    
    private float pivotX;
    private float pivotY;
    
    private float scale = 1.0f; 
    
    private long lastStartUs = 0;
    private long lastEndUs =  0;
    
    private AtomicBoolean looping = new AtomicBoolean(false);// 是否循环
    
    private long assetDurationUs = 0;
    private long lastRenderUs = 0;
    private AtomicBoolean prepared = new AtomicBoolean(false);
    private AtomicBoolean ready = new AtomicBoolean(true);
    
    private AtomicBoolean released = new AtomicBoolean(false);
    private AtomicBoolean running = new AtomicBoolean(false);
    private AtomicBoolean wasActive = new AtomicBoolean(false);
    
    private LSOLayerPosition layerPosition = LSOLayerPosition.NONE;

    private Object lock =new Object();

    /**
     * Filters queued to join activeEffects and filters queued to be released; applyEffects applies
     * both to activeEffects on the next render, removals first.
     */
    private List<FilterWrapper> pendingEffects = new ArrayList<FilterWrapper>();
    private List<FilterWrapper> removedEffects = new ArrayList<FilterWrapper>();
    private List<FilterWrapper> activeEffects = new ArrayList<FilterWrapper>();
    private List<LSOEffect> effects = new ArrayList<LSOEffect>();
    private List<LSOAnimation> animations = new ArrayList<LSOAnimation>();
    
	/** @hide 内部方法 */
    protected Layer2(int type) {
        layerType = type;
        frameBuffer = new FrameBuffer2();
        secondaryBuffer = new FrameBuffer2();
    }

    /** @hide 内部方法 */
    private void setStatus(int newStatus) {
        if (newStatus == STATUS_PLAYING || newStatus == STATUS_STOP) {
            status.set(newStatus);
        } else {
            status.set(STATUS_PLAYING);
        }
    }

	/**
	 * Feeds the texture through each active filter in list order, then each animation, then each
	 * effect, every stage taking the previous stage's output texture, and returns the last output.
	 * With nothing attached, the input texture is returned unchanged. Pending removals and
	 * additions are merged first, so changes made between frames take effect at a frame boundary.
	 */
	private int applyEffects(int textureIn) {
        int out = textureIn;
        
        synchronized(lock){
        	if(removedEffects.size()>0){
        		for(FilterWrapper filter:removedEffects){
        			if(activeEffects.contains(filter)) activeEffects.remove(filter);
        			filter.release();
        		}
        		removedEffects.clear();
        	}
        	if(pendingEffects.size()>0){
        		for(FilterWrapper filter:pendingEffects){
        			if(!activeEffects.contains(filter)) activeEffects.add(filter);
        		}
        		pendingEffects.clear();
        	}
        	
            if (activeEffects.size() > 0) {
                for (FilterWrapper filter : activeEffects) {
                    out = filter.apply(out,assetWidth,assetHeight);
                }
            }
            if (animations != null && animations.size() > 0) {
            	//动画完成后，删除。
            	for (int x = animations.size() - 1; x >= 0; x--) {
                    LSOAnimation animation = animations.get(x);
                    if (animation.isResetPending()) {
                    	animation.releaseRenderers();
                        animations.remove(animation);
                    }
                }
            	
            	for (LSOAnimation animation : animations) {
                    out = animation.renderFrame(out, assetWidth, assetHeight, currentTimeUs);
                }
            }
            if (effects != null && effects.size() > 0) {
            	//如果动画完成后，删除。
               for (int x = effects.size() - 1; x >= 0; x--) {
            	   LSOEffect effect = effects.get(x);
                    if (effect.isCancelled()) {
                    	effect.releaseRenderers();
                    	effects.remove(effect);
                    }
                }
               for(LSOEffect effect:effects){
            	   out = effect.renderFrame(assetWidth, assetHeight,out, currentTimeUs);
               }
            }
        }
		return out;
	}
	
	/** @hide 开始的时候运行，每个图层内部各自实现,（外部程序不需要关心） */
    protected int onStart() {
        // Runs once until reset clears running; the two frame buffers are sized to the canvas, so
        // initCanvas must have set the canvas size first.
        if (running.get()) {
            return 0;
        }
        running.set(true);
  
        renderer.resetSurface();
        frameBuffer.resize(canvasWidth, canvasHeight);
        secondaryBuffer.resize(canvasWidth, canvasHeight);
        return 0;
    }
	
	/** @hide 停止的时候运行，每个图层内部各自实现,（外部程序不需要关心） */
	protected void onStop() {
    }
	
    /**
     * 设置图层旋转的角度 (绕图层图点)
     *
     * @param angle 角度值,度数表示
     */
    public final void setRotation(float angle) {
        // Only the angle sent to the renderer is wrapped into [0, 360): 370 becomes 10 and -90
        // becomes 270, while the rotation field keeps the raw value.
        float normalized = angle;
        while (normalized >= 360) {
            normalized -= 360;
        }
        while (normalized < 0) {
            normalized += 360;
        }
        if (renderer != null) {
            rotation = angle;
            renderer.setRotation(normalized);
        }
    }
	
    /**
     * 图层缩放(以图层中心点)
     *
     * 图层默认大小为实际 视频宽、高
     * 
     * @param sizeX   宽度
     * @param sizeY   高度
     */
    public final void setSize(float sizeX, float sizeY) {
        // Before initCanvas the new size is dropped, and the fields keep the asset size set by
        // setAsset.
        if (renderer != null) {
        	renderer.setViewSize(sizeX, sizeY);
        	
        	this.sizeX =  sizeX;
            this.sizeY =  sizeY;
            pivotX = sizeX;
            pivotY = sizeY;
        }
    }

    //===============================================================================================================================

    /**
     * 仅内部程序调用.
     * 
     * @hide For internal use.
     */
    protected final void initCanvas(int cW, int cH, int oX, int oY) {
        // Position defaults to the canvas centre; the renderer is built from the current asset
        // size, so setAsset must run before this to give it real dimensions.
        canvasWidth  = cW;
        canvasHeight = cH;
        positionX    = canvasWidth / 2f;
        positionY    = canvasHeight / 2f;

        originX = oX;
        originY = oY;

        renderer = new SceneRenderer(assetWidth, assetHeight,canvasWidth,canvasHeight);
    }

    /**
     * 设置图层的坐标(以中心点为参照)
     * 
     * 注意:
     * 如果同时设置了 setPosition 与setLayerPosition,则以setPosition为准. 
     * @param  layerPosInt  {@link LSOLayerPosition} the position of the Layer枚举
     */
	public final void setLayerPosition(LSOLayerPosition  layerPosInt) {
		int ch = canvasHeight;
		float cw = canvasHeight;

		// positionSet tells the following setPosition call to keep layerPosition instead of
		// resetting it to NONE. Example: a 200 x 100 layer at RIGHT_TOP on a 1080-wide canvas is
		// centred at (980, 50).
		layerPosition = layerPosInt;
		positionSet = true;

		if (layerPosInt == LSOLayerPosition.LEFT_TOP) {
			setPosition(sizeX / 2f, sizeY / 2f);
		} else if (layerPosInt == LSOLayerPosition.LEFT_BOTTOM) {
			setPosition(sizeX / 2f, cw - sizeY / 2f);
		} else if (layerPosInt == LSOLayerPosition.RIGHT_TOP) {
			setPosition(canvasWidth - sizeX / 2f, sizeY / 2f);
		} else if (layerPosInt == LSOLayerPosition.RIGHT_BOTTOM) {
			setPosition(canvasWidth - sizeX / 2f, cw - sizeY / 2f);
		} else if (layerPosInt == LSOLayerPosition.LEFT) {
			setPosition(sizeX / 2f, ch / 2f);
		} else if (layerPosInt == LSOLayerPosition.RIGHT) {
			setPosition(canvasWidth - sizeX / 2f, ch / 2f);
		} else if (layerPosInt == LSOLayerPosition.TOP) {
			setPosition(canvasWidth / 2f, sizeY / 2f);
		} else if (layerPosInt == LSOLayerPosition.BOTTOM) {
			setPosition(canvasWidth / 2f, cw - sizeY / 2f);
		} else if (layerPosInt == LSOLayerPosition.CENTER) {
			setPosition(canvasWidth / 2f, ch / 2f);
		}
	}
    
	/**
	 * 设置图层的缩放类型。
	 * 
	 * {@link LSOScaleType#VIDEO_SCALE_TYPE}
	 * {@link LSOScaleType#CROP_FILL_COMPOSITION}
	 * 
	 * @param type {@link LSOScaleType}
	 */
	public final void setScaleType(LSOScaleType type) {
		// The fit size is stored and passed to setSize, so before initCanvas it has no visible
		// effect; any type other than the three listed uses the asset's own size.
		FloatSize fitsize;
		if (type == LSOScaleType.VIDEO_SCALE_TYPE) {
			fitsize = MediaUtils.computeFitSizeInt(assetWidth, assetHeight,canvasWidth, canvasHeight);
		} else if (type == LSOScaleType.CROP_FILL_COMPOSITION) {
			fitsize = MediaUtils.computeFitSizeOrSame(assetWidth, assetHeight,canvasWidth, canvasHeight);
		} else if (type == LSOScaleType.FILL_COMPOSITION) {
			fitsize = new FloatSize(canvasWidth, canvasHeight);
		} else { //LSOScaleType.ORIGINAL
			fitsize = new FloatSize(assetWidth, assetHeight);
		}
		fitWidth = fitsize.x;
		fitHeight = fitsize.y;
		setSize(fitWidth, fitHeight);
	}
    
    /**
     * 为Layer2 设置某个源视频->内部使用
     * 
     * @hide For internal use.
     */
    protected final void setAsset(String filePath, int width, int height, long durationUs) {
        // Resets the layer size to the asset size, rotation to 0 and the end time to the full
        // duration, overwriting in the fields any earlier setSize or setRotation values.
        sourcePath = filePath; // 有可能为null;

        this.assetWidth  = width;
        this.assetHeight = height;
        this.durationUs = durationUs;
        this.assetDurationUs = durationUs;

        LSOLog.d(" asset size is :"+width+" x "+height+  " duration:"+this.durationUs);
        
        sizeX = assetWidth;
        sizeY = assetHeight;
        rotation = 0;
        
        this.endTimeUs =durationUs;
    }
    
    /**
     * 暂停/恢复某个图层的播放状态
     * 
     * @param playing <br/>
     *            true:恢复/播放  <br/>
     *            false:暂停
     */
    public final void setPlaying(boolean playing) {
        setStatus(playing ? STATUS_PLAYING : STATUS_STOP);
    }

    /**
     * 设置合成时间戳 (GPU 独有)
     * 
     * @hide For internal use.
     * @param ts 时间戳(微秒为单位)
     * @return boolean
     */
    protected final boolean advanceTime(long ts) {
        // The time is stored even when the layer is stopped, so the effect chain and isActive see
        // it; the return value only reports whether the layer is playing.
        currentTimeUs = ts;
        return status.get() == STATUS_PLAYING;
    }
    
    /**
     * @param value 缩放值
     */
    public final void setScale(float value) {
    	if (renderer != null) {
    		this.scale = value; 
            renderer.setScale(value);
    	}
    }
    
    /**
     * 设置图层坐标(针对中心点),注意 GPU的图层，原点在左下角,手机屏幕坐标在左上角 .<br/>
     * <br/>
     * 
     * @param px X 轴坐标(px为单位)
     * @param py Y轴坐标(px为单位)
     */
    public final void setPosition(float px, float py) {
        positionX = px;
        positionY = py;

        // A direct call clears any preset from setLayerPosition; a call made by setLayerPosition
        // keeps it because positionSet is true, and the flag is reset for the next call.
        if(!positionSet) layerPosition=LSOLayerPosition.NONE;//取消设置的坐标
        positionSet = false;
        
        // 屏幕坐标转换为GPU坐标(原点在左下角)
        float pY=canvasHeight-py;
        renderer.setCenter(px,pY);
    }

    //===============================================================================================================================
    // Protected methods
    /**
     * 设置当前的纹理,一般派生类使用
     * 
     * @param frame int
     */
    protected final void setCurrentFrame(int frame) {
        currentFrame = frame;
    }

    /**
     * 设置当前图层的可见度
     * 
     * @param v  true表示可见, false表示不可见.
     */
    public final void setVisible(boolean v) {
    	if (renderer != null) {
    		visible = v;
    		visibilitySet = true;
    		renderer.setMirror(v,true);
    	}
    }

    /**
     * @hide 内部方法 子类渲染图层时,注意必须派生本方法.
     */
    protected void render() {
    	// Subclasses set currentFrame to their input texture and then call this. Afterwards
    	// currentFrame holds the renderer's output texture, which updateStartRange and
    	// updateEndRange draw from.
    	if (renderer != null) {
        	//应用所有的动画和视频对应的特效.
            currentFrame = applyEffects(currentFrame);
            
            //渲染纹理到view(或FBO)
    		currentFrame = renderer.renderFrame(currentFrame);
		}
    }

    /** @hide 内部方法 重置图层(清空纹理) */
    protected void reset() {
    	// Filters still in pendingEffects are not released here and will be merged on the next
    	// applyEffects; animations and effects release their renderers but stay in their lists.
    	synchronized(lock){
    		
    		for(FilterWrapper filter:removedEffects){
    			filter.release();
    		}
    		removedEffects.clear();
    		
    		for(FilterWrapper filter:activeEffects){
    			filter.release();
    		}
    		activeEffects.clear();
            
            
            if (animations != null && animations.size() > 0) {
                for (int i = animations.size() - 1; i >= 0; i--) {
                    LSOAnimation anim = animations.get(i);
                    anim.releaseRenderers();
                }
            }
            if (effects != null && effects.size() > 0) {
                for (int i = effects.size() - 1; i >= 0; i--) {
                	LSOEffect e = effects.get(i);
                    e.releaseRenderers();
                }
            }
    	}
        // Clearing running lets the next onStart reset the surface and resize the buffers again.
        running.set(false);
    }

    /**
     * 判断图层是否有效 ,在GPU开始的时候会不断地回调本方法.
     * <p>如果图层无效,则不会加入到显示桌布上.
     * @return boolean true 图层有效,(外部项目调用)
     */
    protected boolean isActive() {
        // A layer is inactive when stopped, more than 5 ms before time zero, or, when not looping,
        // more than 5 ms past endTimeUs. Example with endTimeUs 3,000,000: 3,004,000 is active and
        // 3,006,000 is not; -4,000 is active and -5,000 is not.
        if (status.get() == STATUS_STOP) {
            return false;
        }

        // 如果提前5毫秒,不认为是无效
        boolean notLooping = ( currentTimeUs < 0 && 0 - currentTimeUs >= 5 * 1000)
                || (!looping .get() && currentTimeUs > endTimeUs + 0 + 5 * 1000);

        if (notLooping) {
            // onStop fires only on the transition from active to inactive, not on every inactive
            // frame.
            if (wasActive.get()) {
                onStop();
                wasActive.set(false);
            }
            return false;
        } else {
            wasActive.set(true);
            return true;
        }
    }

    /** @hide 内部方法,把当前纹理更新到开始时间帧缓存 */
    protected void updateStartRange() {
        // Draws whatever texture currentFrame holds at the time of the call: the input texture
        // before render, or the processed output after it.
        if (frameBuffer != null) {
        	frameBuffer.draw(currentFrame);
        }
    }

    /** @hide 内部方法,把当前纹理更新到结束时间帧缓存 */
    protected void updateEndRange() {
        if (secondaryBuffer != null) {
        	secondaryBuffer.draw(currentFrame);
        }
    }

    /**
     * 默认图层是不循环播放的. 调用本方法后,图层会循环播放
     * 
     * 外部调用时,注意: 如果图层是拼接图层, 调用本方法时,会警告
     */
    public final void enableLoop() {
    	// Concat layers only log a warning and stay non-looping.
    	if(layerType==LAYER_TYPE_CONCAT||layerType==LAYER_TYPE_CONCATSEPARATE){
    		LSOLog.w("concat layer not support looping. (拼接图层不支持循环)");
    	}else{
    		looping.set(true);
    	}
    }

    /**
     * 暂停渲染器.
     */
    protected final void refreshRenderer() {
    	 // Only calls pause on the renderer; nothing happens before initCanvas.
    	 if(renderer!=null)
    		 renderer.pause();
    }
    
    //===============================================================================================================================
    
    /**
     * 返回图层的对象描述.
     */
    @Override
    public String toString() {
        String s = "Layer Size: " + sizeX + " x " + sizeY + '\n' + " position:" + positionX + " x "+ positionY ;

        return s;
    }

    /** Builds the renderer at the sizes set so far; a source calls it once its input is open. */
    protected void setupLayer() {
        // Builds a new SceneRenderer and recentres the position fields on the canvas; size,
        // rotation, scale and opacity sent to the previous renderer are not re-applied here.
        initCanvas(canvasWidth, canvasHeight, originX, originY);
    }

    public final void setAlpha(float alpha) {
        // Before initCanvas the opacity is dropped and is not stored for later.
        if (renderer != null) {
            renderer.setOpacity(alpha);
        }
    }

    /** Frees the layer's effects; sources free their own input after this. */
    protected void release() {
        // Goes through reset, so running is cleared as well.
        reset();
    }

    /** Whether the layer draws at the current time; a source can hold its frame back. */
    protected boolean shouldDraw() {
        return true;
    }

    protected void onBegin() {
    }

    protected void onEnd() {
    }
}
