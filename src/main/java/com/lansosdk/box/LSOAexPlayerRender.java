/*
 * Plays and exports an After Effects–style template on its own render thread, which owns an EGL
 * context. setup() starts run(), which builds the window surface, moves the state to 605 and wakes
 * the caller. startPreview() moves the state to 606, so run() prepares the layers and enters
 * runPlaybackLoop. startExport() raises the exporting flag, which ends that loop and hands control
 * to runExportLoop; it encodes frames and merges audio. Calls from other threads only set atomic
 * flags, pending fields or the shared lock, and the render thread acts on them on its next pass.
 * addAeModule must supply the module before startPreview, because prepareLayers reads it once the
 * state leaves 605.
 */
package com.lansosdk.box;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.MotionEvent;
import android.view.Surface;

import com.lansosdk.aex.LSOAexImage;
import com.lansosdk.aex.LSOAexText;
import com.lansosdk.aex.model.AexSource;
import com.lansosdk.aex.model.composition.AexLayerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The notify* callbacks, the background colour fields and compDurationUs are not declared here, so
 * they come from the feedback superclass.
 */
public class LSOAexPlayerRender extends LSOAexCompositionFeedback implements Runnable {
	/**
	 * Static, so it is shared by every instance; updateDrawPadSize joins it for up to one second
	 * before taking a new size.
	 */
	static Thread cancelThread;

	private LSOAexModule aexModule = null;

	/**
	 * addAeModule sets this to the number of leading replaced sources, loadPendingImages recounts
	 * it, and prepareLayers starts loading that many sources; loadedImageCount counts the loads
	 * started and is passed to notifyLoadProgress.
	 */
	int readyImageCount;
	int loadedImageCount;

	private Context context;
	/**
	 * Video layer built from the module's videoAsset; it is drawn first, beneath every template
	 * layer.
	 */
	private MvAssetLayer firstLayer;

	private EglCore2 eglCore;

	private SurfaceTexture surfaceTexture;
	/**
	 * New surface from switchCompSurface, held until the playback loop swaps it in on the render
	 * thread.
	 */
	private SurfaceTexture pendingSurfaceTexture;

	private WindowSurface windowRenderer;

	/**
	 * Guards the readyFlag handshake between setup() and run(), and the finishedFlag handshake
	 * between run() and the cancel side.
	 */
	final Object lock = new Object();
	volatile boolean finishedFlag = false;
	private volatile boolean readyFlag = false;

	/**
	 * While set, the playback loop only sleeps in 10 ms steps and renders nothing.
	 */
	private AtomicBoolean activityPaused = new AtomicBoolean(false);

	/**
	 * Render-thread position: playback copies it from the clock, and export steps it from the
	 * frame index.
	 */
	private long currentTimeUs = 0;

	private AtomicBoolean pausedFlag = new AtomicBoolean(false);

	// 601: 空闲, 602: 启动中, 605: 已就绪, 606: 预览/导出中
	private AtomicInteger playState = new AtomicInteger(601);

	/**
	 * Cached so renderFrame rescans the image list only when the time leaves this image's window.
	 */
	private LSOAexImage currentAexImage = null;

	/**
	 * Its start time is the threshold before which renderFrame does no image tracking at all.
	 */
	private LSOAexImage firstAexImage = null;

	private int currentImageIndex = 0;
	private List<LSOAexImage> aexImageList = null;
	private ArrayList<AexSource> aexSourceList = null;
	private List<AexSourceLayer> layerList = new ArrayList<>();
	/**
	 * Gif, bitmap and bitmap-list layers added by the caller; they are drawn after the template
	 * layers and secondLayer, so they appear above them.
	 */
	private LayerList overlayLayers = new LayerList(false);
	private AudioLayerManager audioLayers = new AudioLayerManager();
	/**
	 * Layer built from the module's masked video; it is drawn after the template layers.
	 */
	private VideoSourceLayer secondLayer;
	private BitmapLayer logoLayer = null;
	private float audioVolume = 1.0f;
	private List<LSOAexText> aexTextList = new ArrayList<>();
	/**
	 * Set at the end of addAeModule so that prepareLayers does not add the same audio tracks a
	 * second time.
	 */
	private boolean moduleAudioAdded = false;

	private Bitmap logoBitmap = null;
	private LSOLayerPosition logoPosition = null;
	private LSOPoint logoPoint = null;

	/**
	 * Checked by every loop in run(); once set, the thread ends and releases its resources.
	 */
	AtomicBoolean cancelFlag = new AtomicBoolean(false);
	private AtomicBoolean surfaceReady = new AtomicBoolean(false);
	private AtomicBoolean previewLooping = new AtomicBoolean(false);

	/**
	 * Raised together with surfaceSwitched by switchCompSurface, and both are cleared once the
	 * playback loop has applied the pending size and surface.
	 */
	private AtomicBoolean switchingSurface = new AtomicBoolean(false);
	private int pendingSurfaceWidth;
	private int pendingSurfaceHeight;
	private int pendingCompWidth;
	private int pendingCompHeight;
	/**
	 * The default of 40 ms matches 25 fps; addAeModule replaces it with one second divided by the
	 * template's exact frame rate.
	 */
	private long frameIntervalUs = 40 * 1000;

	/**
	 * A value of 0 falls back to 25 fps both when the encoder is configured and when the frame
	 * times are stepped.
	 */
	private int exportFps = 25;
	/**
	 * A value of 0 means the bitrate is derived from the pixel count on the first export; that
	 * result is then stored and reused.
	 */
	private int exportBitrate = 0;

	private int sourceFrameRate;

	private AtomicBoolean surfaceSwitched = new AtomicBoolean(false);

	private int unusedIndex = 0;

	private int compWidth;
	private int compHeight;
	private int surfaceWidth;
	private int surfaceHeight;

	private final int touchModeNone = 0;
	private final int touchModeSingle = 1;
	private final int touchModeMulti = 2;

	/**
	 * Holds one of the three modes above, chosen by the down, pointer-down and up events.
	 */
	private int touchMode = 0;
	private boolean pointerDown = false;
	private boolean touchMoved = false;
	private AexSourceLayer touchedLayer;
	private BaseLayer lastTouchedLayer = null;
	private float touchOffsetX = 0.0f;
	private float touchOffsetY = 0.0f;
	/**
	 * Snapshots taken at the second finger's down event; move events scale and rotate relative to
	 * them, not relative to the previous move.
	 */
	private float initialSpacing;
	private float initialAngle;
	private float initialLayerWidth;
	private float initialLayerHeight;
	private float initialLayerRotation;
	private float pinchScale = 1.0f;
	private float rotationDelta;
	private boolean disableTouchAdjust = false;
	private boolean disableTouchImage = false;
	private boolean disableTouchText = false;
	private boolean layoutDirty = false;
	/**
	 * Set by startPreview; the playback loop pauses once after the first frame it renders.
	 */
	private boolean pauseAfterFirstLoop = false;
	public AtomicBoolean seeking = new AtomicBoolean(false);
	private AtomicBoolean exporting = new AtomicBoolean(false);

	/**
	 * Export size; 0 means the comp size is used, and both values are rounded up to even numbers
	 * before encoding.
	 */
	private int previewWidth = 0;
	private int previewHeight = 0;

	/**
	 * Starts at -1 so the first rendered time always fires notifyTimeChanged; the seek-to-image
	 * and seek-to-text methods preset it so the same time is not reported twice.
	 */
	private long lastRenderTimeUs = -1;

	private long durationUs;

	private AudioComposer audioComposer;

	private PlaybackClock timeline = new PlaybackClock();
	private String exportPath;

	/**
	 * A value of -1 means no seek is waiting; the playback loop or resume() consumes any other
	 * value into currentTimeUs.
	 */
	private long pendingSeekUs = -1;

	public LSOAexPlayerRender(Context context) {
		this.context = context;
	}

	/**
	 * Matches by equals() between the layer's source and each image's imageBody and returns the
	 * first hit; it returns null when image touch is disabled. aexImageList must already have been
	 * set by addAeModule.
	 */
	private LSOAexImage findImageForLayer(AexSourceLayer videoLayer) {
		if (disableTouchImage) {
			return null;
		}
		for (int i = 0; i < aexImageList.size(); i++) {
			LSOAexImage imageInfo = aexImageList.get(i);
			if (videoLayer.getSource().equals(imageInfo.imageBody)) {
				return imageInfo;
			}
		}
		return null;
	}

	/**
	 * Does the same as the image lookup for the module's texts, gated by the text-touch switch.
	 */
	private LSOAexText findTextForLayer(AexSourceLayer videoLayer) {
		if (disableTouchText) {
			return null;
		}
		for (int i = 0; i < aexTextList.size(); i++) {
			LSOAexText textInfo = aexTextList.get(i);
			if (videoLayer.getSource().equals(textInfo.imageBody)) {
				return textInfo;
			}
		}
		return null;
	}

	/**
	 * Linear scan of the template layers; loadPendingImages logs an error when it returns null.
	 */
	private AexSourceLayer findLayerForSource(AexSource source) {
		for (BaseLayer layer : layerList) {
			if (layer instanceof AexSourceLayer) {
				AexSourceLayer candidate = (AexSourceLayer) layer;
				if (candidate.getSource().equals(source)) {
					return candidate;
				}
			}
		}
		return null;
	}

	/**
	 * notify() wakes the single setup() caller that is blocked in waitUntilReady.
	 */
	private void signalReady() {
		synchronized (lock) {
			readyFlag = true;
			lock.notify();
		}
	}

	private void signalFinished() {
		synchronized (lock) {
			finishedFlag = true;
			lock.notify();
		}
	}

	/**
	 * Polls every 200 ms and ignores interrupts, so setup() returns only after run() has signalled
	 * either success or failure.
	 */
	private void waitUntilReady() {
		synchronized (lock) {
			while (!readyFlag) {
				try {
					lock.wait(200);
				} catch (InterruptedException e) {
					// 忽略中断异常
				}
			}
		}
	}

	/**
	 * Renders one preview frame: it tracks the current image, sends the callbacks, updates every
	 * layer to timeUs, draws them in a fixed order (first video, template layers, masked video,
	 * overlays, logo, with later ones on top) and swaps the buffers.
	 */
	private void renderFrame(long timeUs) {
		// If the shader cannot begin, error 1204 is reported and cancel is raised, so run() leaves
		// its loops and releases everything.
		if (!LayerShader.begin(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha, 3)) {
			notifyError(1204);
			cancelFlag.set(true);
			return;
		}
		float timeSec = MediaUtils.usToSeconds(timeUs);

		if (timeSec >= firstAexImage.startTimeS) {
			// The window bounds are inclusive, matching the scan below, so the rescan runs only
			// when the time falls outside the cached image.
			if (currentAexImage == null || timeSec > currentAexImage.startTimeS + currentAexImage.durationS
					|| timeSec < currentAexImage.startTimeS) {
				// Collects every image whose window contains the time; currentImageIndex ends at
				// the last matching index.
				List<LSOAexImage> validImageList = new ArrayList<>();
				for (int i = 0; i < aexImageList.size(); i++) {
					LSOAexImage imageInfo = aexImageList.get(i);
					if ((timeSec >= imageInfo.startTimeS) && (timeSec <= imageInfo.startTimeS + imageInfo.durationS)) {
						currentImageIndex = i;
						validImageList.add(imageInfo);
					}

				}
				if (!validImageList.isEmpty() && validImageList.size() == 1) {
					currentAexImage = validImageList.get(0);
				} else if (!validImageList.isEmpty()) {
					LSOAexImage latestImageInfo = validImageList.get(0);
					for (int idx = 1; idx < validImageList.size(); idx++) {
						LSOAexImage nextImageInfo = validImageList.get(idx);
						float nextFuture = MediaUtils.absFloat(nextImageInfo.startTimeS - timeSec);
						float currentFuture = MediaUtils.absFloat(latestImageInfo.startTimeS - timeSec);
						if (nextFuture < currentFuture) {
							latestImageInfo = nextImageInfo;
						}
					}
					currentAexImage = latestImageInfo;
				} else if (timeSec <= 0) {
					currentAexImage = aexImageList.get(0);
					currentImageIndex = 0;
				} else if (aexImageList.size() <= 0) {
					currentAexImage = null;
				} else {
					currentImageIndex = aexImageList.size() - 1;
					currentAexImage = aexImageList.get(aexImageList.size() - 1);
				}

				// Sent only after a rescan, so listeners hear of an image change once and not on
				// every frame.
				if (currentAexImage != null) {
					notifyImageChanged(currentImageIndex, currentAexImage);
				}
			}
		}

		// Progress is held back while seeking or paused, but the time-changed callback still fires
		// once for each new time.
		if (!seeking.get() && !pausedFlag.get()) {
			notifyPlayProgress(timeUs);
		}

		if (lastRenderTimeUs != timeUs) {
			lastRenderTimeUs = timeUs;
			notifyTimeChanged(timeUs);
		}

		audioLayers.setStartTimeAll(timeUs);

		// All layers are updated before any is drawn; template layers are updated only when
		// shouldRender() allows it.
		if (firstLayer != null) {
			firstLayer.setCurrentTimeUs(timeUs);
			firstLayer.update();
		}
		for (AexSourceLayer layer : layerList) {
			layer.setCurrentTimeUs(timeUs);
			if (layer.shouldRender()) {
				layer.update();
			}
		}
		if (secondLayer != null) {
			secondLayer.setCurrentTimeUs(timeUs);
			secondLayer.update();
		}
		overlayLayers.setCurrentTimeUs(timeUs);
		overlayLayers.update();
		if (logoLayer != null) {
			logoLayer.setCurrentTimeUs(timeUs);
			logoLayer.update();
		}

		// Drawing targets the window surface, so that surface is made current and the viewport
		// uses the surface size, not the comp size.
		windowRenderer.makeCurrent();
		GlSurface.setViewport(surfaceWidth, surfaceHeight);
		GlUtil.clearColor(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
		GlUtil.clear(GLES20.GL_COLOR_BUFFER_BIT);

		if (firstLayer != null) {
			firstLayer.draw();
		}
		for (AexSourceLayer layer : layerList) {
			if (layer.shouldRender()) {
				layer.draw();
			}
		}

		if (secondLayer != null) {
			secondLayer.draw();
		}

		overlayLayers.draw();

		if (logoLayer != null) {
			logoLayer.draw();
		}

		LayerShader.endFrame();

		// The presentation time is taken in nanoseconds, so 40,000 µs becomes 40,000,000 ns.
		windowRenderer.setPresentationTime(timeUs * 1000);// 单位nanoseconds.

		windowRenderer.swapBuffers();

	}

	/**
	 * Called before every frame the playback loop renders. If no image or text body reports being
	 * replaced, it does nothing. Otherwise it pauses playback, reloads the replaced images on the
	 * render thread's EGL context, refreshes their layers, then blocks until every image and text
	 * body reports loaded.
	 */
	private void loadPendingImages() throws Exception {
		List<LSOAexImage> imgList = aexModule.getAexImageList();
		boolean needLoad = false;
		readyImageCount = 0;
		for (LSOAexImage imgInfo : imgList) {
			if (imgInfo.imageBody.isReplaced()) {
				// pause() only sets flags, so calling it once per replaced item has the same
				// effect as calling it once.
				pause();
				readyImageCount++;
				needLoad = true;
			}
		}
		for (LSOAexText textInfo : aexTextList) {
			if (textInfo.imageBody.isReplaced()) {
				pause();
				readyImageCount++;
				needLoad = true;
			}
		}

		if (needLoad) {
			for (LSOAexImage imgInfo : imgList) {
				if (imgInfo.imageBody.isReplaced()) {
					// The load receives eglCore, the render thread's context, which this loop's
					// render calls then draw with.
					imgInfo.imageBody.load(eglCore, new ImageReloadListener(this));

					AexSourceLayer matchedLayer = findLayerForSource(imgInfo.imageBody);
					if (matchedLayer != null) {
						matchedLayer.refresh();
					} else {
						LSOLog.e("error 20332 .find error.");
					}
				}
			}

			// Waits on every image body, not only the replaced ones, before the text bodies are
			// handled.
			for (LSOAexImage imgInfo : imgList) {
				imgInfo.imageBody.awaitLoaded();
			}

			// Replaced texts are not loaded here; only their layers are refreshed, and the bodies
			// are awaited afterwards.
			for (LSOAexText textInfo : aexTextList) {
				if (textInfo.imageBody.isReplaced()) {
					AexSourceLayer matchedLayer = findLayerForSource(textInfo.imageBody);
					if (matchedLayer != null) {
						matchedLayer.refresh();
					} else {
						LSOLog.e("error 20332 .find error.");
					}
				}
			}

			for (LSOAexText textInfo : aexTextList) {
				textInfo.imageBody.awaitLoaded();
			}

			if (!cancelFlag.get()) {
				notifyLoadCompleted();
			}
		}
	}

	/**
	 * Runs once on the render thread, after the state leaves 605. It binds the first video's
	 * decoder to eglCore, sizes the video layers, adds any audio not added yet, creates one
	 * template layer per composition layer entry, starts loading the leading replaced sources and
	 * waits on every source.
	 */
	private void prepareLayers() throws Exception {
		if (firstLayer != null) {
			HwVideoSlice videoSlice = firstLayer.getVideoSlice();
			videoSlice.setFrameListener(new AexRenderCallback(this));
			videoSlice.setSource(eglCore);
			firstLayer.setCompInfo(compWidth, compHeight, durationUs);
			firstLayer.setSurfaceSize(surfaceWidth, surfaceHeight);
			firstLayer.setup();
			firstLayer.setScaleType(LSOScaleType.FILL_COMPOSITION);
			// addAeModule sets moduleAudioAdded, so when it runs first these audio branches are
			// skipped and the tracks are not duplicated.
			if (firstLayer.getAudioPath() != null && !moduleAudioAdded) {
				LSOAudioLayer al = new LSOAudioLayer(firstLayer.getAudioPath(), durationUs, !isPlaying());
				al.setStartTimeOfComp(0);
				al.pausePlayback();
				al.setAudioVolume(aexModule.getAudioVolume());
				al.setForcePlaying(false);
				audioLayers.addLayer(al);
			}
		}

		String audioPath = aexModule.audioPath;
		if (audioPath != null && !moduleAudioAdded) {
			AudioSource audioMix = new AudioSource(audioPath);
			if (audioMix.prepare()) {
				LSOAudioLayer al = new LSOAudioLayer(audioMix, !isPlaying());
				al.preparePlayer();
				al.setStartTimeOfComp(0);
				if (!isPlaying()) {
					al.pausePlayback();
				}

				al.setForcePlaying(exporting.get());
				audioLayers.addLayer(al);
			}
		}
		if (secondLayer != null) {
			notifyLoadProgress(20, loadedImageCount, readyImageCount);
			secondLayer.setCompInfo(compWidth, compHeight, durationUs);
			secondLayer.setSurfaceSize(surfaceWidth, surfaceHeight);
			secondLayer.setup();
			secondLayer.setScaleType(LSOScaleType.FILL_COMPOSITION);
			if (secondLayer.getAudioPath() != null && !moduleAudioAdded) {
				LSOAudioLayer audioLayer = new LSOAudioLayer(secondLayer.getAudioPath(), durationUs, !isPlaying());
				audioLayer.setStartTimeOfComp(0);
				audioLayer.pausePlayback();
				audioLayer.setForcePlaying(exporting.get());
				audioLayer.setAudioVolume(aexModule.getAudioVolume());
				audioLayers.addLayer(audioLayer);
			}
		}
		moduleAudioAdded = false;

		// Layers are appended in the order of the composition's entries, and that is also their
		// draw order, so later entries appear on top and also win hit tests.
		List<AexLayerInfo> importList = aexModule.data.composition.getLayerInfos();
		if (importList != null && importList.size() > 0) {
			for (int i = 0; i < importList.size(); i++) {
				AexLayerInfo mediaInfo = importList.get(i);
				AexSourceLayer videoLayer = new AexSourceLayer(mediaInfo.source);
				videoLayer.setCompInfo(compWidth, compHeight, durationUs);
				videoLayer.setSurfaceSize(surfaceWidth, surfaceHeight);
				videoLayer.setup();
				layerList.add(videoLayer);
			}
		}

		loadedImageCount = 0;
		// Starts loads only for the first readyImageCount sources, counted by addAeModule; a
		// cancel stops further loads.
		for (int index = 0; index < readyImageCount; index++) {
			AexSource source = aexSourceList.get(index);
			if (cancelFlag.get()) {
				break;
			}
			loadedImageCount++;
			source.load(eglCore, new SourceLoadListener(this));
		}

		// Then blocks on every source in the list before it reports loading as complete.
		for (AexSource source : aexSourceList) {
			source.awaitLoaded();
		}

		if (!cancelFlag.get()) {
			notifyLoadCompleted();
		}
	}

	/**
	 * Runs until cancel or export is requested. Each pass applies any surface creation or switch
	 * and any pending audio changes, then handles the end of the timeline. Otherwise it renders a
	 * frame when the clock has moved far enough, and finally applies a pending seek.
	 */
	private boolean runPlaybackLoop() throws Exception {
		this.compDurationUs = durationUs;
		resume();
		boolean endReached = false;
		boolean pending = true;

		if (surfaceReady.get()) {
			if (windowRenderer == null) {
				windowRenderer.makeCurrent();
			}
		}

		// Export hides the live audio layers, so they are shown again whenever preview starts.
		audioLayers.setHiddenAll(false);
		GlSurface.setViewport(surfaceWidth, surfaceHeight);
		GlUtil.clearColor(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
		GlUtil.clear(GLES20.GL_COLOR_BUFFER_BIT);
		timeline.start();
		timeline.setPaused(false);
		audioLayers.setPausedAll(false);

		// Leaving the loop when exporting is set lets run() go on to runExportLoop.
		while (!cancelFlag.get() && !exporting.get()) {
			if (activityPaused.get()) {
				MediaUtils.sleepMillis(10);
				continue;
			}

			// Builds the window surface lazily when setSurface supplied a texture after the thread
			// started; if that fails it releases EGL and throws to run()'s catch block.
			if (windowRenderer == null && surfaceTexture != null) {
				windowRenderer = new WindowSurface(eglCore, new Surface(surfaceTexture), false);
				if (!windowRenderer.isCreated()) {
					if (eglCore != null) {
						eglCore.release();
						eglCore = null;
					}
					LSOLog.e(LSOAexPlayerRender.class.getName() + " build window surface error.");
					throw new Exception(LSOAexPlayerRender.class.getName() + " build window surface error.");
				}
			}

			// A surface switch is applied only here, on the render thread that owns the EGL
			// context. The old window surface is released before the new one is built, then the
			// pending comp and surface sizes are copied in and both switch flags are cleared.
			if (switchingSurface.get() && pendingSurfaceTexture != null && pendingSurfaceHeight > 0
					&& pendingSurfaceWidth > 0) {
				if (windowRenderer != null) {
					windowRenderer.release();
					windowRenderer = null;
				}

				if (pendingSurfaceTexture != null) {
					surfaceTexture = pendingSurfaceTexture;
					windowRenderer = new WindowSurface(eglCore, new Surface(surfaceTexture), false);
					if (!windowRenderer.isCreated()) {
						if (eglCore != null) {
							eglCore.release();
							eglCore = null;
						}
						LSOLog.e(LSOAexPlayerRender.class.getName() + " build window surface error.");
						throw new Exception(LSOAexPlayerRender.class.getName() + " build window surface error.");
					}
				}

				compWidth = pendingCompWidth;
				compHeight = pendingCompHeight;
				surfaceWidth = pendingSurfaceWidth;
				surfaceHeight = pendingSurfaceHeight;
				windowRenderer.makeCurrent();
				GlSurface.setViewport(surfaceWidth, surfaceHeight);
				GlUtil.clearColor(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
				GlUtil.clear(GLES20.GL_COLOR_BUFFER_BIT);

				switchingSurface.set(false);
				surfaceSwitched.set(false);
			}

			audioLayers.applyPending();

			// At the end of the timeline, looping seeks to 0 and continues; otherwise completion
			// is reported once, guarded by endReached, and later passes just sleep 40 ms.
			if (timeline != null && timeline.ended.get()) {
				if (previewLooping.get()) {
					pause();
					seekToTimeUs(0);
					resume();
				} else if (!endReached) {
					notifyPlayProgress(durationUs);
					notifyTimeChanged(durationUs);
					notifyPlayCompleted();
					pause();
					endReached = true;
				} else {
					MediaUtils.sleepMillis(40);
				}
			} else {
				// While paused, the loop follows the clock, which seeks move, and renders every
				// pass so a seek shows on screen. While playing, it renders only once the clock
				// passes the last frame plus one interval. With a 40,000 µs interval and the last
				// frame at 1,000,000, a clock of 1,030,000 skips and sleeps 15 ms, while 1,045,000
				// renders. A clock of 0 always renders.
				boolean frameAvailable = false;
				if (timeline != null) {
					long clockTime = timeline.getCurrentTimeUs();
					if (pausedFlag.get()) {
						currentTimeUs = clockTime;
						MediaUtils.sleepMillis(10);
						frameAvailable = true;
					} else if (clockTime != 0 && clockTime <= currentTimeUs + frameIntervalUs) {
						frameAvailable = false;
					} else {
						currentTimeUs = timeline.getCurrentTimeUs();
						frameAvailable = true;
					}
				}

				if (frameAvailable) {
					loadPendingImages();
					renderFrame(currentTimeUs);
					// pending limits the pause-after-first-frame to once per call of this loop.
					if (pending && pauseAfterFirstLoop) {
						pause();
						pending = false;
						endReached = false;
					} else {
						endReached = false;
					}
				} else {
					MediaUtils.sleepMillis(15);
					endReached = false;
				}
			}

			if (seeking.get() || pausedFlag.get()) {
				MediaUtils.sleepMillis(6);
			}

			// A waiting seek moves the position and clears the seeking flag; resume() may consume
			// it first.
			if (seeking.get() && pendingSeekUs >= 0) {
				currentTimeUs = pendingSeekUs;
				pendingSeekUs = -1;
				seeking.set(false);
			}
		}

		currentTimeUs = 0;
		return true;
	}

	/**
	 * Renders the whole composition off screen into the video encoder at a fixed frame rate, from
	 * time 0 to durationUs. Audio is mixed separately by AudioComposer, and the two files are
	 * merged at the end. It returns false only when the shader cannot begin a frame.
	 */
	private boolean runExportLoop() throws Exception {
		// The logo layer is built here only if run() has not built it already, so a logo added
		// after preview started still appears in the export.
		if (logoBitmap != null && logoLayer == null) {
			logoLayer = new BitmapLayer(new BitmapAsset(logoBitmap, false), 3);
			logoLayer.setCompInfo(compWidth, compHeight, durationUs);
			logoLayer.setSurfaceSize(surfaceWidth, surfaceHeight);
			logoLayer.setup();

			if (logoPosition != null) {
				logoLayer.setPosition(logoPosition);
			} else if (logoPoint != null) {
				logoLayer.setLeftTop(logoPoint.x, logoPoint.y);
			}
		}

		if (previewWidth == 0 || previewHeight == 0) {
			previewWidth = compWidth;
			previewHeight = compHeight;
		}

		previewWidth = MediaUtils.roundUpToEven(previewWidth);
		previewHeight = MediaUtils.roundUpToEven(previewHeight);

		if (firstLayer != null) {
			firstLayer.prepareExport();
			firstLayer.setExportSize(previewWidth, previewHeight);
		}

		for (AexSourceLayer layer : layerList) {
			layer.prepareExport();
			layer.setExportSize(previewWidth, previewHeight);
		}

		overlayLayers.prepareExport(false, previewWidth, previewHeight);
		if (secondLayer != null) {
			secondLayer.prepareExport();
			secondLayer.setExportSize(previewWidth, previewHeight);
		}

		// Live audio layers are hidden during export; the exported soundtrack comes from the
		// composer.
		audioLayers.setHiddenAll(true);

		// The composer gets each active audio layer's cached file with its start offset and
		// looping flag, plus the audio of both video layers at offset 0, and compose() writes the
		// mix before any video is encoded.
		audioComposer = new AudioComposer();
		audioComposer.setDurationUs(durationUs);

		for (LSOAudioLayer audioLayer : audioLayers.activeLayers) {
			AudioTrackSegment segment = audioComposer.addAudioTrack(audioLayer.getCachedPath(), audioLayer.getOriginalDurationUs(),
					audioLayer.getStartTimeOfComp());
			if (segment != null) {
				float trackVolume = audioLayer.getAudioVolume() == 0 ? audioLayer.getAudioVolume() : audioVolume;
				segment.setVolume(trackVolume);
				segment.setLooping(audioLayer.isLooping());
			}
		}

		if (firstLayer != null) {
			AudioTrackSegment segment = audioComposer.addAudioTrack(firstLayer.getAudioPath(), firstLayer.getDurationUs(), 0L);
			if (segment != null) {
				float trackVolume = firstLayer.getAudioVolume() == 0 ? firstLayer.getAudioVolume() : audioVolume;
				segment.setVolume(trackVolume);
				segment.setLooping(false);
			}
		}

		if (secondLayer != null) {
			AudioTrackSegment s = audioComposer.addAudioTrack(secondLayer.getAudioPath(), secondLayer.getDurationUs(), 0);
			if (s != null) {
				s.setVolume(secondLayer.getAudioVolume() == 0 ? secondLayer.getAudioVolume() : audioVolume);
				s.setLooping(false);
			}
		}

		audioComposer.compose();

		VideoEncoder videoEncode = new VideoEncoder();
		videoEncode.init();
		exportPath = FileUtil.newVideoPath();
		int fps = 0 == this.exportFps ? 25 : this.exportFps;
		if (exportBitrate == 0) {
			exportBitrate = MediaUtils.tieredBitrate(previewWidth * previewHeight);
		}
		int exportBitrateNow = exportBitrate;
		// The encoder shares eglCore, and its input surface is made current, so the draws below go
		// into the video rather than to the screen.
		videoEncode.configure(eglCore, previewWidth, previewHeight, exportBitrateNow, fps, exportPath);
		videoEncode.makeCurrent();
		GlSurface.setViewport(previewWidth, previewHeight);
		GlUtil.clearColor(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
		GlUtil.clear(GLES20.GL_COLOR_BUFFER_BIT);
		LayerShader.setup();
		currentTimeUs = 0;

		videoEncode.start();

		boolean firstFrame = true;
		int frameIndex = 0;
		// Each pass updates every layer to currentTimeUs, draws in the same order as the preview,
		// and encodes one frame stamped with that time.
		while (exporting.get() && !cancelFlag.get()) {
			if (currentTimeUs > durationUs) {
				break;
			}
			notifyExportProgress(currentTimeUs);

			if (firstLayer != null) {
				firstLayer.setCurrentTimeUs(currentTimeUs);
			}
			if (secondLayer != null) {
				secondLayer.setCurrentTimeUs(currentTimeUs);
			}
			for (AexSourceLayer layer : layerList) {
				layer.setCurrentTimeUs(currentTimeUs);
			}
			if (logoLayer != null) {
				logoLayer.setCurrentTimeUs(currentTimeUs);
			}
			overlayLayers.setCurrentTimeUs(currentTimeUs);

			if (firstLayer != null) {
				firstLayer.update();
			}
			for (AexSourceLayer layer : layerList) {
				if (layer.shouldRender()) {
					layer.update();
				}
			}
			if (secondLayer != null) {
				secondLayer.update();
			}
			overlayLayers.update();
			if (logoLayer != null) {
				logoLayer.update();
			}

			if (!LayerShader.begin(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha, 3)) {
				notifyError(1204);
				cancelFlag.set(true);
				return false;
			}
			GlSurface.setViewport(previewWidth, previewHeight);
			GlUtil.clearColor(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
			GlUtil.clear(GLES20.GL_COLOR_BUFFER_BIT);

			if (firstLayer != null) {
				firstLayer.draw();
			}
			for (AexSourceLayer layer : layerList) {
				if (layer.shouldRender()) {
					layer.draw();
				}
			}
			if (secondLayer != null) {
				secondLayer.draw();
			}
			overlayLayers.draw();
			if (logoLayer != null) {
				logoLayer.draw();
			}

			LayerShader.endFrame();

			if (currentTimeUs > durationUs) {
				currentTimeUs = durationUs;
			}
			videoEncode.encodeFrame(currentTimeUs);
			// A result of -2 after the first frame is reported as error 1200, but the loop keeps
			// encoding.
			if (!firstFrame && -2 == videoEncode.getLastResult()) {
				notifyError(1200);
			}
			frameIndex++;
			//下帧的时刻: 帧数 * 1000*1000 / 帧率
			currentTimeUs = ((long) frameIndex) * 1000 * 1000 / (this.exportFps != 0 ? this.exportFps : 25L);
			firstFrame = false;
		}

		// Clearing exporting after teardown lets run()'s outer loop move on to pause in state 605.
		videoEncode.stop();
		LayerShader.release();
		videoEncode.release();
		exporting.set(false);
		// On cancel, the partial video is deleted and no completion callback is sent.
		if (cancelFlag.get()) {
			FileUtil.deleteFile(exportPath);
		} else {
			String audioPath = audioComposer.getOutputPath();
			String outputPath = FileUtil.newOutputPath();
			boolean endSuccess = false;
			// If the mixed audio exists and the merge succeeds, the silent video is deleted and
			// the merged path is reported; otherwise the video-only path is reported.
			if (FileUtil.fileExists(audioPath)
					&& DrawPadAllRunnable2.mergeAudioVideo(exportPath, audioPath, outputPath)) {
				endSuccess = true;
			}
			if (endSuccess) {
				FileUtil.deleteFile(exportPath);
				notifyExportCompleted(outputPath);
			} else {
				notifyExportCompleted(exportPath);
			}
		}
		currentTimeUs = 0;
		return true;
	}

	/**
	 * Only stores the texture and its size; the window surface is built at the start of run() or
	 * lazily in the playback loop, and the size is used for the viewport.
	 */
	public void setSurface(SurfaceTexture surfaceTexture, int width, int height) {
		this.surfaceTexture = surfaceTexture;
		this.surfaceReady.set(true);
		this.surfaceWidth = width;
		this.surfaceHeight = height;
	}

	/**
	 * True only in state 606 while not paused.
	 */
	public boolean isPlaying() {
		return playState.get() > 605 && !pausedFlag.get();
	}

	/**
	 * True in the ready state 605 and in the active state 606.
	 */
	public boolean isRunning() {
		return playState.get() > 602;
	}

	/**
	 * Values in 0 to 10 inclusive are stored and applied to every audio layer; values outside that
	 * range are ignored without an error.
	 */
	public void setAudioVolume(float vloume){
		if(vloume>=0&&vloume<=10){
			audioVolume=vloume;
			if(audioLayers!=null){
				audioLayers.setVolumeAll(audioVolume);
			}
		}
	}
	
	public float getAudioVolume(){
		return audioVolume;
	}
	
	/**
	 * Only from idle (601) does it move to 602, start the render thread and block until run()
	 * signals. It returns true only if the thread reached 605; a renderer that was already started
	 * returns true at once.
	 */
	public boolean setup() {
		if (playState.get() == 601) {
			playState.set(602);
			new Thread(this).start();
			waitUntilReady();
			return (playState.get() == 605);
		} else if (playState.get() > 601) {
			return true;
		}
		return false;
	}

	/**
	 * Asynchronous: it raises the flag and hands the wait to a helper thread, so the caller does
	 * not block; it does nothing while idle.
	 */
	public void cancel() {
		if (playState.get() >= 602) {
			cancelFlag.set(true);

			cancelThread = new Thread(new AexPlayerCancelRunnable(this));
			cancelThread.start();
		}
	}

	@Override
	public void finalize() {
		release();
	}

	@Override
	public void release() {
		cancel();
	}

	/**
	 * When set, reaching the end seeks to 0 and keeps playing instead of reporting completion.
	 */
	public void setPreviewLooping(boolean looping) {
		this.previewLooping.set(looping);
	}

	/**
	 * Only clears the readiness flag; the stored texture stays in place.
	 */
	public void cancelSurface() {
		this.surfaceReady.set(false);
	}

	/**
	 * Needs a surface (error 1206 otherwise) and is rejected during export. From 605, switching to
	 * 606 lets run() leave its idle loop and prepare the layers; later calls only resume if
	 * paused.
	 */
	public void startPreview(boolean pauseAfterFirstFrame) {
		if (surfaceTexture == null) {
			notifyErrorDirect(1206);
			return;
		}
		this.pauseAfterFirstLoop = pauseAfterFirstFrame;

		if (exporting.get()) {
			LSOLog.e("startPreview error.  exporting.  code is 20013");
			return;
		}

		if (playState.get() == 605) {
			playState.set(606);
		} else  {
			if(!isPlaying()){
				resume();
			}else{
				LSOLog.e("startPreview play error.  code is 20013");
			}
		}
	}

	/**
	 * Freezes the clock, the video and template layers, the overlays and the audio; the loops and
	 * isPlaying() read the paused flag.
	 */
	public void pause() {
		pausedFlag.set(true);
		if (firstLayer != null) {
			firstLayer.pause();
		}
		if (secondLayer != null) {
			secondLayer.pause();
		}
		for (AexSourceLayer layer : layerList) {
			layer.pause();
		}
		overlayLayers.setPaused(true);
		timeline.setPaused(true);
		audioLayers.setPausedAll(true);
	}

	/**
	 * Always deselects the template layers, but does nothing else during export or when not
	 * paused. Otherwise it sets 606, moves a pending seek into currentTimeUs, and restarts the
	 * layers, overlays, clock and audio.
	 */
	public void resume() {
		if (exporting.get()) {
			return;
		}

		for (AexSourceLayer layer : layerList) {
			layer.setSelected(false);
		}

		if (timeline != null && pausedFlag.get()) {
			playState.set(606);
			if (seeking.get() && pendingSeekUs >= 0) {
				currentTimeUs = pendingSeekUs;
				pendingSeekUs = -1;
			}
			if (firstLayer != null) {
				firstLayer.resume();
			}
			if (secondLayer != null) {
				secondLayer.resume();
			}
			for (AexSourceLayer layer : layerList) {
				layer.resume();
			}
			seeking.set(false);
			pausedFlag.set(false);
			overlayLayers.setPaused(false);
			timeline.setPaused(false);
			audioLayers.setPausedAll(false);
		}
	}

	public void setDisableTouchAdjust(boolean disable) {
		this.disableTouchAdjust = disable;
	}

	public void setDisableTouchImage(boolean disable) {
		this.disableTouchImage = disable;
	}

	public void setDisableTouchText(boolean disable) {
		this.disableTouchText = disable;
	}

	public boolean isDisableTouchImage() {
		return disableTouchImage;
	}

	public boolean isDisableTouchText() {
		return disableTouchText;
	}

	/**
	 * Keeps the previous touched layer only if it is still selectable, clears all selections and
	 * hit-tests. The finger's offset from the layer position is kept so a drag keeps the same
	 * grip. A new layer that carries a replaceable image or text pauses playback. Touching empty
	 * space after a layer reports a null image.
	 */
	public void setTouchDown(float x, float y) {
		lastTouchedLayer = touchedLayer;
		if (lastTouchedLayer != null && !lastTouchedLayer.isSelectable()) {
			lastTouchedLayer = null;
		}

		for (AexSourceLayer layer : layerList) {
			layer.setSelected(false);
		}

		touchedLayer = findLayerAt(x, y);
		if (touchedLayer != null) {
			if (!disableTouchAdjust) {
				LSOPoint position = touchedLayer.getPosition();
				touchOffsetX = x - position.x;
				touchOffsetY = y - position.y;
				touchedLayer.setTouching(true);
			}

			if (lastTouchedLayer != null && lastTouchedLayer == touchedLayer) {
				LSOLog.i("touch same layer. no send selected message.");
			} else {
				LSOAexImage matchedImage = findImageForLayer(touchedLayer);
				if (matchedImage != null) {
					pause();
				}
				LSOAexText matchedText = findTextForLayer(touchedLayer);
				if (matchedText != null) {
					pause();
				}
			}
		} else if (lastTouchedLayer != null) {
			notifyImageSelected(null);
		}
	}

	public void setTouchActionUp() {
		
	}

	public void setTouchActionCancel() {
		
	}

	/**
	 * Hit-tests at the first pointer, selects that layer and records the offset, as setTouchDown
	 * does, but without pausing or sending callbacks.
	 */
	public void setTouchPointerDown(MotionEvent event) {
		float touchX = event.getX();
		float touchY = event.getY();
		AexSourceLayer foundLayer = findLayerAt(touchX, touchY);
		touchedLayer = foundLayer;
		for (AexSourceLayer layer : layerList) {
			layer.setSelected(false);
		}

		if (touchedLayer != null) {
			touchedLayer.setSelected(true);
			LSOPoint position = touchedLayer.getPosition();
			touchOffsetX = touchX - position.x;
			touchOffsetY = touchY - position.y;
		}
	}

	/**
	 * The masked action codes 5, 2 and 6 are Android's ACTION_POINTER_DOWN, ACTION_MOVE and
	 * ACTION_POINTER_UP; every event is reported as consumed.
	 */
	public boolean onTextureViewTouchEvent(MotionEvent event) {
		int maskedAction = event.getAction() & MotionEvent.ACTION_MASK;
		switch (maskedAction) {
		case MotionEvent.ACTION_DOWN: {
			touchMode = touchModeSingle;
			// pointerDown makes only the first down of a gesture hit-test; it is cleared on up.
			if (!pointerDown) {
				pointerDown = true;
				setTouchDown(event.getX(), event.getY());
			}
			touchMoved = false;
			break;
		}
		case 5: {
			touchMode = touchModeMulti;
			if (!pointerDown) {
				pointerDown = true;
				setTouchPointerDown(event);
			}

			// Baseline finger spacing and angle, plus the layer's size and rotation, are stored
			// here so that later moves apply absolute scale and rotation.
			initialSpacing = distanceBetweenPointers(event);
			initialAngle = angleBetweenPointers(event);

			if (touchedLayer == null) {
				setTouchDown(event.getX(), event.getY());
			}

			if (touchedLayer != null && !disableTouchAdjust) {
				initialLayerWidth = touchedLayer.getScaledWidth();
				initialLayerHeight = touchedLayer.getScaledHeight();
				initialLayerRotation = touchedLayer.getRotation();
			} else {
				LSOLog.e("MotionEvent.ACTION_POINTER_DOWN error: touch layer is null ");
			}
			return true;
		}
		// A one-finger move places the layer so the finger keeps its offset: a finger at (300,400)
		// with offset (20,30) moves the layer to (280,370). A two-finger move scales from the
		// baseline, so spacing going from 100 to 150 turns 200x100 into 300x150, and it rotates by
		// the change in angle.
		case 2: {
			if (disableTouchAdjust) {
				break;
			}
			touchMoved = true;
			if (touchMode == touchModeSingle) {
				if (touchedLayer != null) {
					float targetX = event.getX() - touchOffsetX;
					float targetY = event.getY() - touchOffsetY;
					touchedLayer.setSelected(false);
					touchedLayer.moveTo(targetX, targetY);
					touchMoved = true;
				}
			} else if (touchMode == touchModeMulti) {
				float spacing = distanceBetweenPointers(event);
				pinchScale = spacing / initialSpacing;
				touchMoved = true;

				if (touchedLayer != null) {
					touchedLayer.setSelected(false);
					touchedLayer.setScaledSize(initialLayerWidth * pinchScale,
							initialLayerHeight * pinchScale);
				}

				float angle = angleBetweenPointers(event);
				rotationDelta = angle - initialAngle;
				if (touchedLayer != null) {
					touchedLayer.setRotation(rotationDelta + initialLayerRotation);
				}
			}
			break;
		}
		// A tap without movement selects the layer; if it differs from the previous one, playback
		// pauses and its image, or failing that its text, is reported. A tap on empty space after
		// a layer reports null for both.
		case MotionEvent.ACTION_UP:
		case 6: {
			pointerDown = false;
			if (!touchMoved) {
				if (touchedLayer != null) {
					touchedLayer.setSelected(true);
					if (lastTouchedLayer != null && lastTouchedLayer == touchedLayer) {
						LSOLog.i("touch same layer. no send selected message.");
					} else {
						LSOAexImage selectedImage = findImageForLayer(touchedLayer);
						if (selectedImage != null) {
							pause();
							notifyImageSelected(selectedImage);
						} else {
							LSOAexText selectedText = findTextForLayer(touchedLayer);
							if (selectedText != null) {
								pause();
								notifyTextSelected(selectedText);
							}
						}
					}
				} else if (lastTouchedLayer != null) {
					notifyImageSelected(null);
					notifyTextSelected(null);
				}
			}
			touchMode = touchModeNone;
			if (touchedLayer != null) {
				touchedLayer.setTouching(false);
			}
			break;
		}
		}
		return true;
	}

	/**
	 * Reads pointers 0 and 1, so the event must carry two pointers.
	 */
	private static float distanceBetweenPointers(MotionEvent event) {
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	/**
	 * atan2 gives degrees in -180 to 180; for example dx 0 and dy 10 give 90.
	 */
	private static float angleBetweenPointers(MotionEvent event) {
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		return (float) Math.toDegrees(Math.atan2(dy, dx));
	}

	/**
	 * The last hit in list order wins, which is the layer drawn on top.
	 */
	private AexSourceLayer findLayerAt(float touchX, float touchY) {
		AexSourceLayer selectedLayer = null;
		for (AexSourceLayer layer : layerList) {
			if (isPointInLayer(layer, touchX, touchY)) {
				selectedLayer = layer;
			}
		}
		return selectedLayer;
	}

	/**
	 * Besides the rectangle test, the layer must currently render and be visible, so hidden layers
	 * cannot be picked.
	 */
	private boolean isPointInLayer(BaseLayer layer, float touchX, float touchY) {
		synchronized (this) {
			if (layer == null)
				return false;
			LSORect rect = layer.getRect();
			if (touchX >= rect.x && touchX <= MediaUtils.absFloat(rect.x) + rect.width
					&& touchY >= rect.y && touchY <= MediaUtils.absFloat(rect.y) + rect.height
					&& layer.shouldRender() && layer.isVisible())
				return true;
			else
				return false;
		}
	}

	/**
	 * Takes the module's data: it derives the duration from the replaced sources, sets the frame
	 * interval, builds the video layers and creates audio layers for the video assets and the
	 * module's audio file.
	 */
	public void addAeModule(LSOAexModule aexModuleObj) throws Exception {
		if (aexModuleObj == null || aexModuleObj.data == null) {
			throw new Exception("addAeModule error. module json is null");
		}
		aexModule = aexModuleObj;

		if(aexModuleObj.data.composition.getSources()!=null) {
			aexImageList = aexModuleObj.getAexImageList();
			// The image list is read as non-empty here; its first entry sets renderFrame's
			// tracking threshold.
			firstAexImage = aexModuleObj.getAexImageList().get(0);
			aexSourceList = aexModuleObj.data.composition.getSources();
			sourceFrameRate = aexModuleObj.data.getFrameRate();
			// For example, 25 fps gives 40,000 µs, and 29.97 gives 33,366 after the cast
			// truncates.
			frameIntervalUs = (long) (1000000f / aexModuleObj.data.getExactFrameRate());
			long previousDurationUs = durationUs;
			long accumulatedDuration = 0;
			int mediaCount = 0;
			// Counts the leading replaced sources and stops at the first one not replaced; the
			// duration is the end of the last one counted. Sources at 0–2 s and 2–5 s replaced,
			// with a third not replaced, give a count of 2 and 5,000,000 µs.
			for (int mediaIndex = 0; mediaIndex < aexSourceList.size(); mediaIndex++) {
				AexSource mediaSource = aexSourceList.get(mediaIndex);
				if (!mediaSource.isReplaced()) {
					break;
				}
				mediaCount++;
				accumulatedDuration = mediaSource.startTimeUs + mediaSource.durationUs;
			}

			if (mediaCount > aexSourceList.size()) {
				mediaCount = aexSourceList.size();
			}
			readyImageCount = mediaCount;
			// The composition's own duration extends this only when every source is replaced and
			// it is longer.
			if (accumulatedDuration < aexModuleObj.data.getDurationUs() && mediaCount == aexSourceList.size()) {
				accumulatedDuration = aexModuleObj.data.getDurationUs();
			}
			durationUs = accumulatedDuration;
			compDurationUs = durationUs;
			timeline.setDurationUs(compDurationUs);
			overlayLayers.setDurationUs(durationUs);
			if (previousDurationUs != durationUs) {
				LSOLog.i("updateCompDuration change is :" + durationUs);
			}
			// If no leading source is replaced, the duration stays 0 and the module is rejected.
			if (durationUs <= 0) {
				throw new Exception("addAeModule error.The template did not replace anything(没有替换素材)");
			}
		}
		if(aexModuleObj.getAexTextList()!=null){

			aexTextList = aexModuleObj.getAexTextList();
			sourceFrameRate = aexModuleObj.data.getFrameRate();
			frameIntervalUs = (long) (1000000f / aexModuleObj.data.getExactFrameRate());
			// Texts alone cannot set a duration, so the text branch throws too while the duration
			// is still 0.
			if (durationUs <= 0) {
				throw new Exception("addAeModule error.The template did not replace anything(没有替换素材)");
			}
		}
		if (aexModuleObj.videoAsset != null) {
			VideoAsset videoAsset =aexModuleObj.videoAsset;

			MediaUtils.logStart(videoAsset.info.filePath);
			HwVideoSlice hwVideoSlice = null;
			// Reuses a decoder already registered for the same file path; otherwise it creates one
			// and registers it.
			if (!EntryRegistry.getInstance().containsAndPrune( videoAsset.info.filePath)) {
				String videoItem = videoAsset.info.filePath;
				hwVideoSlice = new HwVideoSlice(videoAsset,  videoItem);
				EntryRegistry.getInstance().register( videoAsset.info.filePath,
						hwVideoSlice);
			} else {
				hwVideoSlice = EntryRegistry.getInstance().find(videoAsset.info.filePath).videoSlice;
			}
			firstLayer = (new MvAssetLayer(hwVideoSlice));
			firstLayer.setAudioVolume(aexModuleObj.getAudioVolume());
			// The video's audio starts at comp time 0 and stays paused unless playback is running.
			if (firstLayer.getAudioPath() != null) {
				LSOAudioLayer linkedAudio = new LSOAudioLayer(firstLayer.getAudioPath(), durationUs, !isPlaying());
				linkedAudio.setStartTimeOfComp(0);
				if (!isPlaying()) {
					linkedAudio.pausePlayback();
				}
				linkedAudio.setAudioVolume(aexModuleObj.getAudioVolume());
				linkedAudio.setForcePlaying(false);
				audioLayers.addLayer(linkedAudio);
			}
		}
		if (aexModuleObj.maskedVideoAsset != null) {
			MaskedVideoAsset maskedVideo =aexModuleObj.maskedVideoAsset;
		
			secondLayer = new VideoSourceLayer(maskedVideo);
			secondLayer.setAudioVolume( aexModuleObj.getAudioVolume());
			if (secondLayer.getAudioPath() != null) {
				LSOAudioLayer mergedAudio = new LSOAudioLayer(secondLayer.getAudioPath(), durationUs, !isPlaying());
				mergedAudio.setStartTimeOfComp(0);
				if (!isPlaying()) {
					mergedAudio.pausePlayback();
				}
				mergedAudio.setForcePlaying(exporting.get());
				mergedAudio.setAudioVolume(aexModuleObj.getAudioVolume());
				audioLayers.addLayer(mergedAudio);
			}
		}

		// The module's separate audio file is added only if it prepares successfully.
		String audioPath = aexModuleObj.audioPath;
		if (audioPath != null) {
			AudioSource externalAudio = new AudioSource(audioPath);
			if (externalAudio.prepare()) {
				LSOAudioLayer audioLayer = new LSOAudioLayer(externalAudio, !isPlaying());
				audioLayer.preparePlayer();
				audioLayer.setStartTimeOfComp(0);
				if (!isPlaying()) {
					audioLayer.pausePlayback();
				}

				audioLayer.setForcePlaying(exporting.get());
				audioLayers.addLayer(audioLayer);
			}
		}
		// Tells prepareLayers that the audio tracks already exist.
		moduleAudioAdded = true;
	}

	/**
	 * Waits up to one second for an earlier cancel thread before storing the comp size; run()
	 * rounds that size to even values when it starts.
	 */
	public void updateDrawPadSize(int compWidth, int compHeight) {
		Thread thread = cancelThread;
		if (thread != null) {
			try {
				thread.join(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			} 
			cancelThread = null;
		}

		this.compWidth = compWidth;
		this.compHeight = compHeight;

	}

	public void onActivityPaused(boolean paused) {
		activityPaused.set(paused);
	}

	/**
	 * Always deselects the layers; the export starts only from state 606 when no export is
	 * running. The flag ends the playback loop, and run() then calls runExportLoop.
	 */
	public void startExport() {

		for (AexSourceLayer layer : layerList) {
			layer.setSelected(false);
		}

		if (exporting.get()) {
			return;
		} else if (playState.get() == 606) {
			exporting.set(true);
		}else {
			LSOLog.e("play error.  code is 20014");
		}
	}

	/**
	 * Pauses, clamps the target to 0..durationUs (-5 gives 0) and moves the clock. The target is
	 * stored as a pending seek, which the playback loop or resume() applies.
	 */
	public void seekToTimeUs(long targetTimeUs) {
		if (timeline != null) {
			if (!pausedFlag.get()) {
				pause();
			}
			if (targetTimeUs < 0) {
				targetTimeUs = 0;
			}
			if (targetTimeUs > durationUs) {
				targetTimeUs = durationUs;
			}

			for (AexSourceLayer layer : layerList) {
				layer.setSelected(false);
			}

			playState.set(606);
			timeline.seekTo(targetTimeUs);
			seeking.set(true);
			pendingSeekUs = targetTimeUs;
		}
	}

	/**
	 * Seeks to the middle of a text in the module's list: a start of 2.0 s and a duration of 3.0 s
	 * give 3,500,000 µs. Clearing currentAexImage forces renderFrame to rescan the images.
	 */
	public void seekToAexText(LSOAexText textInfo) {
		if (timeline != null && aexModule.getAexTextList().contains(textInfo)) {
			if (!pausedFlag.get()) {
				pause();
			}
			for (AexSourceLayer layer : layerList) {
				layer.setSelected(false);
			}

			float targetTime = textInfo.startTimeS+textInfo.durationS /2;
			long targetTimeUs=(long) (targetTime*1000*1000);
			timeline.seekTo(targetTimeUs);
			seeking.set(true);
			pendingSeekUs = targetTimeUs;
			playState.set(606);
			currentAexImage=null;
			notifyPlayProgress(targetTimeUs);
			lastRenderTimeUs = targetTimeUs;
			notifyTimeChanged(targetTimeUs);
		}

	}
	/**
	 * Seeks to the middle of the image and makes it current directly, finding its index by
	 * equals() before the change is reported.
	 */
	public void seekToAexImage(LSOAexImage aexImageInfo) {
		if (timeline != null && aexModule.getAexImageList().contains(aexImageInfo)) {
			if (!pausedFlag.get()) {
				pause();
			}
			for (AexSourceLayer layer : layerList) {
				layer.setSelected(false);
			}

			float targetTime = aexImageInfo.startTimeS+aexImageInfo.durationS /2;
			long targetTimeUs=(long) (targetTime*1000*1000);
			timeline.seekTo(targetTimeUs);
			seeking.set(true);
			pendingSeekUs = targetTimeUs;
			playState.set(606);
			currentAexImage=aexImageInfo;
			for(int i=0;i<aexImageList.size();i++){
				if(aexImageList.get(i).equals(currentAexImage)){
					currentImageIndex=i;
					break;
				}
			}

			notifyImageChanged(currentImageIndex,currentAexImage);
			
			notifyPlayProgress(targetTimeUs);
			lastRenderTimeUs = targetTimeUs;
			notifyTimeChanged(targetTimeUs);
		}
	}

	public long getCurrentTimeUs() {
		return currentTimeUs;
	}

	public long getDurationUs() {
		return durationUs;
	}

	/**
	 * Returns the first image whose inclusive window contains the current time, or logs and
	 * returns null.
	 */
	public LSOAexImage getCurrentImageInfo() {
		long nowUs = getCurrentTimeUs();
		List<LSOAexImage> imgList = aexModule.getAexImageList();

		float timeSec = MediaUtils.usToSeconds(nowUs);
		for (int i = 0; i < imgList.size(); i++) {
			LSOAexImage imgInfo = imgList.get(i);
			if (timeSec >= imgInfo.startTimeS && timeSec <= imgInfo.startTimeS + imgInfo.durationS) {
				return imgInfo;
			}
		}
		LSOLog.e(" getCurrentImageInfo  error. return null");
		return null;
	}

	/**
	 * Render thread body. It builds EGL and the window, marks 605 and wakes setup(), then idles
	 * until 606 or cancel. It then prepares the layers and the logo and keeps alternating
	 * playback, export and a paused 605 state until cancel. On exit it releases everything,
	 * returns to 601 and signals finished; on an exception it reports 1200 and releases what
	 * exists.
	 */
	@Override
	public void run() {
		try {
			MediaUtils.logStart(getClass().getName());
			eglCore = new EglCore2(1);
			
			if(surfaceTexture != null&&surfaceReady.get()){
				windowRenderer = new WindowSurface(eglCore, new Surface(surfaceTexture), false);
				if (!windowRenderer.isCreated()) {
					if (eglCore != null) {
						eglCore.release();
						eglCore = null;
					}
					LSOLog.e(getClass().getName() + " build window surface error.");
					throw new Exception(getClass().getName() + " build window surface error.");
				}
			}
			windowRenderer.makeCurrent();
			
			// The comp size is rounded to even values once, before any layer reads it.
			compWidth = MediaUtils.roundUpToEven(compWidth);
			compHeight = MediaUtils.roundUpToEven(compHeight); 
			GlSurface.setViewport(surfaceWidth, surfaceHeight);
			GlUtil.clearColor(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
			GlUtil.clear(GLES20.GL_COLOR_BUFFER_BIT);
			LayerShader.setup();
			playState.set(605);
			signalReady();

			// Idle phase: every 10 ms it clears the surface and applies pending audio changes,
			// until startPreview sets 606 or cancel is raised.
			while (playState.get() == 605 && !cancelFlag.get()) {
				windowRenderer.makeCurrent();
				GlSurface.setViewport(surfaceWidth, surfaceHeight);
				GlUtil.clearColor(backgroundRed, backgroundGreen, backgroundBlue, backgroundAlpha);
				GlUtil.clear(GLES20.GL_COLOR_BUFFER_BIT);
				audioLayers.applyPending();
				MediaUtils.sleepMillis(10);
			}
			prepareLayers();
			audioLayers.applyPending();
			if (logoBitmap != null) {
				logoLayer = new BitmapLayer(new BitmapAsset(logoBitmap, false), 3);
				logoLayer.setCompInfo( compWidth, compHeight, durationUs);
				logoLayer.setSurfaceSize(surfaceWidth, surfaceHeight);
				logoLayer.setup();
				if (logoPosition != null) {
					logoLayer.setPosition(logoPosition);
				} else if (logoPoint != null) {
					logoLayer.setLeftTop( logoPoint.x, logoPoint.y);
				}
			}

			while (!cancelFlag.get()) {
				if (playState.get() == 606) {
					runPlaybackLoop();
				}

				overlayLayers.cleanup(eglCore);
				if (exporting.get() && !cancelFlag.get()) {
					runExportLoop();
				}

				// After playback or an export returns, the state drops to 605 and playback is
				// paused; only resume, a seek or startPreview set 606 again and re-enter playback.
				playState.set(605);
				// The first pass after a return pauses, and later passes only sleep 20 ms.
				if (!pausedFlag.get()) {
					pause();
				} else {
					MediaUtils.sleepMillis(20);
				}

			}

			if (firstLayer != null) {
				firstLayer.release();
			}
			if (layerList != null) {
				for (AexSourceLayer layer : layerList) {
					layer.release();
				}
			}
			layerList.clear();
			for (AexSource source : aexSourceList) {
				source.release();
			}
			if (secondLayer != null) {
				secondLayer.release();
			}
			overlayLayers.release();
			audioLayers.releaseAll();
			if (windowRenderer != null) {
				windowRenderer.release();
				windowRenderer = null;
			}
			if (eglCore != null) {
				eglCore.release();
				eglCore = null;
			}
			// 停止了.
			playState.set(601);
			// Flags are reset alongside the idle state so that setup() can start a new thread
			// later.
			cancelFlag.set(false);
			pausedFlag.set(false);
			seeking.set(false);
			MediaUtils.logAlreadyCompleted(getClass().getName());
			// Wakes cancelRender, which is waiting on finishedFlag.
			signalFinished();
		} catch (Exception e) {
			LSOLog.e("AEX Render run is error!!!", e);
			notifyError(1200);
			LayerShader.release();
			audioLayers.releaseAll();
			overlayLayers.release();
			if (windowRenderer != null) {
				windowRenderer.release();
				windowRenderer = null;
			}
			if (eglCore != null) {
				eglCore.release();
				eglCore = null;
			}
			e.printStackTrace();
			// A failed start (no surface yet, or none could be built) wakes setup(), which
			// returns false, and leaves the state idle so setup() can run again.
			playState.set(601);
			signalReady();
		}

	}

	/**
	 * Clears the flag first, then blocks, polling every 200 ms, until signalFinished sets it, and
	 * clears it again afterwards.
	 */
	void waitUntilFinished() {
		finishedFlag = false;
		synchronized (lock) {
			while (!finishedFlag) {
				try {
					lock.wait(200);
				} catch (InterruptedException e) {
				}
			}
		}
		finishedFlag = false;
	}

	/**
	 * Accepted only during 606, with a surface, positive sizes and no switch already pending.
	 * Identical values are ignored; otherwise the values are stored for the playback loop to
	 * apply.
	 */
	public void switchCompSurface(int newCompWidth, int newCompHeight, SurfaceTexture newSurface, int newSurfaceWidth,
			int newSurfaceHeight) {

		if (switchingSurface.get() || newSurface == null || playState.get() != 606 || newCompWidth <= 0
				|| newCompHeight <= 0 || newSurfaceWidth <= 0 || newSurfaceHeight <= 0) {
			if (playState.get() == 606) {
				LSOLog.e(" switchCompSurface error. comp size :" + newCompWidth + " x " + newCompHeight + " surface:"
						+ newSurfaceWidth + " x " + newSurfaceHeight);
			}
			return;
		}
		if (newCompWidth == compWidth && newCompHeight == compHeight && newSurfaceWidth == surfaceWidth
				&& newSurfaceHeight == surfaceHeight && newSurface == surfaceTexture) {
			LSOLog.d("all value is same  switchCompSurface method not work ");
		} else {
			pendingSurfaceTexture = newSurface;
			pendingCompWidth = newCompWidth;
			pendingCompHeight = newCompHeight;
			pendingSurfaceWidth = newSurfaceWidth;
			pendingSurfaceHeight = newSurfaceHeight;
			surfaceSwitched.set(true);
			switchingSurface.set(true);
			LSOLog.d("switchCompSurface work . newSurface != this.surface is: " + (newSurface != surfaceTexture));
		}
	}

	/**
	 * Accepts only a file that prepares and has audio; the track starts at startTimeUs, ends at
	 * the comp duration and stays paused unless playing.
	 */
	public LSOAudioLayer addAudioLayer(String path, long startTimeUs) {
		AudioSource audioMix = new AudioSource(path);
		if (audioMix.prepare() && audioMix.hasAudio()) {
			LSOAudioLayer al = new LSOAudioLayer(audioMix, !isPlaying());
			al.preparePlayer();
			al.setStartTimeOfComp(startTimeUs);
			if (!isPlaying()) {
				al.pausePlayback();
			}
			al.setForcePlaying(exporting.get());
			al.setEndTime(durationUs);
			audioLayers.addLayer(al);
			return al;
		} else {
			LSOLog.e("addAudioLayer error.path is :" + path);
		}
		return null;
	}

	public void removeALLAudioLayer() {
		if (audioLayers != null) {
			audioLayers.requestClear();
		}
	}

	public void removeAudioLayerAsync(LSOAudioLayer layer) {
		if (layer != null) {
			this.audioLayers.removeLayer(layer);
		}
	}

	/**
	 * Returns null for a missing or non-gif asset; the layer is sized to the comp and surface and
	 * starts at startTimeUs.
	 */
	public LSOLayer addGifLayer(LSOAsset gif, long startTimeUs) {
		if (gif == null || !gif.isGif())
			return null;

		GifLayer gifLayer = new GifLayer(gif.gifSource);
		gifLayer.setSizes(compWidth, compHeight, surfaceWidth, surfaceHeight);
		gifLayer.setStartTimeOfComp(startTimeUs);
		overlayLayers.addLayer(gifLayer);
		gifLayer.setCompDurationUs(durationUs);
		gifLayer.prepare();
		return gifLayer;

	}

	/**
	 * Returns null when the asset is not a bitmap; otherwise it adds the layer to the overlays
	 * with the comp and surface sizes.
	 */
	public LSOLayer addBitmapLayer(LSOAsset bitmap, long startTimeUs) {
		if (bitmap == null || !bitmap.isBitmap()) {
			LSOLog.w("addBitmapLayer error byteBuffer is null");
			return null;
		}
		BitmapLayer bitmapLayer = new BitmapLayer(bitmap.bitmapSource, 2);
		bitmapLayer.setSizes(compWidth, compHeight, surfaceWidth, surfaceHeight);
		bitmapLayer.setStartTimeOfComp(startTimeUs);
		overlayLayers.addLayer(bitmapLayer);
		bitmapLayer.setCompDurationUs(durationUs);
		bitmapLayer.prepare();
		return bitmapLayer;
	}

	public void removeAllOverlayLayersAsync() {
		if (overlayLayers != null) {
			overlayLayers.removeAllLayers();
		}
	}

	public void removeLayerAsync(LSOLayer layer) {
		if (overlayLayers != null) {
			overlayLayers.removeLayer(layer);
		}
	}

	/**
	 * The layer size comes from the first decoded file; it returns null for an empty list, a
	 * missing first file or a failed decode.
	 */
	public LSOLayer addBitmapListLayerFromPaths(List<String> paths, long intervals, long startTimeUs) {
		if (paths == null || paths.size() <= 0)
			return null;

		String firstPath = paths.get(0);
		if (FileUtil.fileExists(firstPath)) {
			Bitmap firstFile = MediaUtils.decodeBitmap(firstPath);
			if (null != firstFile) {
				BitmapListLayer bitmapListLayer = new BitmapListLayer(paths, intervals, firstFile.getWidth(),
						firstFile.getHeight());
				bitmapListLayer.setSizes(compWidth, compHeight, surfaceWidth, surfaceHeight);
				bitmapListLayer.setStartTimeOfComp(startTimeUs);
				bitmapListLayer.setCompDurationUs(durationUs);
				overlayLayers.addLayer(bitmapListLayer);
				bitmapListLayer.prepare();
				return bitmapListLayer;
			}
		}
		return null;
	}

	/**
	 * Only stores the logo; the layer is built in run() after prepareLayers, or at export start.
	 * Position is checked before point when both are set.
	 */
	public void addLogoBitmap(Bitmap pngBitmap, LSOLayerPosition layerPosition) {
		logoBitmap = pngBitmap;
		logoPosition = layerPosition;
	}

	public void addLogoBitmap(Bitmap pngBitmap, int logoLeft, int logoTop) {
		logoBitmap = pngBitmap;
		logoPoint = new LSOPoint(logoLeft, logoTop);
	}


	/** Run by the cancel thread: waits until the render loop has seen the cancel flag and ended. */
	protected void cancelRender() {
		// Raises cancel again, then waits on the lock until run() signals that it has finished.
		cancelFlag.set(true);
		synchronized (lock) {
			while (!finishedFlag) {
				try {
					lock.wait(200);
				} catch (InterruptedException e) {
				}
			}
		}
	}
}
