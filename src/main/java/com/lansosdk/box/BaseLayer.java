/*
 * Holds the geometry, timing and per-frame GPU processing state of one layer in a composition.
 * init records the source and creates the TextureTransformer. setCompInfo and setSurfaceSize set
 * canvas and view sizes, and prepare applies them to the transformer and the FrameBuffer2. Each
 * frame the time is set through setCurrentTimeUs, and update asks shouldRender whether the layer
 * lies in its active window before calling the subclass draw. onDraw passes the texture id held in
 * layerFlags through queued filters, animations, effects and the transform, and onFinish draws the
 * result. Filter changes are queued and applied at the start of the next pass under syncLock.
 */
package com.lansosdk.box;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseLayer {
	
	public static final int STATE_RUNNING = 0;
    public static final int STATE_PAUSED = 4;
	
	private int layerType;
	/**
	 * Reused as the texture id carried through a frame: setFlags stores the input, onDraw replaces
	 * it with each stage's output and onFinish draws the final one.
	 */
	private int layerFlags;
	
	private FrameBuffer2 renderer;
	
	protected int canvasWidth;
	protected int canvasHeight;
	protected int viewWidth;
	protected int viewHeight;
	protected int sourceWidth;
	protected int sourceHeight;
	protected long duration;
	
	private float layerWidth;
	private float layerHeight;
	private float rotation;
	
	private float positionX;
	private float positionY;
	private float pivotX;
	private float pivotY;
	
	private float fitWidth;
	private float fitHeight;
	

	private String tag = null;
	private String path = null;
	
	protected boolean sizeFixed = false;

	
	/**
	 * Holds only STATE_RUNNING or STATE_PAUSED; setState maps any other value to running.
	 */
	private AtomicInteger state = new AtomicInteger(0);

	private long endTime;
	protected long currentTime = 0;
	
	private TextureTransformer matrix;
	
	private long startTime = 0, pausedAt = 0;
	private AtomicBoolean looping = new AtomicBoolean(false);
	/**
	 * durationMs bounds the active window in shouldRender; until init sets it from the source
	 * duration it is Long.MAX_VALUE.
	 */
	private long durationMs = Long.MAX_VALUE, startTimestamp, lastTime = 0;
	
	private AtomicBoolean hidden = new AtomicBoolean(false);
	private AtomicBoolean visible = new AtomicBoolean(true);
	private AtomicBoolean muted = new AtomicBoolean(false);
	
	private AtomicBoolean preparing = new AtomicBoolean(false);
	private Updatable effectSource = null;

	private TimeRangeListener renderTarget = null;
	/**
	 * Records whether the last shouldRender call found the layer active, so release runs once on
	 * leaving the window rather than on every frame.
	 */
	private AtomicBoolean wasActive = new AtomicBoolean(false);

	private LSOLayerPosition anchor = LSOLayerPosition.NONE;
	/**
	 * Lets setCenter tell whether setAnchor called it: setAnchor sets this first, and setCenter
	 * resets it, clearing the anchor to NONE on a direct call.
	 */
	private boolean anchorSet = false;
	private boolean pending = false;
	private float opacity = 1f;
	
	private Object syncLock = new Object();

	/**
	 * Filters queued for removal and addition; runFrameTasks applies both lists at the start of
	 * its next pass and then empties them.
	 */
	private List<FilterWrapper> pendingAdd = new ArrayList<FilterWrapper>();
	private List<FilterWrapper> pendingRemove = new ArrayList<FilterWrapper>();
	private List<FilterWrapper> activeEffects = new ArrayList<FilterWrapper>();

	private List<LSOEffect> effects = new ArrayList<LSOEffect>();
	private List<LSOAnimation> animations = new ArrayList<LSOAnimation>();
	private LSOAnimation lastAnimation = null, lastEffect = null;
	private FrameSourceHolder cache = null;
	private AtomicBoolean rendering = new AtomicBoolean(false);
	private boolean processingEnabled = true;

	/**
	 * Chains one texture through every stage. Queued removals are released and dropped, and queued
	 * additions are appended once. Then each active filter, animation and effect renders in turn,
	 * taking the previous output id. Returns the last output, or inputFBO when no stage exists.
	 */
	private int runFrameTasks(int inputFBO) {
		synchronized (this.syncLock) {
			int out_textureId = inputFBO;
			if (this.pendingRemove.size() > 0) {
				for (FilterWrapper effect : this.pendingRemove) {
					if (this.activeEffects.contains(effect)) {
						this.activeEffects.remove(effect);
					}
					effect.release();

				}
				this.pendingRemove.clear();
			}
			if (this.pendingAdd.size() > 0) {
				for (FilterWrapper effect : this.pendingAdd) {
					if (!this.activeEffects.contains(effect)) {
						this.activeEffects.add(effect);
					}
				}
				this.pendingAdd.clear();
			}
			if (this.activeEffects.size() > 0) {
				for (FilterWrapper filter : activeEffects) {
					out_textureId = filter.render(sourceWidth, sourceHeight, out_textureId);
				}
			}
			if (animations != null && animations.size() > 0) {
				// Animations flagged for reset, and later cancelled effects, are released and
				// dropped by walking backwards before the remaining ones render at currentTime.
				for (int index = animations.size() - 1; index >= 0; index--) {
					LSOAnimation anim = animations.get(index);
					if (anim.isResetPending()) {
						anim.releaseRenderers();
						animations.remove(anim);
					}
				}
				for (LSOAnimation anim : animations) {
					out_textureId= anim.renderFrame(sourceWidth, sourceHeight, out_textureId,currentTime);
				}
			}
			if (effects != null && effects.size() > 0) {
				for (int index = effects.size() - 1; index >= 0; index--) {
					LSOEffect eff = effects.get(index);
					if (eff.isCancelled()) {
						eff.releaseRenderers();
						effects.remove(eff);
					}
				}
				for (LSOEffect eff : effects) {
					out_textureId=eff.renderFrame(sourceWidth, sourceHeight, out_textureId,currentTime);
				}
			}
			return out_textureId;
		}
	}


	protected BaseLayer(int layertype) {
		this.layerType = layertype;
		renderer = new FrameBuffer2();
	}

	protected abstract void draw();

	/**
	 * Runs its body once until onRelease clears preparing; init must come first, because matrix is
	 * created there and used here.
	 */
	protected int prepare() {
		boolean isprepared = this.preparing.get();
		if (isprepared) {
			return 0;
		}
		this.preparing.set(true);
		this.matrix.setViewSize(canvasWidth, canvasHeight);
		this.renderer.setViewportSize(viewWidth, viewHeight);
		return 0;
	}

	public void setVolume(float volume) {
		
	}
	public void setPosition(float x, float y) {
		LSOLog.e("call layer function2");
	}

	protected final void setFlags(int flags) {
		layerFlags = flags;
	}

	protected final void setViewSize(int width, int height) {
		this.viewWidth = width;
		this.viewHeight = height;
	}

	protected final void setCanvasSize(int width, int height, long endTime) {
		this.canvasWidth = width;
		this.canvasHeight = height;
		// The pivot starts at the canvas centre, so a 1280×720 canvas gives (640, 360).
		this.pivotX = width / 2.0f;
		this.pivotY = height / 2.0f;
		this.endTime = endTime;
	}

	/**
	 * Computes the centre from the layer and canvas sizes to place the layer against an edge or
	 * corner: RIGHT_BOTTOM with a 200×100 layer on 1280×720 gives (1180, 670).
	 */
	public final void setAnchor(LSOLayerPosition anchor) {
		int i = this.canvasHeight;
		this.anchor = anchor;
		anchorSet = true;
		if (anchor == LSOLayerPosition.LEFT_TOP) {
			setCenter(layerWidth / 2f, layerHeight / 2f);
		} else if (anchor == LSOLayerPosition.LEFT_BOTTOM) {
			setCenter(layerWidth / 2f, canvasHeight - layerHeight / 2f);
		} else if (anchor == LSOLayerPosition.RIGHT_TOP) {
			setCenter(canvasWidth - layerWidth / 2f, layerHeight / 2f);
		} else if (anchor == LSOLayerPosition.RIGHT_BOTTOM) {
			setCenter(canvasWidth - layerWidth / 2f, canvasHeight	- layerHeight / 2f);
		} else if (anchor == LSOLayerPosition.LEFT) {
			setCenter(layerWidth / 2f, i / 2f);
		} else if (anchor == LSOLayerPosition.RIGHT) {
			setCenter(canvasWidth - layerWidth / 2f, i / 2f);
		} else if (anchor == LSOLayerPosition.TOP) {
			setCenter(canvasWidth / 2f, layerHeight / 2f);
		} else if (anchor == LSOLayerPosition.BOTTOM) {
			setCenter(canvasWidth / 2f, canvasHeight - layerHeight / 2f);
		} else if (anchor == LSOLayerPosition.CENTER) {
			setCenter(canvasWidth / 2f, i / 2f);
		}
	}

	/**
	 * Picks the layer size for the scale type and applies it through setOffset; types not listed
	 * keep the source size.
	 */
	public final void setScaleType(LSOScaleType type) {
		FloatSize out;
		if (type == LSOScaleType.VIDEO_SCALE_TYPE) {
			out =  MediaUtils.computeFitSizeInt(sourceWidth, sourceHeight, canvasWidth,	canvasHeight);
		}else if(type==LSOScaleType.CROP_FILL_COMPOSITION){
			out = MediaUtils.computeFitSizeOrSame(sourceWidth, sourceHeight, canvasWidth,	canvasHeight);

		}else if (type == LSOScaleType.FILL_COMPOSITION) {
			out = new FloatSize(canvasWidth, canvasHeight);
			
		} else {
			out = new FloatSize(sourceWidth, sourceHeight);
		}
		fitWidth=out.x;
		fitHeight=out.y;
		setOffset(out.x, out.y);
	}

	protected final void init(String path, int width, int height, long duration) {
		this.path = path;
		this.sourceWidth = width;
		this.sourceHeight = height;
		this.duration = duration;
		this.startTimestamp = duration;
		
		this.layerWidth = width;
		this.layerHeight = height;
		this.rotation = 0;

		this.durationMs = duration;
		
		// The transformer is created once, so later init calls keep the first source size for it.
		if (this.matrix == null) {
			this.matrix = new TextureTransformer(width, height);
		}
	}
	public final void setHidden(boolean hidden) {
		// While hidden, setOpacity is ignored; the transformer's crop setting also receives
		// whether the size is free to change.
		this.hidden.set(hidden);
		if (matrix != null) {
			matrix.setCropEnabled(hidden, !sizeFixed);
		}
	}
	
	/**
	 * Stores the time whatever the state, and returns true only while running.
	 */
	protected final boolean advanceTo(long time) {
		currentTime = time;
		if (state.get() == STATE_RUNNING) {
			return true;
		}
		return false;
	}
	
	public float getAudioVolume() {
		LSOLog.e("get Audio  Volume error. use parent LSOLayer method");
		return 1;
	}


	public void setScale(float degrees) {
		LSOLog.e("call layer function5");
	}


	public void setSize(float x, float y) {
		
	}
	
	public final void setState(int state) {
		if(state == STATE_RUNNING || state==STATE_PAUSED){
			this.state.set(state);
		}else{
			this.state.set(STATE_RUNNING);
		}
	}
	
	protected final void setPipelineSize(int width, int height) {
		renderer.setOutputSize(width, height);
	}
	
	public final void setStartTime(long time) {
		if(time>=0){
			this.startTime = time;
		}
	}
	
	public final void setMuted(boolean muted) {
		this.muted.set(muted);	
	}
	
	protected void release() {

	}

	/**
	 * Normalises into [0, 360) for the transformer, so -90 becomes 270 and 725 becomes 5, while
	 * rotation keeps the raw value; before init nothing is stored.
	 */
	public final void setRotation(float degrees) {
		float normalized = degrees;
		while (normalized >= 360) {
			normalized -= 360;
		}
		while (normalized < 0) {
			normalized += 360;
		}
		if (matrix != null) {
			this.rotation = degrees;
			matrix.setRotation(normalized);
		}
	}

	/**
	 * The values become layerWidth/layerHeight, which setAnchor and getRect read, as well as
	 * positionX/positionY; the call is ignored before init.
	 */
	public final void setOffset(float x, float y) {
		if (matrix != null) {
			matrix.setPosition(x, y);
			layerWidth=x;
			layerHeight=y;
			this.positionX = x;
			this.positionY = y;
		}
	}
	
	/**
	 * One value drives four transformer settings; the call is ignored while hidden or before init.
	 */
	public final void setOpacity(float opacity) {
		if (matrix != null && !hidden.get()) {
			this.opacity = opacity;
			matrix.setEffectStrength(opacity);
			matrix.setEffectRadius(opacity);
			matrix.setEffectOffset(opacity);
			matrix.setEdgeSoftness(opacity);
		}
	}
	
	public final void setCenter(float x, float y) {
		this.pivotX = x;
		this.pivotY = y;	
		if (!anchorSet) {
			anchor = LSOLayerPosition.NONE;
		}
		anchorSet = false;
		// Canvas y grows downward but the transformer's grows upward, so y is flipped: y 100 on a
		// 720-high canvas becomes 620.
		float yPointedUp = canvasHeight - y;
		matrix.setOffset(x, yPointedUp);
	}
	
	protected void onResume() {
		
	}
	
	protected void onStop() {
		
	}
	
	protected void onDraw() {
		// When processingEnabled is false, layerFlags passes through untouched here and onFinish
		// draws nothing.
		if (processingEnabled) {
			layerFlags = this.runFrameTasks(layerFlags);			
			layerFlags = matrix.renderFrame(layerFlags);
		}
	}
	
	protected String getSourcePath(){
		return null;
	}


	/**
	 * Releases queued removals, active filters and the animation and effect renderers; the
	 * animation and effect lists keep their entries. Clearing preparing lets prepare run again.
	 */
	protected void onRelease() {
		synchronized (syncLock) {
			for (FilterWrapper fx : pendingRemove) {
				fx.release();
			}
			pendingRemove.clear();
			for (FilterWrapper fx : activeEffects) {
				fx.release();
			}
			activeEffects.clear();		
			if (animations != null && animations.size() > 0 ) {
				for (int i = animations.size() - 1; i >= 0; i--) {
					animations.get(i).releaseRenderers();
				}
			}
			if (effects != null && effects.size() > 0 ) {
				for (int i = effects.size() - 1; i >= 0; i--) {
					effects.get(i).releaseRenderers();
				}
			}
		}
		preparing.set(false);
	}
	
	/**
	 * A paused layer is not drawn. Otherwise currentTime is clamped to endTime, and the layer
	 * counts as active from just under 5000 µs before startTime to 5000 µs after startTime +
	 * durationMs, with no end while looping. For example, startTime 2,000,000 and durationMs
	 * 3,000,000 make times ≤ 1,995,000 or > 5,005,000 inactive.
	 */
	protected boolean shouldRender() {
		if (state.get() == STATE_PAUSED) {
			return false;
		}
		if (currentTime > endTime) {
			currentTime = endTime;
		}
		if (currentTime < startTime && startTime - currentTime >= 5000
				|| (!looping.get() && currentTime > startTime + durationMs + 5000)) {
			if (wasActive.get()) {
				release();
				wasActive.set(false);
			}
			return false;
		}
		wasActive.set(true);
		return true; 
	}


	public LSOPoint getSize() {
		LSOLog.e("call layer function1");
		return new LSOPoint(canvasWidth/2.0f,canvasHeight/2.0f);
	}


	public float getWidth() {
		LSOLog.e("call layer  adjust width");
		return sourceWidth;
	}


	public float getHeight() {
		LSOLog.e("call layer function3");
		return sourceHeight;
	}


	public float getRotation() {
		LSOLog.e("call layer function4");
		return 0;
	}
	
	protected  void onFinish() {	
		if (processingEnabled) {
			renderer.drawFrame(layerFlags);
		}
	}

	public final long getDuration() {
		return duration;
	}
	
	public final long getStartTime() {
		return startTime;
	}

	public final void setLooping() {
		// layer types 1 and 2 are concat layers
		if(this.layerType == 1 ||  this.layerType == 2){
			LSOLog.w("concat layer not support looping. (拼接图层不支持循环)");
		}else{
			looping.set(true);
		}
	}
	

	@Override
	public String toString() {
		return "Layer Size: " + layerWidth + " x " + layerHeight + "\n position:" + pivotX + " x " + pivotY;
	}

	
	/**
	 * Converts the layer box from canvas to view coordinates: a 1280×720 canvas, a 640×360 view,
	 * pivot (640, 360) and size 200×100 give the rect (270, 155, 100, 50).
	 */
	public final LSORect getRect() {
		float sx = viewWidth / (float) canvasWidth;
		float sy = viewHeight / (float) canvasHeight;
		return new LSORect(( pivotX - (layerWidth / 2f)) * sx, (pivotY - (layerHeight / 2f)) * sy,layerWidth * sx, layerHeight * sy);
	}
	

	public final boolean isHidden() { 
		return this.hidden.get();
	}

	public final boolean isVisible() {
		return this.visible.get();
	}


	/** The render thread's layer protocol, on this base's own members. */
	protected void setCompInfo(int width, int height, long durationUs) {
		setCanvasSize(width, height, durationUs);
	}

	protected void setSurfaceSize(int width, int height) {
		setViewSize(width, height);
	}

	protected void setup() {
		prepare();
	}

	protected boolean setCurrentTimeUs(long timeUs) {
		return advanceTo(timeUs);
	}

	/** Draws the layer at the current time when it is active. */
	protected void update() {
		if (shouldRender()) {
			draw();
		}
	}

	protected void prepareExport() {
	}

	protected void setExportSize(int width, int height) {
		setViewSize(width, height);
	}

	/**
	 * Pausing only changes the state; resume also calls the onResume hook.
	 */
	protected void pause() {
		state.set(STATE_PAUSED);
	}

	protected void resume() {
		state.set(STATE_RUNNING);
		onResume();
	}

	protected void refresh() {
	}

	public String getAudioPath() {
		return getSourcePath();
	}

	public long getDurationUs() {
		return getDuration();
	}

	public void setAudioVolume(float volume) {
		setVolume(volume);
	}

	private boolean selected = false;
	private boolean touching = false;

	public void setSelected(boolean select) {
		selected = select;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setTouching(boolean touch) {
		touching = touch;
	}

	/** Only a shown layer can be picked by touch. */
	public boolean isSelectable() {
		return !isHidden();
	}

	public LSOPoint getPosition() {
		return new LSOPoint(pivotX, pivotY);
	}

	public void moveTo(float x, float y) {
		setCenter(x, y);
	}

	public void setScaledSize(float width, float height) {
		setSize(width, height);
	}

	public float getScaledWidth() {
		return getWidth();
	}

	public float getScaledHeight() {
		return getHeight();
	}
}
