/*
 * Gives a MediaCodec decoder an output Surface backed by an offscreen EGL pbuffer, and turns each
 * decoded frame into a Bitmap. The constructor makes its EGL context current on the calling
 * thread. It then chains an OesTextureRenderer texture, a SurfaceTexture and the Surface the
 * decoder renders to. For each frame the caller runs waitForFrame, drawFrame and emitFrame on that
 * same thread. onFrameAvailable sets a flag under frameLock, waitForFrame consumes it and latches
 * the image, the renderer draws it into the pbuffer, and emitFrame reads it back for the owner's
 * frameCallback.
 */
package com.lansosdk.box;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

 final class EglFrameSurface implements SurfaceTexture.OnFrameAvailableListener {
    private int width;
    private int height;
     EGLDisplay eglDisplay;
     EGLContext eglContext;
     EGLSurface eglSurface;
     OesTextureRenderer renderer;

 SurfaceTexture surfaceTexture;


 Surface surface;
    private boolean frameAvailable;
    private Object frameLock;
    private PixelReader pixelReader;
    private ByteBuffer pixelBuffer;
    private int frameCount;
    private VideoFrameExtractor owner;

     protected EglFrameSurface( VideoFrameExtractor context, int width, int height, int rotation) {
        this.eglDisplay = EGL14.EGL_NO_DISPLAY;
        this.eglContext = EGL14.EGL_NO_CONTEXT;
        this.eglSurface = EGL14.EGL_NO_SURFACE;
        this.frameLock = new Object();
        this.pixelReader = null;
        this.frameCount = 0;
        this.owner = context;
        // Both sizes set the pbuffer size and the pixel buffer size below, so they must be
        // positive.
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException();
        }
        this.width = width;
        this.height = height;
        this.eglDisplay = EGL14.eglGetDisplay(0);
        if (this.eglDisplay != EGL14.EGL_NO_DISPLAY) {
            int[] version = new int[2];
            if (!EGL14.eglInitialize(this.eglDisplay, version, 0, version, 1)) {
                this.eglDisplay = null;
            } else {
                // The values 4 and 1 are the EGL bits for an OpenGL ES 2 renderable config and a
                // pbuffer surface, which match the context and surface created below.
                int[] attributesList = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, 4, EGL14.EGL_SURFACE_TYPE, 1, EGL14.EGL_NONE};
                EGLConfig[] configs = new EGLConfig[1];
                int[] numConfigs = new int[1];
                if (!EGL14.eglChooseConfig(this.eglDisplay, attributesList, 0, configs, 0, configs.length, numConfigs, 0)) {
                    LSOLog.e( "unable to find RGB888+recordable ES2 EGL config");
                } else {
                    this.eglContext = EGL14.eglCreateContext(this.eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
                    if (this.eglContext == null) {
                        LSOLog.e("null context");
                    } else {
                        int[] surfaceAttribs = {EGL14.EGL_WIDTH, this.width, EGL14.EGL_HEIGHT, this.height, EGL14.EGL_NONE};
                        this.eglSurface = EGL14.eglCreatePbufferSurface(this.eglDisplay, configs[0], surfaceAttribs, 0);
                        if (this.eglSurface == null) {
                            LSOLog.e("surface was null error.");
                        }

                    }
                }
            }
        }
        // Failures above are only logged, and this is the one check that throws. The renderer
        // setup and SurfaceTexture creation below need this context to be current.
        if (!EGL14.eglMakeCurrent(this.eglDisplay, this.eglSurface, this.eglSurface, this.eglContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
        this.renderer = new OesTextureRenderer(context, rotation);
        this.renderer.setup();
        this.surfaceTexture = new SurfaceTexture(this.renderer.getTextureId());
        this.surfaceTexture.setOnFrameAvailableListener(this);
        this.surface = new Surface(this.surfaceTexture);
        // Four bytes per pixel, so a 192 × 192 target allocates 147,456 bytes.
        this.pixelBuffer = ByteBuffer.allocateDirect(this.width * this.height * 4);
        this.pixelBuffer.order(ByteOrder.LITTLE_ENDIAN);
    }

 /**
  * Waits on frameLock in 40 ms steps. If one wait ends with no frame while the owner is still
  * running, the method gives up; an interrupt is logged and the loop repeats. The flag is cleared
  * and updateTexImage is called in every case, so this must run on the thread that holds the EGL
  * context. It returns true whenever it returns.
  */
 final boolean waitForFrame() {
        int millisecond = 40;
        synchronized (this.frameLock) {
            while (!this.frameAvailable && this.owner.running.get()) {
                try {
                    this.frameLock.wait(millisecond);
                    if (!this.frameAvailable && this.owner.running.get()) {
                        LSOLog.e( "frame wait timed out");
                        break;
                    }
                } catch (InterruptedException exi) {
                    LSOLog.e( "Extract Error", exi);
                }
            }
            this.frameAvailable = false;
        }
        this.surfaceTexture.updateTexImage();
        return true;
    }

   protected final void drawFrame() throws IOException {
        this.renderer.draw();
    }

    
  /**
   * The PixelReader is created on first use at the pbuffer size. A null read emits nothing.
   * Otherwise a new ARGB_8888 bitmap is filled from the returned buffer, counted in frameCount,
   * and passed to the callback with the decoder's timestamp.
   */
  protected final void emitFrame(long presentationTimeUs) throws IOException {
        if (this.pixelReader == null) {
            this.pixelReader = new PixelReader(this.width, this.height);
        }
        java.nio.ByteBuffer buffer = this.pixelReader.readPixels();
        if (buffer != null) {
            Bitmap bmp = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
            this.pixelBuffer.rewind();
            bmp.copyPixelsFromBuffer(buffer);
            this.frameCount++;
            this.owner.frameCallback.onFrame(bmp,presentationTimeUs);
        }
    }

    @Override
  public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (this.frameLock) {
            this.frameAvailable = true;
            this.frameLock.notifyAll();
        }
    }
}
