package app.veldarex.util;

import com.lansosdk.box.OnLanSongSDKErrorListener;

/**
 * On any SDK error the render is cancelled, the renderer is freed and the callback gets -1.
 */
class ErrorListener implements OnLanSongSDKErrorListener {

    final RenderTask renderTask;

    ErrorListener(RenderTask renderTask) {
        this.renderTask = renderTask;
    }

    @Override
    public void onLanSongSDKError(int code) {
        System.out.println(code);
        // Only the error code is printed before the pad is cancelled.
        renderTask.watermarkRenderer.drawPad.cancel();
        renderTask.watermarkRenderer.busy = false;
        renderTask.callback.onIndexSelected(-1);
    }
}
