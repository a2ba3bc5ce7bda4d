/*
 * Runs one watermark render for a single video on a worker thread started by
 * WatermarkRenderer.renderAsync. It reads the video's duration and size into the shared renderer,
 * then renders the label bitmaps and copies the GIF. It builds a DrawPadAllExecute2 with the
 * video, a logo and a corner GIF plus username that changes position every few seconds, and it
 * registers progress, error and completion listeners that all hold this task. After start() the
 * pad drives those listeners, which report progress through the callback and clear the renderer's
 * busy flag when done.
 */
package app.veldarex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import app.veldarex.callbacks.IndexCallback;
import app.veldarex.data.models.graphql.WaterMarkPosition;

import com.lansosdk.box.LSOScaleType;
import com.lansosdk.box.LSOVideoOption;
import com.lansosdk.box.Layer;
import com.lansosdk.videoeditor.DrawPadAllExecute2;
import com.remush.R;

import java.util.List;

class RenderTask implements Runnable {

    final WatermarkRenderer watermarkRenderer;

    final String videoPath;

    final String avatarUrl;

    final Context context;

    final String username;

    final String followName;

    final IndexCallback callback;


    RenderTask(WatermarkRenderer watermarkRenderer, String videoPath, String avatar, Context context, String username, String hosterName, IndexCallback executeCompleteListener) {
        this.watermarkRenderer = watermarkRenderer;

        this.videoPath = videoPath;
        this.avatarUrl = avatar;
        this.context = context;
        this.username = username;
        this.followName = hosterName;
        this.callback = executeCompleteListener;
    }

    @Override
    public void run() {
        // A render already in progress makes this call return at once, and the callback is not
        // invoked for it.
        if (watermarkRenderer.busy) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        retriever.setDataSource(videoPath);
        final String dur = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // The metadata duration is in milliseconds, so this value is in microseconds despite its
        // name. For example, "12500" gives 12,500,000.
        final long videoDurationMs = Long.parseLong(dur) * 1000L;

        final String widthMetaData = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);

        // canvasWidth must be set before any getHorizontalScale or getVerticalScale call below,
        // because both scales are derived from it.
        watermarkRenderer.canvasWidth = Integer.parseInt(widthMetaData);

        final String heightMetaData = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

        watermarkRenderer.canvasHeight = Integer.parseInt(heightMetaData);

        // busy is set only after the metadata has been read, so an exception before this point
        // leaves the renderer free. After this it is cleared by CompletedListener or when setup fails.
        watermarkRenderer.busy = true;

        // This can be null when the avatar cannot be loaded. ProgressListener then skips the
        // avatar layer.
        final Bitmap avatar = watermarkRenderer.loadAvatarBitmap(avatarUrl, context, watermarkRenderer.getHorizontalScale(), watermarkRenderer.getVerticalScale());
        float usernameLabelSize = (35f * watermarkRenderer.getHorizontalScale());
        Typeface sen_bold = ResourcesCompat.getFont(context, R.font.sen_bold);
        final Bitmap usernameBitmap = watermarkRenderer.renderText("@" + username, (int) usernameLabelSize, R.color.white, sen_bold, context);
        float hosterNameSize = (20f * watermarkRenderer.getHorizontalScale());
        Typeface noto_regular = ResourcesCompat.getFont(context, R.font.sen_regular);
        final Bitmap hosterNameBitmap = watermarkRenderer.renderText("Follow " + followName + " on Clipnest", (int) hosterNameSize, R.color.white, noto_regular, context);
        // The GIF is copied from resources to a unique file under the app's files directory. Both
        // the corner GIF layers and the end-card GIF read it from there, and CompletedListener
        // deletes it afterwards.
        final String gifOutputPath = watermarkRenderer.extractGifPath(context);


        final Movie gifMovie = Movie.decodeStream(
                context.getResources().openRawResource(R.drawable.watermark_remush)
        );
        final int gifWidth = gifMovie.width();
        final int gifHeight = gifMovie.height();
        final int gifSecondsDuration = gifMovie.duration();

        try {
            // The pad runs 1,000,000 µs, one second, longer than the video. That extra second is
            // when ProgressListener adds the end card.
            watermarkRenderer.drawPad = new DrawPadAllExecute2(context, watermarkRenderer.canvasWidth, watermarkRenderer.canvasHeight, videoDurationMs + 1000000L);
            watermarkRenderer.drawPad.setFrameRate(25);
            watermarkRenderer.drawPad.setEncodeBitrate(3072000);
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing busy here lets a later run() proceed, since setup stopped before any
            // listener was attached.
            watermarkRenderer.busy = false;
            return;
        }

        // The listeners must be attached before start(), because the pad reports progress, errors
        // and completion only through them.
        watermarkRenderer.drawPad.setOnLanSongSDKProgressListener(new ProgressListener(this, videoDurationMs, avatar, usernameBitmap, hosterNameBitmap, gifOutputPath));

        watermarkRenderer.drawPad.setOnLanSongSDKErrorListener(new ErrorListener(this));


        watermarkRenderer.drawPad.setOnLanSongSDKCompletedListener(new CompletedListener(this));

        try {
            watermarkRenderer.videoOption = new LSOVideoOption(videoPath);
        } catch (Exception e) {
            e.printStackTrace();
            watermarkRenderer.busy = false;
            return;
        }
        // The video layer covers the whole duration, from 0 to videoDurationMs, and leaves the
        // final extra second for the end card.
        watermarkRenderer.videoLayer = watermarkRenderer.drawPad.addVideoLayer(watermarkRenderer.videoOption, 0, videoDurationMs, false, false);
        if (watermarkRenderer.videoLayer != null) {
            watermarkRenderer.videoLayer.setScaleType(LSOScaleType.VIDEO_SCALE_TYPE);
        }

        Typeface mono_bold = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoMono-VariableFont_wght.ttf");

        final Bitmap usernameTextBitmap = watermarkRenderer.renderText("@" + username, (int) (20f * watermarkRenderer.getHorizontalScale()), R.color.white, mono_bold, context);
        final List<WaterMarkPosition> waterPositions = watermarkRenderer.buildWatermarkPositions(videoDurationMs, usernameTextBitmap, context);
        // The alpha of 16 applies only if the logo is not a BitmapDrawable. A bitmap drawable is
        // returned unchanged.
        final Bitmap logoBitmap = WatermarkRenderer.drawableToBitmap(watermarkRenderer.loadDrawable(R.drawable.ic_logo_remush_horizontal, context), 16);
        final Bitmap bitmapLayerToBeRendered = watermarkRenderer.scaleBitmapWidth(logoBitmap);
        final Layer bitmapLayer = watermarkRenderer.drawPad.addBitmapLayer(bitmapLayerToBeRendered, 0, videoDurationMs);
        if (bitmapLayer != null) {
            // The logo stays for the whole video, 125 * horizontalScale in from the right edge and
            // a quarter of the way down.
            bitmapLayer.setPosition(watermarkRenderer.canvasWidth - (125f * watermarkRenderer.getHorizontalScale()), (float) watermarkRenderer.canvasHeight / 4);
        }

        // Each position pairs one GIF layer and one username layer that share the same enable
        // window, so both appear together in one randomly chosen corner.
        for (int k = 0; k < waterPositions.size(); k++) {
            Layer gifLayer = null;
            Layer textLayer = null;
            gifLayer = watermarkRenderer.drawPad.addGifLayer(gifOutputPath, waterPositions.get(k).getEnableStartTime(), waterPositions.get(k).getEnableEndTime());
            textLayer = watermarkRenderer.drawPad.addBitmapLayer(usernameTextBitmap, waterPositions.get(k).getEnableStartTime(), waterPositions.get(k).getEnableEndTime());
            if (gifLayer != null) {
                gifLayer.setPosition(waterPositions.get(k).getGifX(), waterPositions.get(k).getGifY());
                gifLayer.setScaledValue(200f * watermarkRenderer.getHorizontalScale(), 200f * watermarkRenderer.getVerticalScale());
            }

            if (textLayer != null) {
                textLayer.setPosition(waterPositions.get(k).getTextX(), waterPositions.get(k).getTextY());
            }
        }

        // If start() returns false, no listener will ever fire, so this block has to free the
        // renderer and report the failure itself.
        if (!watermarkRenderer.drawPad.start()) {
            Log.e("execute logo", "The background container failed, please use MediaInfo.checkFile to check it ...");
            watermarkRenderer.busy = false;
            // Reported on the main thread, as the pad's own error is.
            new Handler(Looper.getMainLooper()).post(() -> callback.onIndexSelected(-1));
        }
    }
}
