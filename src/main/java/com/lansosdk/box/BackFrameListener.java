/*
 * Frame-available callback installed after switching to the back camera; each new frame sets the
 * owning CameraSource's frameAvailable flag.
 */
package com.lansosdk.box;

import android.graphics.SurfaceTexture;

final class BackFrameListener implements SurfaceTexture.OnFrameAvailableListener {

    private CameraSource cameraSource;

    BackFrameListener(CameraSource input) {
        cameraSource = input;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        cameraSource.frameAvailable.set(true);
    }
}
