package app.veldarex.util;

import app.veldarex.App;

import com.lansosdk.box.OnLanSongSDKCompletedListener;

import java.io.File;

/**
 * Overwrites the source video with the rendered output, then removes the temporary files. Only
 * after that does it report 100 and free the renderer.
 */
class CompletedListener implements OnLanSongSDKCompletedListener {

    final RenderTask renderTask;

    CompletedListener(RenderTask renderTask) {
        this.renderTask = renderTask;
    }


    @Override
    public void onLanSongSDKCompleted(String dstPath) {
        try {
            FileUtils.copyRecursively(new File(dstPath), new File(renderTask.videoPath));
            FileUtils.deleteFile(renderTask.watermarkRenderer.gifFile.getPath());
            FileUtils.clearCache();
            FileUtils.deleteFile(dstPath);
            // This runs after the copy and the cleanup, so 100 means the file at videoPath is
            // final. If any step throws, -1 is reported instead.
            renderTask.callback.onIndexSelected(100);
            renderTask.watermarkRenderer.busy = false;
        } catch (Exception e) {
            App.logResourceException(renderTask.username, "logoUtils", null, e);
            renderTask.watermarkRenderer.busy = false;
            renderTask.callback.onIndexSelected(-1);
        }


    }
}
