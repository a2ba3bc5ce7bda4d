/*
 * Frame-available callback installed when the camera is first opened; each new frame sets the
 * owning CameraSource's frameAvailable flag.
 */
package com.lansosdk.box;

import android.graphics.SurfaceTexture;

final class OpenFrameListener implements SurfaceTexture.OnFrameAvailableListener {

    private CameraSource cameraSource;

    OpenFrameListener(CameraSource input) {
        cameraSource = input;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        cameraSource.frameAvailable.set(true);
    }
}
