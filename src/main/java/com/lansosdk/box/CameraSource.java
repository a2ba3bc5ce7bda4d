/*
 * Camera input layer: open starts a camera whose frames are signalled through a SurfaceTexture
 * listener into frameAvailable. drawCamera has a caller-supplied draw listener render each frame
 * into a preview texture, which becomes this layer's frame and is then passed through this layer's
 * own AexPipeline. An optional animation config drives position, size, rotation, alpha and
 * visibility: shouldDraw picks the transform for the current time and drawCamera applies it.
 * isFrameAvailable and clearFrameFlag let a render loop check for a new frame and latch it, and
 * release frees the pipeline, camera frame and preview.
 */
package com.lansosdk.box;

import android.app.Activity;
import android.hardware.Camera;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 实时摄像头的输入层 设置 添加后,即时的显示, 然后录制时,这里返回我们的合成后的纹理图片
 */

public final class CameraSource extends Layer2 {

    private Object lock = new Object();
    private volatile boolean ready = false;
    private CameraHolder camera;
    private int cameraFacing; // 摄像头的方向.
    private CameraFrame cameraFrame; // 摄像头获取数据.
    private AexPipeline pipeline; // 自己的pipeline,

    private PreviewRenderer preview = null; //来自相机的Preview帧

    private OffscreenSurface surface; //初始化的surface

    /**
     * Shared with the three listener classes, which set it from the SurfaceTexture callback,
     * possibly on another thread; the AtomicBoolean makes that write visible to the render thread.
     */
    AtomicBoolean frameAvailable = new AtomicBoolean(false);//有新的摄像头帧
    private AtomicBoolean switching = new AtomicBoolean(false);
    private OnYTDrawFrameListener drawListener;
    private com.lansosdk.aex.data.transform.TransformInfo transform; // 当前时间的动画变换

	public CameraSource(int w, int h) {
		super(1);
		super.setAsset(null, w, h, 10 * 1000 * 1000L);

		pipeline = new AexPipeline(w, h);
	}

	@Override
	protected int onStart() {
		super.onStart();
		pipeline.setSize(canvasWidth, canvasHeight, originX, originY); // 和上级的动画的尺寸不同
		return 0;
	}

    /**
     * 打开摄像头并初始化预览.
     */
    public void open(Activity activity,boolean isBackCamera) {
        camera = new CameraHolder(activity);
        cameraFacing = isBackCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        // On failure the method returns early and leaves preview, surface and cameraFrame unset,
        // so drawCamera and clearFrameFlag must not run after a failed open.
        if (!camera.open(cameraFacing)) {
            LSOLog.e("open camera error. ");
            return;
        }

        // The preview and the offscreen surface take the asset size given to the constructor.
        preview = new PreviewRenderer(assetWidth, assetHeight);
        surface = new OffscreenSurface(assetWidth, assetHeight);
        cameraFrame = new CameraFrame(camera); //初始化camerraFrame
        setupLayer();
        cameraFrame.setOnFrameAvailableListener(new OpenFrameListener(this));  //设置frameListener
    }

	// 纯配置信息的类
	private com.lansosdk.aex.AexConfig aexConfig; // 动画的config.
	private com.lansosdk.aex.layer.AexLayer firstLayer;

    /**
     * 设置动画, 同时初始化并配置Layer2
     */
    public void setAexConfig(com.lansosdk.aex.AexConfig config) {
        aexConfig = config;
        if (config != null && config.getLayers() != null) {
            // firstLayer, the first entry, drives timing and transforms in shouldDraw; an empty
            // layer list makes get(0) throw.
            firstLayer = aexConfig.getLayers().get(0);

            // 如果有多种视频
            if (config.getLayers().size() > 1) {
                // Only with two or more layers does every layer, the first included, get its own
                // renderer in the pipeline; a single layer only sets firstLayer.
                for (com.lansosdk.aex.layer.AexLayer lay : config.getLayers()) {
                    AexLayerRenderer net = new AexLayerRenderer(lay, canvasWidth, canvasHeight);
                    net.setSize(canvasWidth, canvasHeight, originX, originY);
                    net.prepare();
                    pipeline.addLayer(net);
                }
            }
        }
    }

    public void setDrawListener(OnYTDrawFrameListener l) {
        drawListener = l;
    }

    /**
     * 绘制摄像头纹理, 返回true表示已经做了合成.
     */
    protected boolean drawCamera(int cameraTexture) {
        // Nothing is drawn and false is returned when no listener is set or draw1 returns false;
        // otherwise the preview, this layer and the pipeline are all drawn and true is returned. A
        // successful open is required, since preview and cameraFrame are used.
        if (drawListener != null) {
            if (drawListener.draw1(cameraTexture, cameraFrame.previewWidth, cameraFrame.previewHeight, canvasWidth, canvasHeight) == true) {
                // 先实时显示
                preview.draw();
                drawListener.draw2(cameraTexture);
                GlUtil.resetBinding(0);
                // 动画处理:
                if (transform != null) {
                    // Transform coordinates are normalized and scaled to the canvas size.
                    setPosition(transform.x * canvasWidth, transform.y * canvasHeight);
                    // The transform is the one last computed by shouldDraw and stays null without
                    // an animation config. Size scales the asset, not the canvas: scaleX 2 on a
                    // 360-wide asset gives 720, while x 0.5 on a 720-wide canvas gives position
                    // 360.
                    setSize(assetWidth * transform.scaleX, assetHeight * transform.scaleY);
                    setRotation(transform.rotation);
                    setAlpha(transform.alpha);
                    setVisible(transform.visible);
                }

                // The preview's texture becomes this layer's frame, and super.render then draws
                // the layer with the transform applied above.
                int textureID = preview.getTextureId();

                setCurrentFrame(textureID);

                super.render();

                // The pipeline is drawn after the layer and is timed by the same currentTimeUs, so
                // its animated layers stay in step with shouldDraw.
                pipeline.setFrameTime(currentTimeUs);
                pipeline.render();
                pipeline.drawTexture(textureID);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void release() {
        // pipeline, cameraFrame and preview are nulled after they are released, so a second call
        // skips them.
        super.release();
        if (drawListener != null) {
            drawListener.release();
        }

        if (pipeline != null) {
            pipeline.release();
            pipeline = null;
        }
        if (cameraFrame != null) {
            cameraFrame.release();
            cameraFrame = null;
        }

        if (preview != null) {
            preview.release();
            preview = null;
        }
    }

    public boolean isFrameAvailable() {
        return frameAvailable.get();
    }

    public void clearFrameFlag() {
        // The flag is cleared before updateFrame, so a frame signalled during the update sets it
        // again and is not missed.
        frameAvailable.set(false);
        cameraFrame.updateFrame();
    }

    public boolean isFrontCamera() {
        return cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public void switchCamera() {
        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            // The switch from back to front happens only when the device supports a front camera.
            // In either direction, a failed reopen returns with cameraFacing already changed and
            // the old listener still attached.
            if (CameraLayer.isSupportFrontCamera()) // 支持前置摄像头时才切换
            {
                camera.stopPreview();
                camera.release();
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
                boolean success = camera.open(cameraFacing);
                if (!success) {
                    LSOLog.e("open camera error. ");
                    return;
                }

                // A new listener object is installed on each switch; all three listener classes do
                // nothing but set frameAvailable.
                cameraFrame.setOnFrameAvailableListener(new FrontFrameListener(this));
            } else {
                LSOLog.w("not support front camera. no work");
            }
        } else {
            camera.release();
            cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
            boolean success = camera.open(cameraFacing);
            if (!success) {
                LSOLog.e("open camera error. ");
                return;
            }

            cameraFrame.setOnFrameAvailableListener(new BackFrameListener(this));
        }

    }

    @Override
    protected boolean shouldDraw() {
        // Without an animation config the layer always draws; with one, it draws only from the
        // first layer's start time on and only while that layer's transform is visible.
        if (firstLayer == null) {
            return true;
        } else if (currentTimeUs >= firstLayer.startTimeUs) {
            boolean ret = false;
            // Elapsed time is mapped to a frame index: start 1,000,000, now 1,500,000, durationUs
            // 2,000,000 and frameCount 50 give 0.25 * 50 = 12.5, truncated to 12. The transform is
            // kept in a field for drawCamera.
            transform = firstLayer.getTransform((int) ((float) (currentTimeUs - firstLayer.startTimeUs) / firstLayer.durationUs * firstLayer.frameCount));
            if (transform.visible) {
                ret = true;
            }
            return ret;
        } else {
            return false;
        }
    }

    @Override
    protected void onBegin() {
        super.onBegin();
        // The pipeline's begin and end calls follow the layer's own onBegin and onEnd.
        pipeline.begin();
    }

    @Override
    protected void onEnd() {
        super.onEnd();
        pipeline.end();
    }

    /**
     * 锁定自动聚焦
     */
    public void lockFocus() 	{		if( cameraFrame != null){			cameraFrame.lockFocus();		}	}

    /**
     * 取消自动聚焦锁定.
     */
    public void unlockFocus() 	{		if( cameraFrame != null){			cameraFrame.unlockFocus();		}	}

    /**
     * Returns false before open and after release, when cameraFrame is null.
     */
    public boolean isFocused()	{		return (cameraFrame != null) && cameraFrame.isFocused();	}

}
