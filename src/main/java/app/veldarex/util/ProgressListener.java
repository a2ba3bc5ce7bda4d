/*
 * Draws a closing card over the last second of the render, after the video layer has ended. Each
 * SDK progress tick passes its percent on to the task's callback, except 100, which
 * CompletedListener sends only after the output file is in place. Once the reported time reaches
 * the video duration, the listener adds the avatar, the username and hoster-name labels and the
 * GIF to the shared drawPad, centred, over a background color. It uses the bitmaps and GIF path
 * that RenderTask built.
 */
package app.veldarex.util;

import android.graphics.Bitmap;

import com.lansosdk.box.Layer;
import com.lansosdk.box.OnLanSongSDKProgressListener;
import com.remush.R;

class ProgressListener implements OnLanSongSDKProgressListener {

    final RenderTask renderTask;

    final long videoDurationMs;

    final Bitmap avatarBitmap;

    final Bitmap usernameBitmap;

    final Bitmap hosterNameBitmap;

    final String gifOutputPath;

    ProgressListener(RenderTask renderTask, long videoDurationMs, Bitmap avatarBitmap, Bitmap usernameBitmap, Bitmap hosterNameBitmap, String gifOutputPath) {
        this.renderTask = renderTask;
        this.videoDurationMs = videoDurationMs;
        this.avatarBitmap = avatarBitmap;
        this.usernameBitmap = usernameBitmap;
        this.hosterNameBitmap = hosterNameBitmap;
        this.gifOutputPath = gifOutputPath;
    }


    @Override
    public void onLanSongSDKProgress(long timeus, int percent) {
        // 100 is held back here so that the callback sees 100 only after CompletedListener has
        // copied the file and cleaned up.
        if (percent != 100) {
            renderTask.callback.onIndexSelected(percent);
        }
        // Both values are in microseconds. RenderTask sets the pad to run one second past the
        // duration, so this branch fires during that extra second.
        if (timeus >= videoDurationMs) {
            // Progress keeps firing after the threshold, and this flag makes sure the end-card
            // layers are added only on the first tick past it.
            if (!renderTask.watermarkRenderer.watermarkAdded) {
                renderTask.watermarkRenderer.watermarkAdded = true;
                if (avatarBitmap != null) {
                    Layer usernameLayer = null;
                    usernameLayer = renderTask.watermarkRenderer.drawPad.addBitmapLayer(avatarBitmap);
                    if (usernameLayer != null && usernameBitmap != null) {
                        // The avatar is centred horizontally and raised above the canvas centre by
                        // half of each bitmap's height plus 5 px, so its bottom sits just above
                        // the username label. It is positioned only when the username bitmap also
                        // exists.
                        usernameLayer.setPosition(renderTask.watermarkRenderer.canvasWidth / 2f,
                                (renderTask.watermarkRenderer.canvasHeight / 2f) - ((usernameBitmap.getHeight() / 2f) + (avatarBitmap.getHeight() / 2f) + 5f));
                    }
                }

                renderTask.watermarkRenderer.drawPad.setBackgroundColor(renderTask.context.getResources().getColor(R.color.nightColorShadeBackground));

                Layer usernameLayer = renderTask.watermarkRenderer.drawPad.addBitmapLayer(usernameBitmap);
                if (usernameLayer != null) {
                    usernameLayer.setPosition(renderTask.watermarkRenderer.canvasWidth / 2f, renderTask.watermarkRenderer.canvasHeight / 2f);
                }
                Layer hosterNameLayer = renderTask.watermarkRenderer.drawPad.addBitmapLayer(hosterNameBitmap);
                if (hosterNameLayer != null && usernameLayer != null) {
                    // The hoster name is placed one username-bitmap height below the centred
                    // username.
                    hosterNameLayer.setPosition(renderTask.watermarkRenderer.canvasWidth / 2f, (renderTask.watermarkRenderer.canvasHeight / 2f) + usernameBitmap.getHeight());
                }
                Layer gifLayer = renderTask.watermarkRenderer.drawPad.addGifLayer(gifOutputPath);
                if (gifLayer != null) {
                    // The GIF is scaled to 200 * verticalScale high. This is the gap between its
                    // centre, if bottom-anchored at canvasHeight - 100 * verticalScale, and the
                    // hoster-name line at canvasHeight / 2 + username height.
                    float dist = Math.abs((float) renderTask.watermarkRenderer.canvasHeight - ((200f * renderTask.watermarkRenderer.getVerticalScale()) / 2) - ((renderTask.watermarkRenderer.canvasHeight / 2f) + usernameBitmap.getHeight()));
                    gifLayer.setScaledValue(200f * renderTask.watermarkRenderer.getHorizontalScale(), 200f * renderTask.watermarkRenderer.getVerticalScale());
                    // With a gap over 50 px, the GIF's bottom edge sits on the canvas bottom.
                    // Otherwise its centre moves down to one-sixth of its height above the bottom,
                    // so it overlaps the bottom edge and clears the text.
                    if (dist > 50f) {
                        gifLayer.setPosition(renderTask.watermarkRenderer.canvasWidth / 2f, renderTask.watermarkRenderer.canvasHeight - ((200f * renderTask.watermarkRenderer.getVerticalScale() / 2f)));
                    } else {
                        gifLayer.setPosition(renderTask.watermarkRenderer.canvasWidth / 2f, renderTask.watermarkRenderer.canvasHeight - ((200f * renderTask.watermarkRenderer.getVerticalScale() / 6f)));
                    }
                }
            }
        }
    }
}
