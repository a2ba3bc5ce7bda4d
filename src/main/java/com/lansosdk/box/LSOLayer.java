/*
 * Base class of every composition layer. It holds the source size and duration, and the layer's
 * place in the composition: start time, display length, position, scale, rotation and mirror.
 * Subclasses hand a source texture to setInputTexture, and drawFrame then runs it through
 * applyFilters, the SceneRenderer that places it on the canvas, and any background blur or bitmap
 * filter. Setters may run on other threads; those touching filter, animation or effect lists only
 * queue or mark work under lock, and the render thread applies or releases it on the next frame.
 * setRenderSize must come before anything that needs layerRenderer, because many setters do
 * nothing while it is null.
 */
package com.lansosdk.box;

import android.graphics.Color;

import com.lansosdk.LanSongFilter.LanSongBlurFilter;
import com.lansosdk.LanSongFilter.LanSongFilter;
import com.lansosdk.LanSongFilter.LanSongGaussianBlurFilter;
import com.lansosdk.LanSongFilter.LanSongTwoInputFilter;
import com.lansosdk.box.filters.BitmapInputFilter;
import com.lansosdk.box.filters.LayerInputFilter;
import com.lansosdk.box.filters.LayerOutputFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LSOLayer
{
		/**
		 * Type codes as tested below are 1 concat video, 2 concat bitmap, 3 bitmap, 5 MV and 7
		 * video.
		 */
		protected LSOLayer(int type)
		{
			layerType=type;
			// Created here so resizeFrameBuffer, beginDraw and endDraw always have a buffer to
			// work on.
			frameBuffer=new FrameBuffer2();
		}
		
		private int layerType;
		
		/**
		 * Source size in pixels. applyFilters passes it to every stage as the input size, and the
		 * background filters are initialised with it.
		 */
		protected int originalWidth;
		protected int originalHeight;
		//图层所在合成的宽和高;这个值和后面的layerWidth及layerHeight不一样;
		protected int compWidth;
		protected int compHeight;
		
		//图层原始视频时长.(并不是裁剪后的时长)
		protected long originalDurationUs;
		//图层原始路径
		private String originalPath = null;
		

		
		//图层的显示开始时间,相对于合成的时间
		private long startTimeOfComp=0;
		
		//图层渲染器, 负责位置,缩放,旋转,颜色等的绘制;
		protected SceneRenderer layerRenderer=null;
				
		//图片layer的中心点位置,相对于合成宽和高的位置;
		private float positionX;
		/**
		 * Centre of the layer in composition pixels, with y growing downwards; setPosition flips y
		 * before passing it to the renderer.
		 */
		private float positionY;

		//图片或视频缩放后的宽和高
		private float scaleWidth;
		/**
		 * Last size set through setScaleType, setScaleFactor or setScaledValue. It is returned by
		 * the getters and not read back from the renderer.
		 */
		private float scaleHeight;
		
		//当前的宽和高
		protected float layerWidth;
		/**
		 * ClipVideoLayer resets these to its crop size on every frame.
		 */
		protected float layerHeight;
		
		/**
		 * Stored exactly as passed; only the renderer receives the value folded into 0..360.
		 */
		private float rotation;

		
		/**
		 * Remembers the last visibility result, so onDisplayEnd fires only on the change from
		 * shown to hidden.
		 */
		private AtomicBoolean displayed=new AtomicBoolean(false);
		   
		/**
		 * Upper limit for currentTimeUs and the end of a looping layer's span. It stays 0 until
		 * setEndTimeUs or setCompInfo sets it.
		 */
		private  long endTimeUs=0;
		
		private Updatable timeTracker=null;
		/**
		 * playAnimation hands its time range to this; while it is null, playAnimation only logs.
		 */
		private TimeRangeListener animationScheduler=null;
		private float touchRotateAngle=0f;//在旋转图层时用到;和图层的rotate是不同的;
		/**
		 * Besides the flag, setSelected switches the renderer's safe area.
		 */
		private AtomicBoolean selected =new AtomicBoolean(false);
		private AtomicBoolean touchEnable =new AtomicBoolean(true);
		private AtomicBoolean looping =new AtomicBoolean(false); //是否循环
		
		private boolean mirrorX;
		private boolean mirrorY;
		
		/**
		 * Default 1.0, changed only while layerRenderer exists.
		 */
		private float opacityPercent=1.0f;
		
		/**
		 * The colour values default to 1.0, meaning no change. They are kept for the getters, and
		 * the ColorFilterChain receives the same numbers.
		 */
		private float brightnessPercent2X=1.0f;
		private float contrastFilterPercent2X=1.0f;
		private float saturationFilterPercent2X=1.0f;
		private float whiteBalanceFilterPercent2X=1.0f;
		private float hueFilterPercent2X=1.0f;
		private float exposureFilterPercent2X=1.0f;
		private float sharpFilterPercent2X=1.0f;
		/**
		 * 0 means beauty is off; setBeautyLevel disables the chain at that value.
		 */
		private float beautyLevel=0.0f;
		/**
		 * cutEndTimeUs becomes the source length in setSource, so an untrimmed layer reports its
		 * full range.
		 */
		private long cutStartTimeUs=0;
		private long cutEndTimeUs=0;
		private AtomicBoolean touching=new AtomicBoolean(false);
		
		/**
		 * Built by the first colour setter; before that, applyFilters skips the colour stage.
		 */
		private ColorFilterChain filterAdjuster;
		/**
		 * Guards the filter queues, active filters, animations, effects, mosaic rects and the
		 * beauty and colour chains, which are shared by API callers and the render thread.
		 */
		private Object lock =new Object();
		
		/**
		 * Queues filled by the add and remove calls on any thread; applyFilters moves them into
		 * activeFilters under the lock.
		 */
		private List<FilterWrapper> filtersToAdd =new ArrayList<FilterWrapper>();
		private List<FilterWrapper> filtersToRemove =new ArrayList<FilterWrapper>();
		private List<FilterWrapper> activeFilters =new ArrayList<FilterWrapper>();
		/**
		 * Both lists are drawn in insertion order, and entries are removed only on the render
		 * thread after being marked.
		 */
		private List<LSOEffect> effects=new ArrayList<LSOEffect>();
		private List<LSOAnimation> animations=new ArrayList<LSOAnimation>();
		private LSOAnimation endAnimation=null; //用来获取在图层退出时的动画.
		private LSOAnimation headAnimation=null; //用来获取在图层入场的动画.
 
		
		private int textureId=0;  //在输入输出中传递的时候, 需要用到的纹理id,
		private FrameBuffer2 frameBuffer;    //图层本身的输出buffer
		/**
		 * Composition time of the frame being drawn; animations and effects receive it in
		 * applyFilters.
		 */
		protected long currentTimeUs=0;

		private long startTimeUs;
		/**
		 * isActive reads it; a removed layer takes no part in drawing.
		 */
		private AtomicBoolean removedFromComp =new AtomicBoolean(false);
		
		/**
		 * Only the flag changes on API threads; the filters themselves are built and released in
		 * applyFilters.
		 */
		private AtomicBoolean greenMatting=new AtomicBoolean(false);
		private ArrayList<FilterWrapper> greenMattingFilters =new ArrayList<FilterWrapper>();
		

		private long displayDurationUs;//最后对外呈现的时长;
		/**
		 * Starts true so the first thumbnail request always builds.
		 */
		protected AtomicBoolean thumbnailDirty =new AtomicBoolean(true);
		/**
		 * Guards initRender against a second run; releaseResources clears it.
		 */
		protected AtomicBoolean initialized =new AtomicBoolean(false);

		private BackgroundBlurFilter backgroundBlurFilter=null;
		/**
		 * Kept so a blur filter created later in setInputTexture starts at the chosen level.
		 */
		private float blurLevel=0.0f;
		private AtomicBoolean backgroundBlurEnabled =new AtomicBoolean(false);
		
		private BackgroundBitmapFilter backgroundBitmapFilter=null;
		private AtomicBoolean backgroundBitmapEnabled=new AtomicBoolean(false);
		/**
		 * The asset last chosen by setBackGroundBitmap; setInputTexture compares it with the
		 * filter's asset by reference.
		 */
		private BitmapAsset backgroundBitmap=null;
		
		
		/**
		 * Named placement last set through setPosition(LSOLayerPosition); a direct setPosition(x,
		 * y) resets it to NONE.
		 */
		protected LSOLayerPosition position=LSOLayerPosition.NONE;
		/**
		 * Tells setPosition(x, y) that the call comes from the named overload, so the named
		 * position survives it.
		 */
		private boolean positionSet=false;
		
		//绘制屏幕分辨率
		private int viewWidth;
		/**
		 * Size of the surface the layer is drawn to; frame buffer and mosaic rects use it, and
		 * position helpers convert between it and the composition.
		 */
		private int viewHeight;
		
		/**
		 * Remembered so drawFrame can apply it again when the composition size changes;
		 * setScaledValue clears it.
		 */
		protected LSOScaleType scaleType=LSOScaleType.NONE;
		
		
		protected String tag =null;
		private Object userObject=null;;

		//初始化画布相关的
		protected int initRender(){
			// layerRenderer must already exist, which means setRenderSize has run.
			if(initialized.get()) return 0;  //初始化过了, 就不用再初始化.
			
			initialized.set(true);
			layerRenderer.resetSurface();

			// The frame buffer is sized to the view, not to the composition.
			frameBuffer.setSize(viewWidth, viewHeight);			
			return 0;
		}
		
			
		
		/**
		 * 设置textureID, 
		 * @param id
		 */
		protected final void setInputTexture(int id){
			
			
			textureId = id;
			// Background filters are created and released here, per frame on the render thread,
			// from the flags the public setters change. A setter therefore takes effect only at
			// the next frame.
			if(backgroundBlurEnabled.get()){
				// Created with the source size and composition and view sizes, then given the
				// current blurLevel, because setBackGroundBlurLevel cannot reach a filter that
				// does not exist yet.
				if(backgroundBlurFilter==null){
					backgroundBlurFilter =new BackgroundBlurFilter();
					backgroundBlurFilter.init(null, originalWidth, originalHeight,displayDurationUs);
					backgroundBlurFilter.prepare();
					backgroundBlurFilter.setRenderSize(compWidth, compHeight, viewWidth, viewHeight);
					backgroundBlurFilter.activate();
					backgroundBlurFilter.setBlurLevel(blurLevel);
				}
			}else{
				if(backgroundBlurFilter!=null){
					backgroundBlurFilter.release();
					backgroundBlurFilter =null;
				}
			}
			if(backgroundBitmapEnabled.get()){

				// The asset is compared by reference. Passing a different BitmapAsset object
				// forces the filter to be rebuilt, even if it holds the same image.
				if(backgroundBitmapFilter!=null){
					/*
					 * 背景图片已更换时, 释放旧的filter,
					 * 后面重新创建.
					 */
					if(backgroundBitmap!=backgroundBitmapFilter.asset){
						backgroundBitmapFilter.release();
						backgroundBitmapFilter=null;
					}
				}
				
				
				if(backgroundBitmapFilter==null){
					// Rebuilt with the current asset and the same sizes as the blur filter.
					backgroundBitmapFilter =new BackgroundBitmapFilter(backgroundBitmap);
					backgroundBitmapFilter.init(null, originalWidth, originalHeight,displayDurationUs);
					backgroundBitmapFilter.prepare();
					backgroundBitmapFilter.setRenderSize(compWidth, compHeight, viewWidth, viewHeight);
					backgroundBitmapFilter.activate();
				}
			}else{
				if(backgroundBitmapFilter!=null){
					backgroundBitmapFilter.release();
					backgroundBitmapFilter =null;
					
					// The background bitmap is released only when the bitmap background is
					// switched off, after its filter has been released.
					if(backgroundBitmap!=null){
						backgroundBitmap.release(); //只有这里才会去释放.
						backgroundBitmap=null;
					}
				}
			}
			
			// The blur filter receives the raw input texture, before any filter stage, so the
			// blurred background shows the unfiltered source.
			if(backgroundBlurFilter!=null){
				backgroundBlurFilter.setInputTexture(textureId);
			}
		}
		
		/**
		 * 设置合成的宽高和绘制View的宽高;
		 * 
		 * @param canvasWidth
		 * @param canvasHeight
		 * @param canvasViewWidth
		 * @param canvasViewHeight
		 */
		protected final void setRenderSize(int canvasWidth, int canvasHeight,int canvasViewWidth,int canvasViewHeight){
			

			// Every call recentres the layer in the composition and drops any earlier position.
			// For example, 1280x720 gives 640, 360.
			this.compWidth=canvasWidth;
			this.compHeight=canvasHeight;
			
			this.positionX=compWidth/2.0f;
			this.positionY=compHeight/2.0f;
			
			this.viewWidth=canvasViewWidth;
			this.viewHeight=canvasViewHeight;


			// The renderer is built only once. Later size changes reach it through the resize in
			// drawFrame.
			if(layerRenderer==null){
				layerRenderer=new SceneRenderer(originalWidth, originalHeight, compWidth, compHeight);
			}

			
			// Existing background filters follow the new sizes at once.
			if(backgroundBlurFilter!=null){
				backgroundBlurFilter.setRenderSize(compWidth, compHeight, viewWidth, viewHeight);
			}			
			if(backgroundBitmapFilter!=null){
				backgroundBitmapFilter.setRenderSize(compWidth, compHeight, viewWidth, viewHeight);
			}
			
		}
		
		
		
		
		
		//设置的合成 的开始显示时间,相对于整个合成的时间。
		public void setStartTimeOfComp(long startTime){
			// Negative values are ignored and the old start stays.
			if(startTime>=0){
				this.startTimeOfComp=startTime;
			}
		}
		
		//设置图层的结束时间; 当前时间超过此值时, 会被限制为此值.
		protected final void setEndTimeUs(long endTimeUs){
			this.endTimeUs=endTimeUs;
		}
		
		/**
		 * 在创建layer的时候设置,设置路径,长宽,以及original时长
		 * 
		 * @param path
		 * @param inputWidth
		 * @param inputHeight
		 * @param duration
		 */
		protected final void setSource(String path, int inputWidth,int inputHeight,  long duration){
			
			// Resets size, rotation, cut end and all three durations, so it must run before any
			// user setting that depends on them.
			originalPath=path;
			originalWidth=inputWidth;
			originalHeight=inputHeight;
			originalDurationUs =duration;
			
			cutEndTimeUs=originalDurationUs;

		
			layerWidth=inputWidth;
			layerHeight=inputHeight;
			rotation=0;
			
            displayDurationUs=originalDurationUs;
            durationUs=duration;
            visibleDurationUs=duration;
		}
		

//--------------------------------------------------对外回调部分.---------------------------------------------		
		/***
		 *  绘制前回调;
		 */
		protected void onPrepare(){
			
		}
		
		protected  void onDisplayEnd(){
			
		}
		protected void onRelease(){
			
		}
		/**
		 * Same flag as isRemovedFromComp, for internal callers.
		 */
		protected final boolean isRemovedInternal(){
			return  removedFromComp.get();
		}


		protected  boolean isCustomDrawEnabled(){
			return false;
		}
		

		/**
		 * Layers without audio fall back to these defaults; video layers override them.
		 */
		public float getAudioVolume(){
			LSOLog.e("get Audio  Volume error. use parent LSOLayer method");
			return 1.0f;
		}
		public void setAudioVolume(float value){
		}
		
		public String getXunFeiAudioPath(){
			LSOLog.e("getXunFeiAudioPath error. return null");
			return null;
		}
		public long getCutStartTimeUs(){
			 return this.cutStartTimeUs;
		 }

		public long getCutEndTimeUs(){
			 return this.cutEndTimeUs;
		 }
		/**
		 * Thumbnails cover the display length, which for a looping layer runs up to endTimeUs.
		 */
		public long getThumbnailDurationUs(){
			return getDisplayDurationUs();
		}
		/**
		 * 检查本图层, 是否是当前时间点正在显示;
		 * @return
		 */
		public boolean isDisplayAtCurrentTime(){
			 // Goes through updateDisplayState, so it may clamp currentTimeUs and fire
			 // onDisplayEnd.
			 return updateDisplayState();
		}

		/**
		 * A looping layer lasts until endTimeUs. For example, a start of 2 s and an end of 10 s
		 * give 8 s, whatever the source length.
		 */
		public long getDisplayDurationUs(){
			if(looping.get()){
				return endTimeUs -startTimeOfComp;
			}else{
			    return displayDurationUs;
			}
		}

		public boolean isInit(){
			return initialized.get();
		}
		public int getLayerType(){
			return layerType;
		}
//------------------------------------------------------------------------------------------------------
       public   boolean isConcatVideoLayer(){
		   // The type checks compare the code passed to the constructor, which never changes.
		   return layerType == 1;
	   }

		public  boolean isConcatBitmapLayer(){
			return layerType == 2;
		}
		public boolean isMVLayer(){
			return layerType==5;
		}
		
		public boolean  isBitmapLayer(){
			return layerType == 3;
		}
		public boolean isVideoLayer(){
			return layerType == 7;
		}
		public boolean isVideoReverse(){
			LSOLog.e("layer video reverse call error. return false");
			return false;
		}
		
		
		public String getOriginalPath(){
			return originalPath;
		}
		
		/**
		 * Returns true only if the file exists and contains a mask line.
		 */
		public static boolean isEffectJson(String jsonPath){
			boolean ret=false;
			if(FileUtil.exists(jsonPath) && MediaUtils.hasMaskLine(jsonPath)){
				ret=true;
			}
			return ret;
		}
		
		/**
		 * Created lazily under the lock because applyFilters reads it on the render thread.
		 */
		private void ensureFilterAdjuster(){
			synchronized (lock){
				if(filterAdjuster==null){
					filterAdjuster=new ColorFilterChain();
				}
			}
		}
		
		/**
		 * Built on the first setBeautyLevel call. Level 0 only disables it, and releaseResources
		 * frees it.
		 */
		private BeautyFilterChain  beautyFilter;
		
		
		/**
		 *  设置美颜级别, 为0时关闭美颜.
		 *  
		 * @param level  美颜级别
		 */
		public void setBeautyLevel(float level){
			this.beautyLevel=level;
			
			// Creation is under the lock because applyFilters reads the field on the render
			// thread; the level call runs outside it.
			synchronized (lock){
				if(beautyFilter==null){
					beautyFilter=new BeautyFilterChain();
				}
			}
			
			// A level of exactly 0 disables the chain; applyFilters still calls it every frame.
			if(level==0){
				beautyFilter.disable();
			}else{
				beautyFilter.setBeautyLevel(level);
			}
		}
        /**
         * Runs on the render thread once per frame, with the lock held, and chains every stage by
         * feeding each output texture into the next. The order is beauty, colour adjustment,
         * queued filter removals, queued filter additions, active filters, the four mosaic rects,
         * green matting, animations and then effects. Changing this order changes the final
         * picture.
         */
        private int applyFilters(int textureId){
			
			synchronized (lock){
				if(beautyFilter!=null){
					// Each stage takes the texture from the stage before and returns the one the
					// next stage reads; a missing stage leaves textureId as it is.
					textureId= beautyFilter.apply(originalWidth, originalHeight, textureId);
				}
				
				if(filterAdjuster !=null){
					textureId= filterAdjuster.applyFilters(originalWidth, originalHeight, textureId);
				}
				// Filter add and remove requests from other threads only queue wrappers. They are
				// applied and released here, under the lock, before the active list is drawn, so
				// the list never changes while it is being iterated.
				if(filtersToRemove.size()>0){
					// Queued wrappers are released even when no longer in the active list, as
					// after removeAllFilter has already emptied it.
					for(FilterWrapper wrapper: filtersToRemove){
						if(activeFilters.contains(wrapper)){
							activeFilters.remove(wrapper);
						}
						wrapper.release();
					}
					filtersToRemove.clear();
				}
				if(filtersToAdd.size()>0){
					for(FilterWrapper wrapper: filtersToAdd){
						// A wrapper already active is not added twice.
						if(! activeFilters.contains(wrapper)){
							activeFilters.add(wrapper);
						}
					}
					filtersToAdd.clear();
				}
				if(activeFilters.size()>0){
					for(FilterWrapper wrapper: activeFilters){
						textureId= wrapper.apply(originalWidth, originalHeight, textureId);
					}
				}
				
				// Mosaic rects run in a fixed order, 1 to 4, each on the previous output.
				if(mosaicRect1!=null){
					textureId=mosaicRect1.applyMosaic(originalWidth, originalHeight, textureId);
				}
				if(mosaicRect2!=null){
					textureId=mosaicRect2.applyMosaic(originalWidth, originalHeight, textureId);
				}
				if(mosaicRect3!=null){
					textureId=mosaicRect3.applyMosaic(originalWidth, originalHeight, textureId);
				}
				if(mosaicRect4!=null){
					textureId=mosaicRect4.applyMosaic(originalWidth, originalHeight, textureId);
				}
				
				//如果要取消了, 我们就立即释放掉即可
				if(greenMatting.get()==false && greenMattingFilters.isEmpty()==false){
					for(FilterWrapper wrapper: greenMattingFilters){
				    	wrapper.release();
				    }
					greenMattingFilters.clear();
				}
				
				// When green matting is on, the filters are built lazily in a fixed order: layer
				// input, layer output, then a two-input filter fed a black bitmap. They are
				// applied in that same list order.
				if (greenMatting.get() && greenMattingFilters.isEmpty()) {
					  FilterWrapper filter= new FilterWrapper(new LayerInputFilter());
					  filter.init();
					  greenMattingFilters.add(filter);
					  
					  filter = new FilterWrapper(new LayerOutputFilter());
					  filter.init();
					  greenMattingFilters.add(filter);
					  
					  LanSongTwoInputFilter threeFilter=new BitmapInputFilter();
					  // The black bitmap is handed over with the recycle flag set.
					  threeFilter.setBitmapWithRecycle(MediaUtils.createBlackBitmap(),true);
					  filter=new FilterWrapper(threeFilter);
					  filter.init();
					  greenMattingFilters.add(filter);	
				}

				if(greenMattingFilters.isEmpty()==false){
					for(int index=0;index<greenMattingFilters.size();index++){
						textureId=greenMattingFilters.get(index).apply(originalWidth, originalHeight, textureId);
					}
				}
				
				
				if(animations !=null && animations.size()>0){
					// Reset animations are released and dropped in a backwards pass before
					// drawing. Going from the end means each removal leaves the earlier indices
					// untouched.
					for(int index= animations.size() -1; index>=0;index--){
						LSOAnimation anim= animations.get(index);
						if(anim.isResetPending()){
							
							anim.releaseRenderers();
							// Removal is by object; because the loop runs from the end, the
							// remaining indices stay valid.
							animations.remove(anim);
						}
					}
					for(LSOAnimation anim: animations){
						// Each animation receives currentTimeUs to pick its frame and its own
						// active span.
						textureId= anim.renderFrame(originalWidth, originalHeight, textureId, currentTimeUs);
					}
				}
				
				
				if(effects !=null && effects.size()>0){
					// Cancelled effects are removed the same way as animations: a backwards pass
					// first, then the remaining effects are drawn in insertion order.
					for(int index= effects.size() -1; index>=0;index--){
						 LSOEffect eff= effects.get(index);
						 if(eff.isCancelled()){
							 eff.releaseRenderers();
							 effects.remove(eff);
						 }
					}
					for(LSOEffect eff: effects){
						textureId= eff.renderFrame(originalWidth, originalHeight, textureId, currentTimeUs);
					}
				}
				
				return textureId;
			}
		}
		
        /**
         * 在对应时间点执行动画, 并获取此动画实例
         * 
         * @param json
         * @param startTimeUs
         * @return
         */
        public  LSOAnimation addAnimationAtCompTimeUs(String json,long startTimeUs){

        	// The count is read outside the lock; additions pass while the list holds at most 20
        	// entries.
        	if(animations.size()>20){
        		LSOLog.e("The maximum number of animations is 20(一个图层最大动画个数是20个)");
        		return null;
        	}
        	
    	    synchronized (lock){  
    	    	// The start must lie within the layer's span, both ends included. For example, a
    	    	// layer starting at 2 s that lasts 5 s accepts 2 s to 7 s.
    	    	if(FileUtil.exists(json)==false  ||  (startTimeUs< startTimeOfComp || startTimeUs >startTimeOfComp +displayDurationUs)){
    	    		LSOLog.e("addAnimationAtCompTimeUs error, file is not exist. or  add time position error.");
    	    		return null;
    	    	}
    	    	try {
    	    		
    	    		LSOAnimation anim =new LSOAnimation(json,startTimeOfComp,displayDurationUs,3);
    	    		// The animation runs from the requested composition time, not from the layer
    	    		// start.
    	    		anim.setStartTimeOfComp(startTimeUs);
    	    		animations.add(anim);
    				return anim;
    			} catch (Exception e) {
    				LSOLog.e(" addAnimationAtCompTimeUs error. jsonPath is "+json ,e);
    				return null;
    			}
    	    }
        }
        
		//在图层加入合成时,可获取动画
		public   LSOAnimation setAnimationAtLayerEnd(String json){
			synchronized (lock){  
				if(FileUtil.exists(json)){
					
					// The previous end animation is only marked; applyFilters releases and removes
					// it on the next frame.
					if(endAnimation!=null && animations!=null && animations.contains(endAnimation)){
						LSOLog.w("setAnimationAtLayerEnd . remove last end animation(移出上一个出场动画)");
						endAnimation.requestReset();
					}
					try {
						LSOAnimation anim=new LSOAnimation(json,startTimeOfComp,displayDurationUs,2);
						// Seeked so the animation ends with the layer. For example, a layer from 2
						// s lasting 10 s with a 1.5 s animation starts it at 10.5 s.
						anim.seekTo(startTimeOfComp+displayDurationUs- anim.getDisplayDurationUs());
						endAnimation=anim;
						
						animations.add(endAnimation);
						return endAnimation;
					} catch (Exception e) {
						LSOLog.e(" addAnimationAtLayerEnd. jsonPath is "+json ,e);
						return null;
					}
				}else{
					LSOLog.e("addAnimationAtLayerEnd error, file is not exist.");
					return null;
				}
			}
		}
		/**
		 * This works the same way as the end animation, but the new head animation is seeked to
		 * the layer's start time.
		 */
		public   LSOAnimation setAnimationAtLayerHead(String json){
			synchronized (lock){  
				if(FileUtil.exists(json)){
					
					if(headAnimation!=null && animations!=null && animations.contains(headAnimation)){
						LSOLog.w("setAnimationAtLayerHead . remove last head animation(移出上一个入场动画)");
						headAnimation.requestReset();
					}
					try {
						LSOAnimation anim=new LSOAnimation(json,startTimeOfComp,displayDurationUs,1);
						anim.seekTo(startTimeOfComp);
						animations.add(anim);
						headAnimation=anim;
						return headAnimation;
					} catch (Exception e) {
						LSOLog.e(" addAnimationAtLayerHead error jsonPath is "+json ,e);
						return null;
					}
				}else{
					LSOLog.e("addAnimationAtLayerHead error, file is not exist.");
					return null;
				}
			}
		}

		
		/**
		 * 更新显示状态
		 */
		protected final boolean updateDisplayState(){
			
			// The clamp changes currentTimeUs itself, so later stages of the same frame see the
			// clamped time.
			if(currentTimeUs >endTimeUs){
				currentTimeUs=endTimeUs;
			}
			
			//判断图层显示时,注意,由于layer is looping的效果,故最大范围是可以超出endTimeOfComp的;
			if (currentTimeUs >= startTimeOfComp && (looping.get() || currentTimeUs <= startTimeOfComp + displayDurationUs)) {  
				displayed.set(true);
				return true;
			} else {
				// onDisplayEnd fires once, only on the change from shown to hidden, because
				// displayed is cleared right after.
				if (displayed.get()) {
					onDisplayEnd();
					displayed.set(false);
				}
				return false;
			}
		}
	
		/**
		 *  只设置时间, 让图层根据此时间, 把该帧画出来;
		 * @param timeUs
		 * @return
		 */
		protected final boolean setCurrentTimeUs(long timeUs) {
			// Only stores the time; visibility is worked out separately by updateDisplayState.
			currentTimeUs =timeUs;
			return true;
		}
		
		/**
		 * Only marks the animations. They are released and removed from the list during the next
		 * frame.
		 */
		public  void removeAllAnimationList(){
			synchronized (lock){  
				for(LSOAnimation anim: animations){
					anim.requestReset();
				}
			}
		}
		//移出掉所有特效的列表
		public  void removeAllEffectList(){
			synchronized (lock){  
				for(LSOEffect eff: effects){
					// Like animations, effects are only marked here and dropped in applyFilters.
					eff.cancel();
				}
			}
		}
		
		//在图层加入合成时,可获取特效		
		public  LSOEffect addEffectAtCompTimeUs( String json,long startTimeUs){
			
			// The count check runs outside the lock, as for animations.
			if(effects.size()>20){
				LSOLog.e("effect list size is more than 20(一个图层最大特效个数是20个");
				return null;
			}
			
			synchronized (lock){  
				// The same inclusive start window as addAnimationAtCompTimeUs applies.
				if(FileUtil.exists(json)==false  ||  (startTimeUs< startTimeOfComp || startTimeUs >startTimeOfComp+displayDurationUs)){
					LSOLog.e("addEffectAtCompTimeUs error, file is not exist. or  add time position error.");
					return null;
				}
				try {
					LSOEffect eff =new LSOEffect(json,startTimeOfComp,displayDurationUs);
					eff.setStartTimeOfComp(startTimeUs);
					effects.add(eff);
					return eff;
				} catch (Exception e) {
					LSOLog.e(" new LSOEffect error. jsonPath is "+json ,e);
					return null;
				}
			}
		}
		
		/**
		 * 在图层加入合成时,可获取特效
		 * 
		 * @param json
		 * @return
		 */
		public  LSOEffect addEffectAtLayerEnd(String json){
			
			if(effects.size()>20){
				LSOLog.e("effect list size is more than 20(一个图层最大特效个数是20个");
				return null;
			}
			
			synchronized (lock){  
				if(FileUtil.exists(json)==false){
					LSOLog.e("addEffectAtCompTimeUs error, file is not exist. or  add time position error.");
					return null;
				}
				try {//效果放在图层的结尾
					LSOEffect eff =new LSOEffect(json,startTimeOfComp,displayDurationUs);
					
					// Placed to end with the layer. For example, a layer from 0 s lasting 8 s with
					// a 2 s effect starts it at 6 s; an effect longer than the layer starts before
					// the layer does.
					eff.setStartTimeOfComp(startTimeOfComp+displayDurationUs - eff.getDisplayDurationUs() );

					effects.add(eff);
					return eff;
				} catch (Exception e) {
					LSOLog.e(" new LSOEffect error. jsonPath is "+json ,e);
					return null;
				}
			}
		}
		
		/**
		 * 在图层加入合成时,可获取特效
		 * 
		 * @param json
		 * @return
		 */
		public  LSOEffect addEffectAtLayerHead(String json){
			
			if(effects.size()>20){
				LSOLog.e("effect list size is more than 20(一个图层最大特效个数是20个");
				return null;
			}
			
			synchronized (lock){  
				if(FileUtil.exists(json)==false){
					LSOLog.e("addEffectAtCompTimeUs error, file is not exist. or  add time position error.");
					return null;
				}
				try {
					LSOEffect eff =new LSOEffect(json,startTimeOfComp,displayDurationUs);
					eff.setStartTimeOfComp(startTimeOfComp);
					effects.add(eff);
					return eff;
				} catch (Exception e) {
					LSOLog.e(" new LSOEffect error. jsonPath is "+json ,e);
					return null;
				}
			}
		}
		
		/**
		 * 获取在目前列表中的动画
		 * @return
		 */
		public  List<LSOAnimation> getAllAnimationList(){
			
			synchronized (lock){
				 // A copy, so callers can iterate while the render thread changes the real list.
				 List<LSOAnimation> list=new ArrayList<LSOAnimation>();
		 	     list.addAll(animations);
			     return list;
			}
		}
		/**
		 * 返回给你列表的拷贝.防止数据错误.
		 * @return
		 */
		public  List<LSOEffect> getAllEffectList(){
			
			synchronized (lock){
				 List<LSOEffect> list=new ArrayList<LSOEffect>();
		 	     list.addAll(effects);
			     return list;
			}
		}
		
		
		private FrameSourceHolder	layerTimer=null;
		public boolean       setTransitionMaskPath(String png){
			// Always returns false, whatever the path.
			LSOLog.d("setTransitionMaskPath error. next layer duration is litter than 1 second;");
			return false;
		}
		/**
		 * 转场功能未开放, 只打印错误.
		 */
		public  void          playTransition(){
			LSOLog.e("setTransitionDurationUs error  transition is disable");
        }

        /**
         * 转场功能未开放, 空实现.
         */
        public void cancelTransition(){
		
		}
        public void setTransitionDurationUs(long transitionDurationUs){
        	LSOLog.e("setTransitionDurationUs error  transition is disable");
        }
		
		/**
		 * 播放指定的动画, 执行他的播放和显示.
		 * @param anim
		 */
		public void playAnimation(LSOAnimation anim){
			// Only an animation added to this layer, with a scheduler present, is played; anything
			// else only logs.
			if(anim!=null && animations!=null && animations.contains(anim) && animationScheduler!=null){
				 // The range reported runs from the animation's start for its own display length.
				 // For example, a start of 3 s and a length of 2 s give 3 s to 5 s.
				 long endTime= anim.getStartTimeOfComp()+anim.getDisplayDurationUs();
			     animationScheduler.onTimeRange(anim.getStartTimeOfComp(), endTime);
			}else{
			    LSOLog.e("playAnimation error  animation is null");
			}
		}
		public void playEffect(LSOEffect eff){
			LSOLog.e("playEffect error. effect is:"+eff);

		}


		
		public void setOpacityPercent(float value){
			if(layerRenderer!=null){
				opacityPercent=value;
				
				layerRenderer.setOpacity(value);
				layerRenderer.setSharpness(value);
                layerRenderer.setVignette(value);
                layerRenderer.setScale(value);
			}
		}

		/**
		 * 获取图层不透明度,即透明度取反
		 * @return 0到1.0f
		 */
		public float getOpacityPercent(){

		    // The value last accepted by setOpacityPercent, or 1.0 if it never ran with a
		    // renderer.
		    return opacityPercent;
		}


		/**
		 * 取消图层的水平和垂直镜像;
		 */
		public void cancelLayerMirror(){
			if(layerRenderer!=null){
				mirrorX=false;
				mirrorY=false;
				// Clears both flags and lets the renderer resume.
				layerRenderer.resume();
			}
		}
		

		public boolean isMirrorX() {
			return mirrorX;
		}

		public boolean isMirrorY() {
			return mirrorY;
		}

		/**
		 * 设置左右 和 上下镜像的比较
		 * @param x 如果为真,则左右镜像
		 * @param y	如果为真,则上下镜像
		 */
		public void setLayerMirror(boolean x,boolean y){
			// Flags change only while the renderer exists, so isMirrorX still reports false if
			// this ran too early.
			if(layerRenderer!=null){
				mirrorX = x;
				mirrorY = y;

				layerRenderer.setMirror(mirrorX, mirrorY);
			}
		}
		
		
		/**
		 * 获取当前图层, 在显示时的所在合成的开始时刻
		 * @return
		 */
		public long  getStartTimeOfComp(  ){
			return this.startTimeOfComp;
		}
		/**
		 * 获取转场过度的开始时间, 即图层显示结束的时间
		 * @return
		 */
		public  long getTransitionStartTimeOfComp(  ){
			// Ends at the base display length and ignores looping.
			return startTimeOfComp+ displayDurationUs;
		}
		
		
		public void setLooping(boolean loop){
			looping.set(loop);
		}
		
		public boolean  isBackGroundBlur(){
			return backgroundBlurEnabled.get();
		}
		public boolean  isBackGroundBitmap(){
			return backgroundBitmapEnabled.get();
		}
		/**
		 * Blur and bitmap backgrounds exclude each other. Any level of 0 or below turns blur off.
		 * A transparent clear colour lets the background show around the layer.
		 */
		public void setBackGroundBlurLevel(float level){
			if(layerRenderer!=null){
				layerRenderer.setClearColor(0, 0, 0, 0);
			}
			
			backgroundBitmapEnabled.set(false);
			// Any level of 0 or below turns blur off.
			if(level>0){
				backgroundBlurEnabled.set(true);
				blurLevel=level;
				// An existing filter is updated at once; otherwise setInputTexture creates it with
				// blurLevel at the next frame.
				if(backgroundBlurFilter!=null){
					backgroundBlurFilter.setBlurLevel(level);
				}
			}else{
				backgroundBlurEnabled.set(false);
			}
		}
		
		/**
		 * Selecting a bitmap turns blur off. Null turns the bitmap background off. The old asset
		 * is released by setInputTexture at the next frame.
		 */
		public void setBackGroundBitmap(LSOAsset asset){
			if(layerRenderer!=null){
				layerRenderer.setClearColor(0, 0, 0, 0);
			}
			backgroundBlurEnabled.set(false);
			if(asset!=null){
				// Only the asset's bitmapSource is kept; setInputTexture builds or rebuilds the
				// filter at the next frame.
				backgroundBitmap=asset.bitmapSource;
				backgroundBitmapEnabled.set(true);
			}else{
				backgroundBitmapEnabled.set(false);
			}
		}
		/**
		 * Turns off blur and bitmap backgrounds. Each channel is scaled to 0 to 1: for example,
		 * 0xFF808080 gives 128/255, about 0.502 per colour, and an alpha of 1.0.
		 */
		public void setBackGroundColor(int color){
		
		     backgroundBlurEnabled.set(false);
		     backgroundBitmapEnabled.set(false);
		     
		
			int redInt   = Color.red(color);
			int greenInt = Color.green(color);
			int blueInt  = Color.blue(color);
			int aInt  = Color.alpha(color);
			
			final float red   = redInt   /255f;
			final float green = greenInt /255f;
			final float blue  = blueInt  /255f;
			final float alpha = aInt  /255f;
			if(layerRenderer!=null){
				layerRenderer.setClearColor(red, green, blue, alpha);
			}
		}

		public void setTag(String tag){
			this.tag=tag;
		}
		public String getTag(){
			return tag;
		}
		public void setUserObject(Object obj){
			userObject=obj;
		}
		
		public Object getUserObject(){
			return userObject;
		}
		
		//---------------------------------------------------------------------------------------------------------------------------------
		//渲染重要函数:

		protected void drawFrame(){
			
			// Filters run first and the renderer second, so filters work in source pixels before
			// placement and scaling.
			textureId=	applyFilters(textureId);
			
			//如果你的composition size改变, 
			if(compWidth!=layerRenderer.getCanvasWidth() || compHeight!=layerRenderer.getCanvasHeight()){
				// The renderer follows a composition size change; the scale type is applied again
				// so sizes keep matching the new composition.
				layerRenderer.resize(compWidth, compHeight);
				
				if(scaleType!=LSOScaleType.NONE){
					setScaleType(scaleType);
				}
			}
			
			// The background filters draw after the layer's own frame.
			textureId=layerRenderer.renderFrame(textureId);		//经过scenerender去渲染单帧;
			// A -1 result is only logged. The frame buffer and background filters are still drawn.
			if(textureId==-1){
				  LSOLog.e(" last filter id  is -1. error.");
			}

			
			if(backgroundBlurFilter!=null) backgroundBlurFilter.drawFrame();
			if(backgroundBitmapFilter!=null) backgroundBitmapFilter.drawFrame();
		
		}
		
		/**
		 * 获取中心点位置再View中的位置;
		 * 
		 * @return
		 */
		public LSOPoint getCenterPositionInView(){
	         // Composition to view coordinates. For example, a 1280-wide comp on a 640-wide view
	         // maps x 640 to 320.
	         float x=positionX*viewWidth/compWidth;
	    	 float y=positionY*viewHeight/compHeight;
	    	 return new LSOPoint(x, y);
		}
		
		/**
		 * this x and y is coord in layer view.
		 * 
		 * @param x
		 * @param y
		 */
		public void setCenterPositionInView( float x,float y ){
			 // Inverse of getCenterPositionInView, followed by setPosition, which resets any named
			 // position.
			 float compX=x*compWidth/viewWidth;
			 float compY=y*compHeight/viewHeight;
			 setPosition(compX, compY);
		}
        
        
        /**
         * The factor is relative to a base size, not to the current size, so repeated calls do not
         * compound. The base comes from the last setScaleType, or from the original size if none
         * was set. For example, a base of 1920x1080 with factor 0.5 gives 960x540. Nothing happens
         * before the renderer exists.
         */
        public void setScaleFactor(float factor){
    		if(layerRenderer!=null){
    			
    			if(baseWidth==00 || baseHeight==00){
    				baseWidth=originalWidth;
    				baseHeight=originalHeight;
    			}
    			
    			float w=baseWidth*factor;
    			float h=baseHeight*factor;
        		layerRenderer.setViewSize( w, h);//这里要做缩放
        		
                layerWidth=w;
                layerHeight=h;
                
    			scaleWidth=w;
    			scaleHeight=h;
    		}
        }
        
        /**
         * Base size for setScaleFactor; setScaleType fills it, and 0 means the original size is
         * used.
         */
        private float baseWidth,baseHeight;
        
		/**
		 * 设置图层缩放后的宽和高
		 * @param width
		 * @param height
		 */
		public void setScaledValue(float width, float height) {
			
			// Clearing scaleType keeps a later composition resize in drawFrame from overwriting
			// this explicit size.
			scaleType=LSOScaleType.NONE; // 如果图层属性设置了,则这个值不再使用;
			// The size changes only once the renderer exists, but the scale type is cleared either
			// way.
			if(layerRenderer!=null){
				layerRenderer.setViewSize(width, height);
                layerWidth=width;
                layerHeight=height;
				scaleWidth=width;
				scaleHeight=height;
			}
		}

		/**
		 * 获取图层显示的缩放 宽;
		 * @return
		 */
		public float getScaleWidth(){
			return scaleWidth;
		}
		
        /**
         * 获取图层显示的缩放,高;
         * @return
         */
		public float getScaleHeight(){
			return scaleHeight;
		}
		
		public int getLayerIndex(){
			return layerIndex;
		}

		/**
		 * The bounding box uses integer division, so a 1280x720 comp gives 426x240 before the
		 * source aspect ratio is fitted into it.
		 */
		public  void setScaleToOneThirdOfComp(){
			FloatSize videoSize = MediaUtils.computeFitSizeInt(originalWidth, originalHeight, compWidth/3,compHeight/3);
			setScaledValue(videoSize.x, videoSize.y);
		}
		
		/**
		 * 设置当前图层的缩放类型
		 * @param type
		 */
		public void setScaleType(LSOScaleType type){
			// Stored first so drawFrame can apply it again after a composition resize.
			scaleType=type;
			
			FloatSize videoSize;
			// VIDEO_SCALE_TYPE and CROP_FILL_COMPOSITION use MediaUtils helpers on the source and
			// comp sizes; FILL_COMPOSITION takes the comp size and any other type the original
			// size.
			if(type==LSOScaleType.VIDEO_SCALE_TYPE){
				 videoSize = MediaUtils.computeFitSizeInt(originalWidth, originalHeight, compWidth, compHeight);
			}else if(type==LSOScaleType.CROP_FILL_COMPOSITION){
				videoSize = MediaUtils.computeFitSizeOrSame(originalWidth, originalHeight, compWidth, compHeight);
			}else if(type==LSOScaleType.FILL_COMPOSITION){
				 videoSize=new FloatSize(compWidth,compHeight);
			}else{
				videoSize=new FloatSize(originalWidth, originalHeight); 
			}
			
			
			
			// The base size for setScaleFactor changes too, so a later factor scales from this
			// fitted size.
			baseWidth=videoSize.x;
			baseHeight=videoSize.y;
			
			layerWidth=videoSize.x;
			layerHeight=videoSize.y;
			scaleWidth=videoSize.x;
			scaleHeight=videoSize.y;
			if(layerRenderer!=null){
				layerRenderer.setViewSize(videoSize.x, videoSize.y);
			}
		}
		/**
		 * 获取图层当前宽度,默认等于原始时, 如果调整大小,则改变此值
		 * 
		 * @return
		 */
		public float getLayerWidth(){
			return layerWidth;
		}
        /**
    	 * 获取图层当前高度,默认等于原始时, 如果调整大小,则改变此值
    	 * @return
    	 */
    	public float getLayerHeight(){
    		return layerHeight;
    	}
    	
    	/**
         * if you set layer position  like LEFT or TOP ect,then use this method to get the rect in composition.
         * 
         */
        public LSORect getCurrentRectInComp(){
			// Top-left from the centre. For example, centre 640, 360 with a 320x180 layer gives
			// 480, 270.
			float x= positionX -  layerWidth/2;
			float y= positionY -  layerHeight/2 ;
			return new LSORect(x,y,layerWidth,layerHeight);
        }
        
        /**
         * 获取当前图层的矩形在view上的位置.这要注意,必须等到画面绘制好以后才能正确.
         * @return
         */
        public LSORect getCurrentRectInView(){
        	// Each axis has its own comp-to-view ratio. For example, a 1280x720 comp on a 640x360
        	// view gives 0.5 on both, so the comp rect (480, 270, 320, 180) becomes (240, 135,
        	// 160, 90).
        	float viewScaleX= ((float)viewWidth)/compWidth;
        	float viewScaleY= ((float)viewHeight)/compHeight;
        	
        	float x= positionX -  layerWidth/2;
			float y= positionY -  layerHeight/2 ;
			
			x*=viewScaleX;
			y*=viewScaleY;
			
			LSORect rect= new LSORect(x,y,layerWidth*viewScaleX,layerHeight*viewScaleY);
        	return rect;
        }
    	
    	/**	
    	 * 设置图层旋转角度
    	 * @param angle
    	 */
    	public void setRotation(float angle){
    		// The raw angle is kept for getRotation; only the copy passed to the renderer is
    		// folded. For example, -90 becomes 270 and 725 becomes 5.
    		rotation=angle;
    		while(angle>=360){
    			angle=angle-360;
    		}
    		while(angle<0){
    			angle+=360;
    		}
    		
    		if(layerRenderer!=null){
				layerRenderer.setRotation(angle);
			}
    	}
    	
    	/**
    	 * 获取图层的旋角
    	 * @return
    	 */
    	public float getRotation(){
    		return rotation;
    	}
        
		/**
         *  设置图层在视频composition中的中心位置;
         *  
         * @param x 中心点x
         * @param y 中心点y
         */
        public void setPosition(float x,float y){
        	this.positionX=x;
        	this.positionY=y;
        	
        	// A direct call drops any named position back to NONE. When called from
        	// setPosition(LSOLayerPosition), positionSet is true, so the named position is kept,
        	// and the flag is then cleared for the next call.
        	if(positionSet==false){
        		position=LSOLayerPosition.NONE;
        	}
        	positionSet=false;  //因为调用setPosition()的时候, 会由此函数调用.
        	// The renderer counts y upwards. For example, on a 720-high comp, y 100 becomes 620.
        	float compY=compHeight-y;	//标准坐标系中, y是向上为正, 我们改成向下, 所以综合坐标系约定从上->下 为y.
        	if(layerRenderer!=null){
				layerRenderer.setCenter(positionX, compY);
			}
        }
        
        /**
         * 获取中心点的X
         * @return
         */
        public float getPositionX(){
        	return positionX;
        }
        /**
         * 获取中心点的Y
         * @return
         */
        public float getPositionY(){
        	return positionY;
        }
        /**
         * 设置图层在合成中的位置
         * 
         * 调用该方法,会自动调用setPosition(x,y)
         * 
         * @param pos
         */
        public void  setPosition(LSOLayerPosition pos){
        	int h=compHeight;
        	float compH=h;
        	position=pos;
        	positionSet=true;
        	// Each named position is turned into a centre from the current layer size. For
        	// example, a 320x180 layer at LEFT_TOP is centred at 160, 90.
        	if(position==LSOLayerPosition.LEFT_TOP){
        		setPosition(layerWidth/2, layerHeight/2);
        	}else if(position==LSOLayerPosition.LEFT_BOTTOM){
        		setPosition(layerWidth/2, compH-layerHeight/2);
        	}else if(position==LSOLayerPosition.RIGHT_TOP){
        		setPosition(( compWidth-layerWidth/2) , layerHeight/2);
        	}else if(position== LSOLayerPosition.RIGHT_BOTTOM){
        		// On a 1280x720 comp, a 320x180 layer at RIGHT_BOTTOM is centred at 1120, 630.
        		setPosition((compWidth-layerWidth/2) , compH-layerHeight/2);
        		
        	}else if(position==LSOLayerPosition.LEFT){
        		setPosition(layerWidth/2, h/2.0f);
        	}else if(position== LSOLayerPosition.RIGHT){
        		setPosition((compWidth-layerWidth/2) , h/2.0f);
        		
        	}else if(position== LSOLayerPosition.TOP){
        		setPosition(compWidth/2.0f, layerHeight/2);
        	}else if(position== LSOLayerPosition.BOTTOM){
        		setPosition(compWidth /2.0f ,compH-layerHeight/2 );
        		
        	}else if(position== LSOLayerPosition.CENTER){
        		// Any value not matched below keeps the previous coordinates, but position still
        		// holds the new value.
        		setPosition(compWidth/2.0f, h/2.0f);
        	}
        }
 
        
        
        /**
         * 设置触摸旋转时的角度
         */
        public void setTouchRotateAngle(float rotateAngle){
        	touchRotateAngle=rotateAngle;
        }
        public void setSelectedColor(int color){
    		if(layerRenderer!=null){
    			// Alpha is ignored; only red, green and blue reach the renderer, each scaled to
    			// 0..1.
    			int redInt = Color.red(color);
    			int greenInt = Color.green(color);
    			int blueInt = Color.blue(color);

    			float red=redInt/255f;
    			float green=greenInt/255f;
    			float blue=blueInt/255f;
        		layerRenderer.setBackgroundColor(red, green, blue);
    		}
        }
		
		/**
		 * The frame buffer is recreated, not resized, whenever the view size changes. It is then
		 * bound to the texture produced by drawFrame.
		 */
		protected final void resizeFrameBuffer(){
			if(frameBuffer.getWidth()!=viewWidth || frameBuffer.getHeight()!=viewHeight){
				frameBuffer.release();
				frameBuffer=null;
				frameBuffer=new FrameBuffer2();
				frameBuffer.setSize(viewWidth, viewHeight);
			}
			if(backgroundBlurFilter!=null){
				backgroundBlurFilter.resizeBuffer();
			}
			
			if(backgroundBitmapFilter!=null) backgroundBitmapFilter.resizeBuffer();
			// Binds the texture from the latest drawFrame, so drawFrame must run before this.
			frameBuffer.setTexture(textureId);
			
		}
		protected final void beginDraw(){
			if(frameBuffer!=null){
				// beginDraw and endDraw must be paired around the drawing into the layer's buffer.
				frameBuffer.begin();
			}
		}
		protected final void endDraw(){
			if(frameBuffer!=null){
				frameBuffer.end();
			}
		}
		
		/**
		 * 是否已从合成中移除
		 */
		public boolean isRemovedFromComp(){
			return removedFromComp.get();
		}
		/**
		 * 释放所有内部资源.
		 */
		protected void releaseResources() {
			
			// Everything runs under the lock so the render thread cannot be inside applyFilters
			// meanwhile.
			synchronized (lock){  
				if (filterAdjuster !=null) {
					filterAdjuster.release();
					filterAdjuster =null;
				}
				if(beautyFilter!=null){
					beautyFilter.release();
					beautyFilter=null;
				}
				
				for(FilterWrapper wrapper: filtersToRemove){
					wrapper.release();
				}
				filtersToRemove.clear();

				for (FilterWrapper wrapper : activeFilters) {
					wrapper.release();
				}
				activeFilters.clear();
				
				if(mosaicRect1!=null){
					mosaicRect1.release();
					mosaicRect1=null;
				}
				if(mosaicRect2!=null){
					mosaicRect2.release();
					mosaicRect2=null;
				}
				if(mosaicRect3!=null){
					mosaicRect3.release();
					mosaicRect3=null;
				}
				if(mosaicRect4!=null){
					mosaicRect4.release();
					mosaicRect4=null;
				}
				
				if(animations !=null && animations.size()>0){
					// Renderers are released but the animation and effect lists are kept.
					for(int index= animations.size() -1; index>=0;index--){
						LSOAnimation anim= animations.get(index);
							anim.releaseRenderers();
					}
					
				}
				if(effects !=null && effects.size()>0){
					for(int index= effects.size() -1; index>=0;index--){
						 LSOEffect eff= effects.get(index);
						 eff.releaseRenderers();
					}
				}


				// Setters guarded by layerRenderer do nothing afterwards until setRenderSize
				// builds a new renderer.
				if(layerRenderer!=null){
					layerRenderer.release();
					layerRenderer=null;
				}
				if(backgroundBlurFilter!=null){
					backgroundBlurFilter.release();
					backgroundBlurFilter=null;
				}
				if(backgroundBitmapFilter!=null){
					backgroundBitmapFilter.release();
					backgroundBitmapFilter=null;
				}
			}
			// Lets initRender run again on the next setup.
			initialized.set(false);
		}
		
		
		
// -------------------以下是对外露的API方法:----------------------------------------------------
		 /**
		  * 获取layer的原始时长,
		  * @return
		  */
		 public long getOriginalDurationUs(){
			 return this.originalDurationUs;
		 }	 
		
		 
		 /**
		  * 删除某个特效
		  * @param effect
		  */
		 public void removeEffect(LSOEffect effect){
			 synchronized (lock){
				 if(effect!=null && effects!=null && effects.contains(effect)){
					 // Only marks the effect; applyFilters releases it on the next frame.
					 effect.cancel();
				 }
			 }
		 }
		 //删除      某个动画
		 public void removeAnimation(LSOAnimation anim){
			 synchronized (lock){
				 if(anim!=null && animations!=null && animations.contains(anim)){
					 anim.requestReset();
				 }
			 }
		 }


		 /**
		  * 设置绿幕抠像功能
		  */
		 public void setGreenMatting(){
			 if(greenMatting.get()==false){
				 // Only the flag changes; applyFilters builds the three matting filters on the
				 // next frame.
				 greenMatting.set(true);
			 }
		 }
		 /**
		  * 取消绿幕抠像功能
		  */
		 public void cancelGreenMatting(){
			 if(greenMatting.get()){
				 // The matting filters are released by applyFilters on the next frame.
				 greenMatting.set(false);
			 }
		 }
		 /**
		  * 查询是否开启了绿幕抠像功能
		  * @return
		  */
		 public boolean isGreenMatting(){
			 return greenMatting.get();
		 }

		 
		 /**
		  * 添加滤镜效果,可同时添加多个效果.
		  * @param filter
		  */
		 public void addFilter(LanSongFilter filter){
			 synchronized (lock){  
				 if(filter!=null){
					 // Only filters already active count as duplicates; the pending queue is not
					 // checked.
					 for(FilterWrapper fw: activeFilters){
						 if(fw.filter.equals(filter)){
							 return;
						 }
					 }
					 filtersToAdd.add(new FilterWrapper(filter));
				 }
			 }
		 }
		 /**
		  * 删除某个滤镜
		  * @param filter
		  */
		 public void removeFilter(LanSongFilter filter){
			 synchronized (lock){  
				 if(filter!=null){
					 for(FilterWrapper wrapper: activeFilters){
						 if(filter.equals(wrapper.filter)){ 
							   // Every active wrapper whose filter equals the argument is queued,
							   // so duplicates go too.
							   filtersToRemove.add(wrapper);
						 }
					 }
				 }
			 }
		 }
		 
		 /**
		  * The active list is emptied at once, so a later addFilter of the same filter is not
		  * treated as a duplicate. Release happens at the next frame.
		  */
		 public void    removeAllFilter(){
			 synchronized (lock){  
				 if(activeFilters.size()>0){
					 filtersToRemove.addAll(activeFilters);
					 // Emptied at once, so the next addFilter of the same filter is not taken as a
					 // duplicate.
					 activeFilters.clear();
				 }
			 }
		 }

//------------------------滤镜相关功能:
			/**
	         * 设置滤镜, 会替换掉已有的滤镜.
	         * 
	         * @param filter
	         */
			public void setFilter(LanSongFilter filter) {
				synchronized (lock){
					// Pending additions are dropped as well, so only this filter remains after the
					// next frame.
					filtersToAdd.clear();
					if (activeFilters.size() > 0 ) {
						filtersToRemove.addAll(activeFilters);
						activeFilters.clear();
					}
					if (filter != null) {
						if (filter instanceof LanSongGaussianBlurFilter) {   //如果是高斯模糊, 则分成2个滤镜来完成.
							LanSongGaussianBlurFilter f = (LanSongGaussianBlurFilter) filter;
							filtersToAdd.add(new FilterWrapper(f.getBlurBody1()));
							filtersToAdd.add(new FilterWrapper(f.getBlurBody2()));
						} else if (filter instanceof LanSongBlurFilter) { //同高斯模糊
							LanSongBlurFilter f = (LanSongBlurFilter) filter;
							filtersToAdd.add(new FilterWrapper(f.getBlurTime1()));
							filtersToAdd.add(new FilterWrapper(f.getBlurTime2()));
						} else {
	
							filtersToAdd.add(new FilterWrapper(filter));
						}
					}
				}
			}        
//----------------------------------色彩调整相关的方法:--------------------------------------
			
			/**
			 * 设置红色的百分比
			 * @param n
			 */
	        public void setRedPercent(float n){
	        	if(layerRenderer!=null){
	        		layerRenderer.setOpacity(n);
	        	}
	        }
	        /**
			 * 设置绿色的百分比
			 * @param n
			 */
	        public void setGreenPercent(float n){
	        	if(layerRenderer!=null){
	        		layerRenderer.setSharpness(n);
	        	}
	        }
	        
	        /**
			 * 设置蓝色的百分比
			 * @param n
			 */
	        public void setBluePercent(float n){
	        	if(layerRenderer!=null){
	        		layerRenderer.setVignette(n);
	        	}
	        }

			

			/**
			 * 设置视频的亮度,非百分比, 默认为1.0
			 * 
			 * @param percent2X
			 */
			public void setBrightnessPercent2X(float percent2X){
				// Each colour setter creates the chain if needed, stores the value for its getter
				// and forwards it.
				ensureFilterAdjuster();
				brightnessPercent2X=percent2X;
				if (filterAdjuster !=null) {
					filterAdjuster.setBrightnessLevel(percent2X);
				}
			}
			
	        /**
			 * 设置视频的对比度,非百分比, 默认为1.0
			 * 
			 * @param percent2X
			 */
			public void setContrastFilterPercent2X(float percent2X){
				ensureFilterAdjuster();
				 contrastFilterPercent2X=percent2X;
				if (filterAdjuster !=null) {
					filterAdjuster.setContrastLevel(percent2X);
				}
			}
			
			/**
			 * 设置视频的饱和度,非百分比, 默认为1.0
			 * 
			 * @param percent2X
			 */
			public void setSaturationFilterPercent2X(float percent2X){
				ensureFilterAdjuster();
				saturationFilterPercent2X=percent2X;
				if (filterAdjuster !=null) {
					filterAdjuster.setSaturationLevel(percent2X);
				}
			}
			
			/**
			 * 设置视频的白平衡,非百分比, 默认为1.0
			 * 
			 * @param percent2X
			 */
			public void setWhiteBalanceFilterPercent2X(float percent2X){
				ensureFilterAdjuster();
				whiteBalanceFilterPercent2X=percent2X;
				if (filterAdjuster !=null) {
					filterAdjuster.setWhiteBalanceLevel(percent2X);
				}
			}

			/**
			 * 设置视频的色调(色相),非百分比, 默认为1.0
			 * 
			 * @param percent2X
			 */
			public void setHueFilterPercent2X(float percent2X){
				ensureFilterAdjuster();
				hueFilterPercent2X=percent2X;
				if (filterAdjuster !=null) {
					filterAdjuster.setHueLevel(percent2X);
				}
			}
			
			/**
			 * 设置视频的曝光度,非百分比, 默认为1.0
			 * 
			 * @param percent2X
			 */
			public void setExposurePercent2X(float percent2X){
				ensureFilterAdjuster();
				exposureFilterPercent2X=percent2X;
				if (filterAdjuster !=null) {
					filterAdjuster.setExposureLevel(percent2X);
				}
			}
			
			//sharp的调节系数, 目前只记录数值
			public void setSharpFilterPercent2X(float percent2X){
				ensureFilterAdjuster();
				sharpFilterPercent2X=percent2X;
				if (filterAdjuster !=null) {
					LSOLog.e("后期提供 lsdelete.");
				}
			}
	        
	   //-------------亮度------对比度----饱和度---白平衡-------------------------------
			/**
			 * 获取视频亮度
			 */
			public float getBrightnessPercent2X(){
				return brightnessPercent2X;
			}
			public float getContrastFilterPercent2X(){
				return contrastFilterPercent2X;
			}
			public float getSaturationFilterPercent2X(){
				return saturationFilterPercent2X;
			}
			public float getWhiteBalanceFilterPercent2X(){
				return whiteBalanceFilterPercent2X;
			}
			public float getHueFilterPercent2X(){
				return hueFilterPercent2X;
			}
			public float getExposurePercent2X(){
				return exposureFilterPercent2X;
			}
			

			public float getSharpFilterPercent2X(){
				return sharpFilterPercent2X;
			}
			public float getBeautyLevel(){
				return beautyLevel;
			}
			/**
			 * 设置是否被选中, 在图层列表中
			 * @param f
			 */
			public void setSelected(boolean f){
				selected.set(f);
				// The safe area follows the selection flag.
				if(layerRenderer!=null){
					layerRenderer.setSafeAreaEnabled(f);
				}
			}
			
			/**
			 * 获取是否被选中了
			 * @return
			 */
			public boolean isSelected(){
				return selected.get();
			}
			/**
			 * 设置是否可以被触碰
			 * @param f
			 */
			public void setTouchEnable(boolean f){
				touchEnable.set(f);
				
				// Disabling touch also hides the safe area; enabling it leaves the safe area as it
				// was.
				if(f==false){
					if(layerRenderer!=null){
						layerRenderer.setSafeAreaEnabled(false);
					}
				}
			}
			/**
			 * 获取是否可以被触碰
			 * @return
			 */
			public boolean getTouchEnable(){
				return touchEnable.get();
			}

			/**
			 * 设置是否正在被触摸
			 * @param f
			 */
			public void setTouching(boolean f){
				touching.set(f);
			}

			/**
			 * 获取是否正在被触摸
			 * @return
			 */
			public boolean isTouching(){
				return touching.get();
			}
			
			
			/**
			 * 设置裁剪的起始和结束时间, 只支持视频图层;
			 * 
			 * @param start
			 * @param end
			 */
			public void setCutDurationUs(long start, long end){
				//7: 视频图层, 1: 拼接视频图层
				if(layerType==7 || layerType==1){
					
					if(end>start){
				    	if(end>originalDurationUs){
				    		end=originalDurationUs;
				    	}
				    	// A cut layer stops looping, so getDisplayDurationUs falls back to
				    	// displayDurationUs.
				    	looping.set(false);  //裁剪了, 自动设置不循环.
				    	
				    	cutStartTimeUs=start;
				    	cutEndTimeUs=end;
				    	
				    	thumbnailDirty.set(true);
				    }
					}else{
						LSOLog.e("setCutEndTimeUs error. layer type is not video ");
					}

			}


			/**
			 * 设置裁剪区域, 只支持视频图层; 其他图层会打印错误.
			 * @param rect lsoRect 的x,y代表裁剪的左上角 ,width和height代表裁剪的宽和高
			 */
			public  void setCropRect(LSORect rect){
				// Only non-video types log here; ClipVideoLayer does the real cropping.
				if(layerType!=7  && layerType!=1){
					LSOLog.e("setCropRect error. only video layer support.");
				}
			}

			/**
			 * 设置图层在合成中显示的时长. 视频图层不支持此方法.
			 * @param duration
			 */
			public void setDisplayDurationUs(long duration){
				if(layerType==7  || layerType==1){
                     LSOLog.e("video not support setLayerDurationUs. 视频不支持设置图层时长, 请用setCutStartTimeUs或 setCutEndTimeUs");
				}else{
					looping.set(false);
			    	// Only non-video layers take a fixed length; looping is turned off and
			    	// thumbnails are rebuilt.
			    	displayDurationUs=duration;
				    thumbnailDirty.set(true);
				    
				}
			}
			
			/**
	         * Set the speed of the video
	         * @param speed
	         * @note  only video support
	         */
	        public  void setVideoSpeed(float speed){
	        	if(this.layerType==7 || this.layerType==1){
	        		// The base only marks thumbnails dirty; ClipVideoLayer applies the speed.
	        		thumbnailDirty.set(true);
	        	}else{
	        		LSOLog.e("set video speed error. only video support video speed.(只是视频支持调速) " );
	        	}
	        }
	        public float getVideoSpeed(){
	        	// The base reports normal speed whatever was set.
	        	return 1.0f;
	        }
	        /**
             * 设置视频反转
             * 
             * @note  only video support
             */
	        public  void setVideoReverse(boolean reverse){
	        	if(this.layerType==7 || this.layerType==1){
	        		thumbnailDirty.set(true);
	        	}else{
	        		LSOLog.e("set video reverse error. only video support video reverse.(只是视频支持倒序) " );
	        	}
	        }

			
			/////////////////////////////////////////////////////////////
			// 马赛克相关的; 预留了4个;

			public LSOMosaicRect getMosaicRect1(){
				synchronized (lock){
					// Built lazily under the lock, placed at the top-left of the layer's current
					// rect in the view, and drawn by applyFilters from then on.
					if(mosaicRect1==null){
						LSORect rect=getCurrentRectInView();
						
						this.mosaicRect1 =new LSOMosaicRect(originalWidth, originalHeight,viewWidth,viewHeight,rect.x,rect.y);

					}
					return mosaicRect1;
				}
			}
			
			public LSOMosaicRect getMosaicRect2(){
				synchronized (lock){
					if(mosaicRect2==null){
						LSORect rect=getCurrentRectInView();
						
						this.mosaicRect2 =new LSOMosaicRect(originalWidth, originalHeight,viewWidth,viewHeight,rect.x,rect.y);

					}
					return mosaicRect2;
				}
			}
			
			public LSOMosaicRect getMosaicRect3(){
				synchronized (lock){
					if(mosaicRect3==null){
						LSORect rect=getCurrentRectInView();
						
						this.mosaicRect3 =new LSOMosaicRect(originalWidth, originalHeight,viewWidth,viewHeight,rect.x,rect.y);

					}
					return mosaicRect3;
				}
			}
			
			public LSOMosaicRect getMosaicRect4(){
				synchronized (lock){
					if(mosaicRect4==null){
						LSORect rect=getCurrentRectInView();
						
						this.mosaicRect4 =new LSOMosaicRect(originalWidth, originalHeight,viewWidth,viewHeight,rect.x,rect.y);

					}
					return mosaicRect4;
				}
			}
			
			private LSOMosaicRect mosaicRect1=null;
			private LSOMosaicRect mosaicRect2=null;
			private LSOMosaicRect mosaicRect3=null;
			private LSOMosaicRect mosaicRect4=null;			
			 
			/**
			 * 调试打印这个图层的大小和位置
			 * @return
			 */
			@Override
			public String toString() {
				return   "Layer Size: "+getLayerWidth()+" x "+ getLayerHeight()+"\n position:"+getPositionX()+" x "+getPositionY();
			}

		private volatile boolean layerVisible=true;

		/** Shows or hides the layer in the player. */
		public void setVisibility(boolean visible){
			// Only stored; isActive reads it when the layer manager picks layers to draw.
			layerVisible=visible;
		}

		/** Hook for hiding the layer's frame on the render thread; layers that draw their frame regardless leave it empty. */
		protected void setHidden(boolean hideLayer){
		}

		/** Per-frame hooks a layer manager drives; the base layer has nothing to pause or update. */
		protected void setPaused(boolean paused){
		}

		protected void pause(){
		}

		protected void suspend(){
		}

		protected void resume(){
		}

		/** Updates the layer's input for the current time before it is drawn. */
		protected void renderFrame(){
		}

		/** The file whose audio the layer contributes. */
		protected String getSourcePath(){
			return originalPath;
		}

		protected boolean isInfiniteDuration(){
			return false;
		}

		public boolean getVisibility(){
			return layerVisible;
		}

		/**
		 * Sets the video reverse flag as setVideoReverse does and then tells the listener on the
		 * main thread; only video layers can reverse.
		 */
		public void setVideoReverseAsync(final boolean reverse, final OnVideoReverseListener listener){
			// The flag changes at once; only the listener callback waits for the main thread.
			setVideoReverse(reverse);
			final boolean ok=(layerType==7 || layerType==1);
			// Posting to the main looper runs the listener on the main thread, with 100 progress
			// and then the result.
			new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					if(listener!=null){
						listener.reverseProgress(100);
						listener.onCompleted(ok);
					}
				}
			});
		}

		/**
		 * Reads one thumbnail per second of the layer's source video with MediaMetadataRetriever on a
		 * worker thread and hands each to the listener on the main thread.
		 */
		public void getThumbnailAsync(final OnLanSongSDKThumbnailBitmapListener listener){
			// Path and duration are captured before the thread starts, so later changes do not
			// affect this pass.
			final String path=originalPath;
			final long durationUs=originalDurationUs;
			final android.os.Handler main=new android.os.Handler(android.os.Looper.getMainLooper());
			new Thread(new Runnable() {
				@Override
				public void run() {
					boolean ok=false;
					android.media.MediaMetadataRetriever retriever=new android.media.MediaMetadataRetriever();
					try {
						retriever.setDataSource(path);
						// One frame per whole second from 0. For example, a 3.5 s source gives
						// frames at 0, 1, 2 and 3 s.
						for(long t=0;t<durationUs;t+=1000000L){
							final android.graphics.Bitmap bmp=retriever.getFrameAtTime(t, android.media.MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
							if(bmp!=null){
								// Each bitmap is posted separately; onCompleted is posted after
								// the loop on the same handler, so it arrives after every
								// thumbnail.
								main.post(new Runnable() {
									@Override
									public void run() {
										listener.onThumbnailBitmap(bmp);
									}
								});
							}
						}
						ok=true;
					} catch (Exception e) {
						LSOLog.e("get layer thumbnail error. "+path, e);
					} finally {
						try {
							// The retriever is released even after an error; a failure while
							// releasing is ignored.
							retriever.release();
						} catch (Exception ignored) {
						}
					}
					final boolean finished=ok;
					main.post(new Runnable() {
						@Override
						public void run() {
							listener.onCompleted(finished);
						}
					});
				}
			}).start();
		}

		/**
		 * Returns count frames of the layer's source video, evenly spaced over its duration, read with
		 * MediaMetadataRetriever; frames that cannot be read are left out.
		 */
		public List<android.graphics.Bitmap> getThumbnailListWithCount(int count){
			List<android.graphics.Bitmap> list=new ArrayList<android.graphics.Bitmap>();
			// An empty list, not null, is returned for a missing path or a count of 0 or less.
			if(originalPath==null || count<=0) return list;
			android.media.MediaMetadataRetriever retriever=new android.media.MediaMetadataRetriever();
			try {
				retriever.setDataSource(originalPath);
				for(int i=0;i<count;i++){
					// Evenly spaced from 0. For example, 10 s with count 4 reads 0, 2.5, 5 and 7.5
					// s; the end of the source is never sampled.
					android.graphics.Bitmap bmp=retriever.getFrameAtTime(originalDurationUs*i/count, android.media.MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
					if(bmp!=null) list.add(bmp);
				}
			} catch (Exception e) {
				LSOLog.e("get layer thumbnail list error. "+originalPath, e);
			} finally {
				try {
					retriever.release();
				} catch (Exception ignored) {
				}
			}
			return list;
		}

		/** The layer's current (cut) length, which a layer manager lines up in the composition. */
		protected long durationUs;
		/** Time from this layer's start until the next layer shows; a concat manager sets it. */
		protected long nextDisplayUs;
		protected long transitionDurationUs=0;
		protected int layerIndex;
		private long nextLayerDurationUs;

		/** Takes a changed durationUs as the layer's shown length. */
		protected void notifyDurationChanged(){
			// The shown length follows durationUs, and thumbnails are marked for a rebuild.
			displayDurationUs=durationUs;
			thumbnailDirty.set(true);
		}

		/** Prepare hooks of the layer subclasses: the base runs onPrepare. */
		protected int prepare(){
			// prepareLayer and prepare both run onPrepare; subclasses add to them.
			onPrepare();
			return 0;
		}

		protected int prepareLayer(){
			return prepare();
		}

		/** Sets the time and tells whether the layer shows at it. */
		protected boolean isVisibleAt(long timeUs){
			// Sets the time before the check, since updateDisplayState reads currentTimeUs.
			setCurrentTimeUs(timeUs);
			return updateDisplayState();
		}

		protected void freeze(){
		}

		protected void unfreeze(){
		}

		/** Draws the current input texture; layers with a source set the texture first. */
		protected void updateFrame(){
			// Nothing is drawn until setRenderSize has built the renderer.
			if(layerRenderer!=null){
				drawFrame();
			}
		}

		protected void release(){
			releaseResources();
		}

		protected void onPause(boolean willResume){
		}

		protected boolean waitForFrame(){
			return true;
		}

		protected void detach(){
		}

		protected void onDrawBegin(){
		}

		protected void onDrawEnd(){
		}

		protected void drawLayer(){
			drawFrame();
		}

		public void setCropRectToOriginal(){
			// Through setCropRect, so layer types other than video log an error.
			setCropRect(new LSORect(0,0,originalWidth,originalHeight));
		}

		public LSORect getCropRect(){
			return new LSORect(0,0,originalWidth,originalHeight);
		}

		/** A layer takes part in drawing while it is in the composition and visible. */
		protected boolean isActive(){
			// Hidden or removed layers are skipped.
			return !removedFromComp.get() && layerVisible;
		}

		protected void seek(long timeUs){
			setCurrentTimeUs(timeUs);
		}

		protected void setViewSize(int width,int height){
			// Only stores the size; resizeFrameBuffer rebuilds the buffer on the next draw.
			viewWidth=width;
			viewHeight=height;
		}

		protected void refresh(){
			thumbnailDirty.set(true);
		}

		protected void start(){
			resume();
		}

		protected void setNextLayerDuration(long durationUs){
			nextLayerDurationUs=durationUs;
		}

		public long getNextDisplayDuration(){
			return nextDisplayUs;
		}

		/** The part of durationUs that shows in a concat composition (the rest is overlapped). */
		protected long visibleDurationUs;
		private OnVideoReverseListener reverseListener=null;
		private OnLanSongSDKThumbnailBitmapListener thumbnailBitmapListener=null;

		/** Runs requests that need the render thread's GL context; the base layer has none. */
		protected void handlePendingEvents(EglCore2 eglCore){
		}

		public void setCropRectPercent(float x,float y,float width,float height){
			setCropRect(new LSORect(x*originalWidth,y*originalHeight,width*originalWidth,height*originalHeight));
		}

		protected void setLayerSize(int width,int height){
			layerWidth=width;
			layerHeight=height;
		}

		protected void setStillMode(boolean still){
		}

		public void flushFrames(){
		}

		protected void onDraw(){
		}

		protected void setReverseListener(OnVideoReverseListener listener){
			reverseListener=listener;
		}

		protected void notifyReverseCompleted(boolean finished){
			// Does nothing when no listener has been set, as after a forward-only request.
			if(reverseListener!=null){
				reverseListener.onCompleted(finished);
			}
		}

		protected void setThumbnailListener(OnLanSongSDKThumbnailBitmapListener listener){
			thumbnailBitmapListener=listener;
		}

		protected void sendThumbnail(android.graphics.Bitmap bitmap){
			if(thumbnailBitmapListener!=null){
				thumbnailBitmapListener.onThumbnailBitmap(bitmap);
			}
		}

		protected void notifyThumbnailCompleted(){
			if(thumbnailBitmapListener!=null){
				thumbnailBitmapListener.onCompleted(true);
			}
		}

		/**
		 * Holds the texture during a snapshot draw; updateTexture saves it and restoreTexture
		 * brings it back.
		 */
		private int savedTextureId=0;

		/** Draws the layer's output to the surface bound by the caller. */
		protected void draw(){
			// The base draw only rebuilds and binds the frame buffer.
			resizeFrameBuffer();
		}

		/** Keeps the live texture while the layer is drawn again for a snapshot. */
		protected void updateTexture(){
			savedTextureId=textureId;
		}

		protected void restoreTexture(){
			textureId=savedTextureId;
		}

		/** The render thread's layer protocol, on this base's own members. */
		protected void setCompInfo(int width,int height,long durationUs){
			// The end time becomes the composition duration, so times past it are clamped.
			compWidth=width;
			compHeight=height;
			setEndTimeUs(durationUs);
		}

		protected void setSurfaceSize(int width,int height){
			// Uses the stored composition size, so setCompInfo must come first; this call also
			// recentres the layer.
			setRenderSize(compWidth, compHeight, width, height);
		}

		protected void setup(){
			initRender();
		}

		/** Updates the layer's input for the current time and draws it. */
		protected void update(){
			// The input is updated before drawing, so the frame matches the current time.
			renderFrame();
			updateFrame();
		}

		protected void prepareExport(){
		}

		protected void setExportSize(int width,int height){
			// Export drawing uses the export size as the view size.
			setViewSize(width, height);
		}

		public String getAudioPath(){
			// Follows getSourcePath, so ClipVideoLayer returns its player's path or null after
			// release.
			return getSourcePath();
		}

		public long getDurationUs(){
			return durationUs;
		}

		/** Layer size and the composition it is drawn in, for layers added on the render thread. */
		public void setSizes(int width,int height,int compW,int compH){
			// The view is made the same size as the composition before the explicit size is set,
			// which also clears the scale type.
			setRenderSize(compW, compH, compW, compH);
			setScaledValue(width, height);
		}

		public void setCompDurationUs(long durationUs){
			// The end is relative to the layer's start. For example, a start of 2 s and a duration
			// of 5 s end at 7 s.
			setEndTimeUs(getStartTimeOfComp()+durationUs);
		}

		/** Places the layer by its left-top corner, in composition pixels. */
		public void setLeftTop(float x,float y){
			// Converts the corner to a centre. For example, a 320x180 layer at left-top 100, 50 is
			// centred at 260, 140.
			setPosition(x+getLayerWidth()/2.0f, y+getLayerHeight()/2.0f);
		}
}
