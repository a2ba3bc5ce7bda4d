/*
 * Holds the state and helpers shared by one watermark render: the DrawPadAllExecute2, the video
 * dimensions, the copied GIF file and the busy and end-card flags. RenderTask and its three
 * listeners read and write these package fields directly. renderAsync starts a RenderTask on a new
 * thread. The task fills canvasWidth and canvasHeight from the video, and then uses the scale,
 * bitmap and text helpers here to build layers. buildWatermarkPositions cuts the duration into
 * fixed-length windows and gives each one a random corner.
 */
package app.veldarex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.veldarex.callbacks.IndexCallback;
import app.veldarex.data.models.graphql.WaterMarkPosition;

import com.lansosdk.box.LSOLayerPosition;
import com.lansosdk.box.LSOVideoOption;
import com.lansosdk.box.VideoFrameLayer;
import com.lansosdk.videoeditor.DrawPadAllExecute2;
import com.remush.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class WatermarkRenderer {
    /**
     * The pad is created by RenderTask and then used by all three listeners, to cancel it or to
     * add end-card layers.
     */
    DrawPadAllExecute2 drawPad;

    LSOVideoOption videoOption;

    VideoFrameLayer videoLayer = null;

    /**
     * Set from the video metadata by RenderTask. Every scale and position below is derived from
     * this value and canvasHeight.
     */
    int canvasWidth;

    int canvasHeight;

    /**
     * Assigned by extractGifPath and deleted by CompletedListener once the output has been copied.
     */
    File gifFile;

    /**
     * This flag is set after metadata is read and cleared on completion, on error or on a failed
     * setup. While it is true, RenderTask.run returns without rendering.
     */
    boolean busy = false;

    boolean watermarkAdded = false;

    /**
     * A BitmapDrawable's own bitmap is returned as is and alpha is not applied to it. Any other
     * drawable is rasterised at its intrinsic size, with alpha on the 0–255 scale when given.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Integer alpha) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        if (alpha != null) {
            drawable.setAlpha(alpha);
        }
        drawable.draw(canvas);
        return bitmap;

    }

    public float getHorizontalScale() {
        // This scales the 648 px design width to the real width. For example, 1080 / 648 ≈ 1.667.
        return canvasWidth / 648f;
    }

    public float getVerticalScale() {
        // This divides the width by 0.5625 to get a 9:16 height and then compares it with 1152.
        // Since 648 / 0.5625 = 1152, it equals getHorizontalScale whatever canvasHeight is.
        return (canvasWidth / 0.5625f) / 1152f;
    }

    final Bitmap loadAvatarBitmap(String url, Context context, float horizontalScale, float verticalScale) {
        Bitmap newBitmap = null;
        try {
            Bitmap avatarBitmap;
            // A URL whose last path segment is the text "null" falls back to the bundled profile
            // drawable instead of being downloaded.
            if (url.substring(url.lastIndexOf("/") + 1).equals("null")) {
                avatarBitmap = drawableToBitmap(context.getDrawable(R.drawable.ic_profile_pic), null);
            } else {
                avatarBitmap = BitmapFactory.decodeStream(new URL(url).openConnection().getInputStream());
            }

            if (avatarBitmap != null) {
                float ratio = (float) avatarBitmap.getWidth() /
                        avatarBitmap.getHeight();
                // Width becomes round(100 * horizontalScale) and height follows the aspect ratio.
                // For example, with a scale of 1.667, a 400×300 image becomes 167×125.
                int height = (int) (Math.round(100f * horizontalScale) / ratio);
                newBitmap = Bitmap.createScaledBitmap(avatarBitmap,
                        Math.round(100f * horizontalScale), height, true);
            }
        } catch (Exception e) {
            // Any load or decode failure leaves newBitmap null, and circleCrop then returns null.
            e.printStackTrace();
        }
        return WatermarkRenderer.circleCrop(newBitmap);
    }


    String extractGifPath(Context context) {
        InputStream gif = context.getResources().openRawResource(R.drawable.watermark_remush);
        // Every call makes a new uniquely named file under clipnest-gifs/ and overwrites gifFile
        // with it.
        gifFile = new File(FileUtils.createUniqueFilePath(context.getFilesDir() + File.separator + "clipnest-gifs/", "gif"));
        try {
            FileOutputStream file = new FileOutputStream(gifFile);
            FileUtils.copyStream(gif, file);
            file.write(gif.read());
            file.flush();
            file.close();
            return gifFile.getPath();
        } catch (Exception e) {
            // Failures are rethrown unchecked. Called from RenderTask.run, this ends that worker
            // thread.
            throw new RuntimeException(e);
        }
    }

    /**
     * Cuts [0, userInput] into consecutive "start-end" strings of partitionLength each, plus one
     * shorter tail range. For example, 5,000,000 with 2,400,000 gives 0-2400000, 2400000-4800000
     * and 4800000-5000000. The order is then shuffled. An input of 0 gives an empty list.
     */
    private List<String> splitIntoRanges(long userInput, long partitionLength) {
        List<String> watermarkPartitionRange = new ArrayList<>();

        long numberOfFullPartitions = userInput / partitionLength;
        long remainder = userInput % partitionLength;

        long startOfPartitionRange = 0;
        long counter = partitionLength;

        for (int i = 0; i < numberOfFullPartitions; i++) {
            startOfPartitionRange = (long) i * partitionLength;
            watermarkPartitionRange.add(startOfPartitionRange + "-" + counter);
            counter += partitionLength;
        }
        if (remainder != 0) {
            startOfPartitionRange = userInput - remainder;
            watermarkPartitionRange.add(startOfPartitionRange + "-" + userInput);

        }
        Collections.shuffle(watermarkPartitionRange);
        return watermarkPartitionRange;
    }

    /**
     * Returns a square of the shorter side with only a circle of pixels kept. The circle is drawn
     * first and SRC_IN then keeps source pixels only where it is opaque. The source is drawn from
     * its top-left corner without centring, so a 167×125 input keeps a 125 px circle from its left
     * part.
     */
    public static Bitmap circleCrop(Bitmap profilePicture) {
        if (profilePicture == null) return null;

        int widthHeight;
        if (profilePicture.getWidth() > profilePicture.getHeight()) {
            widthHeight = profilePicture.getHeight();
            widthHeight = profilePicture.getHeight();
        } else {
            widthHeight = profilePicture.getWidth();
            widthHeight = profilePicture.getWidth();
        }
        Bitmap output = Bitmap.createBitmap(widthHeight, widthHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);


        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, profilePicture.getWidth(), profilePicture.getHeight());

        int radius = (profilePicture.getWidth() > profilePicture.getHeight() ? profilePicture.getHeight() : profilePicture.getWidth()) / 2;

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawCircle(radius, radius, radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(profilePicture, rect, rect, paint);
        return output;


    }

    public Bitmap scaleBitmapWidth(Bitmap bitmap) {
        // The logo is resized to 150 * horizontalScale wide and keeps its aspect ratio, for
        // example 250 px wide at a width of 1080.
        int newWidth = Math.round(150f * getHorizontalScale());

        Bitmap newBitmap = null;
        try {
            float ratio = (float) bitmap.getWidth() /
                    bitmap.getHeight();
            int height = (int) (Math.round(150f * getHorizontalScale()) / ratio);
            newBitmap = Bitmap.createScaledBitmap(bitmap,
                    newWidth, height, true);
        } catch (Exception e) {
        }
        return newBitmap;

    }

    /**
     * The bitmap is sized exactly to the text. Its width is the measured advance rounded, and its
     * height runs from ascent to descent. The baseline is drawn at -ascent so the glyph tops touch
     * row 0. The color argument is a resource id, not a color value.
     */
    public Bitmap renderText(String text, int textSize, int color, Typeface typeface, Context context) {

        // Get text dimensions
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        textPaint.setColor(context.getResources().getColor(color));
        textPaint.setTextAlign(Paint.Align.LEFT);
        float baseline = -textPaint.ascent(); // ascent() is negative
        int width = (int) (textPaint.measureText(text) + 0.5f); // round
        int height = (int) (baseline + textPaint.descent() + 0.5f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, textPaint);
        return image;
    }

    public Drawable loadDrawable(int drawable, Context context) {
        Drawable overlayDrawable;
        // Before API 24 the resource is loaded through VectorDrawableCompat, so vector resources
        // still load there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            overlayDrawable = VectorDrawableCompat.create(context.getResources(), drawable, context.getTheme());
        } else {
            overlayDrawable = context.getResources().getDrawable(drawable, context.getTheme());
        }
        return overlayDrawable;
    }


    /**
     * Builds one WaterMarkPosition per time window, with GIF and text coordinates for one randomly
     * picked corner. The window length 2,400,000 is in the duration's unit, which is microseconds
     * from RenderTask, so about 2.4 s each. Text X is pushed in by half the text bitmap's width
     * from the side margin.
     */
    public List<WaterMarkPosition> buildWatermarkPositions(long videoDurationMillis, Bitmap textBitmap, Context context) {
        List<WaterMarkPosition> waterPositions = new ArrayList<>();
        //Upper Left X,Y
        int gifUpperLeftDrawableX = (int) (87f * getHorizontalScale());
        int gifUpperLeftDrawableY = (int) (28f * getVerticalScale());

        //Upper Right X,Y
        int gifUpperRightDrawableX = (int) (canvasWidth - (95f * getHorizontalScale()));
        int gifUpperRightDrawableY = (int) (28f * getVerticalScale());

        //Bottom Left X,Y
        int gifBottomLeftDrawableX = (int) (87f * getHorizontalScale());
        int gifBottomLeftDrawableY = (int) (canvasHeight - 55f * getVerticalScale());

        //Bottom Right X,Y
        int gifBottomRightDrawableX = (int) (canvasWidth - (95f * getHorizontalScale()));
        int gifBottomRightDrawableY = (int) (canvasHeight - 55f * getVerticalScale());

        //Middle X,Y
        int gifMiddleDrawableX = canvasHeight / 2 - (int) (20f * getVerticalScale());
        int gifMiddleDrawableY = canvasHeight / 2;

        int upperLeftTextX = (int) ((19f * getHorizontalScale()) + (textBitmap.getWidth() / 2));
        int upperLeftTextY = (int) (60f * getVerticalScale());

        int bottomLeftTextX = (int) ((19f * getHorizontalScale()) + (textBitmap.getWidth() / 2));
        int bottomLeftTextY = (int) (canvasHeight - (23f * getVerticalScale()));

        int upperRightTextX = (int) (canvasWidth - ((textBitmap.getWidth() / 2) + (14f * getHorizontalScale())));
        int upperRightTextY = (int) (60f * getVerticalScale());

        int bottomRightTextX = (int) (canvasWidth - ((textBitmap.getWidth() / 2) + (14f * getHorizontalScale())));
        int bottomRightTextY = (int) (canvasHeight - (23f * getVerticalScale()));

        int middleTextX = canvasHeight / 2;
        int middleTextY = canvasHeight / 2 - (int) (20f * getVerticalScale());
        int standardWatermarkDurationMillis = 2400000;

        List<String> watermarkPartitionRanges = splitIntoRanges(videoDurationMillis, standardWatermarkDurationMillis);

        for (int i = 0; i < watermarkPartitionRanges.size(); i++) {
            // nextInt(0, 4) yields 0 to 3, so exactly one of the four corner branches below
            // matches and every window gets one position.
            int random = ThreadLocalRandom.current().nextInt(0, 4);
            //Upper Left
            if (random == 0) {
                WaterMarkPosition waterMarkPosition = new WaterMarkPosition(gifUpperLeftDrawableX, gifUpperLeftDrawableY,
                        Integer.parseInt(watermarkPartitionRanges.get(i).split("-")[0]),
                        Integer.parseInt(watermarkPartitionRanges.get(i).split("-")[1]),
                        upperLeftTextX, upperLeftTextY);
                waterPositions.add(waterMarkPosition);
            }
            //Upper Right
            if (random == 1) {
                WaterMarkPosition waterMarkPosition = new WaterMarkPosition(gifUpperRightDrawableX, gifUpperRightDrawableY,
                        Integer.parseInt(watermarkPartitionRanges.get(i).split("-")[0]),
                        Integer.parseInt(watermarkPartitionRanges.get(i).split("-")[1]),
                        upperRightTextX, upperRightTextY);
                waterPositions.add(waterMarkPosition);
            }
            //Bottom Left
            if (random == 2) {
                WaterMarkPosition waterMarkPosition = new WaterMarkPosition(gifBottomLeftDrawableX, gifBottomLeftDrawableY,
                        Integer.parseInt(watermarkPartitionRanges.get(i).split("-")[0]),
                        Integer.parseInt(watermarkPartitionRanges.get(i).split("-")[1]),
                        bottomLeftTextX, bottomLeftTextY);
                waterPositions.add(waterMarkPosition);
            }
            //Bottom Right
            if (random == 3) {
                WaterMarkPosition waterMarkPosition = new WaterMarkPosition(gifBottomRightDrawableX, gifBottomRightDrawableY,
                        Integer.parseInt(watermarkPartitionRanges.get(i).split("-")[0]),
                        Integer.parseInt(watermarkPartitionRanges.get(i).split("-")[1]),
                        bottomRightTextX, bottomRightTextY);
                waterPositions.add(waterMarkPosition);
            }
        }
        return waterPositions;
    }

    /**
     * Each call starts a new thread running a RenderTask. Only failures to create or start the
     * thread reach the catch and report -1 here. Errors during rendering are reported by the task
     * and its listeners.
     */
    public void renderAsync(Context context, String videoPath, String usernameToBeRendered, String hosterName, boolean isExclusivePost, String avatarUrl, IndexCallback executeCompleteListener) throws Exception {
        try {
            Thread thread = new Thread(new RenderTask(this, videoPath, avatarUrl, context, usernameToBeRendered, hosterName, executeCompleteListener));
            thread.start();
        } catch (Exception e) {
            executeCompleteListener.onIndexSelected(-1);
            e.printStackTrace();
        }
    }

    public WatermarkRenderer() {
        new ArrayList<LSOLayerPosition>() {
            {
                add(LSOLayerPosition.RIGHT_TOP);
                add(LSOLayerPosition.LEFT_BOTTOM);
                add(LSOLayerPosition.LEFT_TOP);
                add(LSOLayerPosition.RIGHT_BOTTOM);
            }
        };
    }
}
