/*
 * Static helpers for a media pipeline: sizing and bitrate tables, bitmap scaling and cropping,
 * Gaussian blur shader generation, frame-list sampling, and byte-level frame handoff to native
 * LayerShader calls. Size helpers compute a fitted or covering size in doubles or floats, then
 * snap it to multiples of 16 or 32 before it is used as an output size. The blur path runs
 * kernelSizeForSigma first, then passes the same kernel size and sigma to buildBlurVertexShader
 * and buildBlurFragmentShader so that their blurCoordinates arrays have the same length. The
 * native frame and file calls share one lock. getCachedAsset, and so the loadGlesGm methods, need
 * MediaUtils.context to be set before they can copy anything.
 */
package com.lansosdk.box;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.graphics.Paint;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaUtils
{
    public static boolean enabled = false;
    protected static boolean initialized = false;


    /**
     * Application context read by getCachedAsset to open packaged assets; while it is null,
     * getCachedAsset returns null and nothing is copied to the cache.
     */
    public static Context context;
    protected static  AtomicBoolean completed=new AtomicBoolean(false);
    /**
     * Monitor shared by feedFrame, feedFrameWithOffset, pushFrameChecked and writeBytes, so at
     * most one of their native LayerShader calls runs at a time.
     */
    private static final Object lock = new Object();

    /**
     * Scratch output of computeFitSize, reset and read back by fitSizeDouble; being static, a
     * result is valid only until the next call.
     */
    private static double sampleWidth, sampleHeight;

    /**
     * Scratch output of computeFitSizeInt, reset at the start of every call and read back at its
     * end.
     */
    private static double scaledWidth , scaledHeight;

    static {
        Float.floatToRawIntBits(-0.0F);
        Double.doubleToRawLongBits(-0.0);
        new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES))
                .append("/appname");
    }

    //取小数部分的前两位,多余部分直接截掉.
    public static float truncateHundredths(float n){

        // Multiplying by 100 and truncating to int keeps two decimals, and % 100 drops the integer
        // part: 3.456 gives 345, then 45, then 0.45. The sign is kept, so -1.237 gives -0.23.
        int xx=(int)(n*100);
        return (float)(xx%100)/100.0f;
    }

    //返回偶数
    public static int roundUpToEven(int aValue){
        // Odd values move toward zero by one: 7 gives (7/2)<<1 = 6 and -7 gives -6; even values
        // come back unchanged.
        return (aValue % 2 == 0) ? aValue : ( (aValue/2) << 1);  // (value/2)*2 的新算法
    }

    /**
     * The two high-fps cases come first. An exact 1280x720 area or an area of at least 1920x1080
     * with fps above 30 returns a fixed value. Otherwise the area alone picks a tier. For example,
     * 854x480 = 409920 is above 640*480 and not below 640*600, but is within 960*544, so it gets
     * 20 MiB. A 1920x1080 clip at 30 fps falls to the last tier, 28 MiB.
     */
    protected static int bitrateForSize(int width, int height, int fps){
        int originalSize= width*height;
        if( (originalSize==1280*720) && (fps>30)){
            LSOLog.i("return editEmode max 35M ...");
            return 43151360;
        }else if( (originalSize>=1920*1080) && (fps>30)){
            LSOLog.i("return editEmode max 50M ...");
            return 61644800;
        }else{
            if(originalSize<=320*720){      // 8M
                return 8*1024*1024;         //8388608
            }else if(originalSize<=640*480){ // 10M
                return 10*1024*1024;         //10M
            }else if(originalSize<640*600){ // 15M
                return 15*1024*1024;         //15M
            }else if(originalSize<=960*544){ // 20M
                return 20*1024*1024;         //20M
            }else if(originalSize<=1280*720){ // 23M
                return 23*1024*1024;
            }else{
                return 28*1024*1024;  //default : 28M
            }
        }
    }
    /**
     * posUs is a fixed-point index scaled by one million, rounded half up. Any index at or past
     * total clamps to the last element, so with 10 frames a position of 12500000 still maps to
     * index 9.
     */
    private static int clampFrameIndex(long posUs, int total)
    {
        int idx = Math.round(posUs / 1000000f);
        return idx < total ? idx : total - 1;
    }

    /**
     * 把LSOScaleType转换为内部的缩放模式.
     */
    public  static  int scaleTypeToMode(LSOScaleType type){
        // Each known LSOScaleType maps to one ScaleMode constant by identity comparison; any other
        // value, including null, gives ScaleMode.NONE.
        if(type==LSOScaleType.FILL_COMPOSITION){
            return ScaleMode.FILL;
        }else if(type==LSOScaleType.VIDEO_SCALE_TYPE){
            return ScaleMode.VIDEO;
        }else if(type==LSOScaleType.CROP_FILL_COMPOSITION){
            return ScaleMode.CROP_FILL;
        }else if(type==LSOScaleType.ORIGINAL){
            return ScaleMode.ORIGINAL;
        }
        return ScaleMode.NONE;
    }
    /**
     * 估算需要的Buffer大小:
     * 按照每400ms的时间戳需要一帧视频, 每帧按 宽*高*1.5 计算.
     * videoInfo为null时返回10M.
     */
    public static int estimateBufferSize(VideoInfo videoInfo){
        if(videoInfo!=null){
            // One frame per 400 ms, each frame width*height*3/2 bytes. A 10 s 1280x720 clip gives
            // 25 * 1280 * 720 * 3/2 = 34560000. The product is computed in long and capped at
            // Integer.MAX_VALUE.
            long duration=videoInfo.getDurationUs()/(400*1000);  //每400ms时间来1帧.
            return (int)Math.min(duration* videoInfo.vWidth* videoInfo.vHeight*3/2, (long)Integer.MAX_VALUE);
        }else{
            return  10*1024*1024;
        }
    }

    /**
     * 发送一帧数据.
     */
    public static int feedFrame(String decoderID,byte[]data,int outTimeMs){

        // A null decoder id returns -1 without touching the lock. data must be non-null, because
        // its full length is passed along with it.
        if(decoderID==null){
            return -1;
        }else{
            synchronized (lock) {
                return LayerShader.fox5(decoderID, data, data.length, outTimeMs);
            }
        }
    }
    /**
     * Same handoff as feedFrame but through fox51, with an offset into data, a luma stride and a
     * fixed trailing 0. A null id returns 0 here, not -1.
     */
    public static int feedFrameWithOffset(String decoderID,byte[]data,
                                               int outTimeMs, int offset, int y_stride)
    {
        if(decoderID==null){
            return 0;
        }else{
            synchronized (lock) {
                return LayerShader.fox51(decoderID, data, data.length, outTimeMs, offset, y_stride, 0);
            }
        }
    }
    /**
     * Makes the same native call as feedFrame; the only difference is that a null id returns 0.
     */
    public static int pushFrameChecked(String decoderID,byte[]data,
                                               int outTimeMs)
    {
        if(decoderID==null){
            return 0;
        }else{
            synchronized (lock) {
                return LayerShader.fox5(decoderID, data, data.length, outTimeMs);
            }
        }
    }
    /**
     * Long.MIN_VALUE has no positive counterpart, so negating it overflows and it comes back
     * negative.
     */
    public static long absLong(long x) {
        long y;
        y = x < 0 ? -x : x;
        return y;
    }
    public static long minLong(long x,long y){
        return x<=y? x:y;
    }
    /**
     * 创建一个黑色背景.
     */
    public static Bitmap createBlackBitmap(){

        // Each call allocates a new 720-wide, 1280-tall ARGB_8888 bitmap, 3686400 bytes, filled
        // with opaque black.
        Bitmap greenBmp = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        greenBmp.eraseColor(Color.parseColor("#000000"));
        return  greenBmp;
    }
    /**
     * 宽和高都是奇数时, 缩放到16的倍数; 否则原样返回.
     */
    public static Bitmap scaleToEvenSize(Bitmap src){
        if(src==null){
            return null;
        }
        // Only a bitmap whose width and height are both odd is resized; if either side is even,
        // the same instance is returned.
        if( (src.getWidth()%2==0) || src.getHeight()%2==0){
              return  src;
        }else{
            // Each side is cut down to a multiple of 16, so 1001x751 becomes 992x736. An odd side
            // under 16 becomes 0, which Bitmap.createScaledBitmap rejects.
            return Bitmap.createScaledBitmap(src, (src.getWidth()/16)*16,  (src.getHeight()/16)*16, true);
        }
    }
    /**
     *
     * 等比例缩放图片,居中裁剪到制定的大小.
     * 可能有放大过程.
     */
    public static Bitmap cropCenter(Bitmap src, int outW,int outH){
        // A null source returns null, and a source already at outW x outH is returned as the same
        // instance, not a copy.
        if(src==null){
            return null;
        }
        if( (src.getWidth()==outW) &&
                (src.getHeight()==outH)) {
            return src;
        }else{
            int srcWidth= src.getWidth();
            int srcHeight=src.getHeight();
            float fWidth= srcWidth;
            float fHeight= srcHeight;

            // The starting factor is the smaller of the source-to-output ratios. The loop below
            // then walks it in 0.01 steps until the scaled size just covers outW x outH.
            float tratio = Math.min(fHeight / outH, fWidth / outW);
            // enlarge is true unless the source is strictly larger than the output on both sides;
            // it decides whether the factor walks down or up.
            boolean enlarge = !(srcWidth>outW && srcHeight>outH);

            int nWidth=0;
            int nHeight=0;

            while(true){
                nWidth = (int) (fWidth * tratio);
                nHeight = (int) (fHeight * tratio);
                // Shrink path: keep lowering the factor while both sides still cover the output,
                // then step back up once. For 1920x1080 to 1280x720 it starts at 1.5, first fails
                // to cover at about 0.66 (1267 wide), and ends near 0.67 with 1286x723.
                if(!enlarge){
                    if(nHeight>=outH && nWidth>=outW){
                        tratio-=0.01f;
                        continue;
                    }
                    tratio+=0.01f;
                    nWidth = (int) (fWidth * tratio);
                    nHeight = (int) (fHeight * tratio);
                }else if(nHeight<=outH || nWidth<=outW){
                    tratio+=0.01f;
                    continue;
                }
                break;
            }
            Bitmap bitmap;
            // With a final factor strictly between 0.9 and 1, the source is cropped without
            // scaling, and the offsets are still taken from nWidth and nHeight.
            if(tratio>0.9 && tratio<1){
                 bitmap = src;
            }else{
                 bitmap = Bitmap.createScaledBitmap(src,  nWidth,  nHeight, true);
            }
            // The crop is centred on the scaled size: 1286x723 to 1280x720 uses offsets (3, 1).
            return Bitmap.createBitmap(bitmap,(nWidth-outW)/2,(nHeight-outH)/2,outW,outH);
        }

    }
    /**
     * Alignment shared by every renderText layout.
     */
    private static Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;   //static StaticLayout

    /**
     * Width is estimated as one txtSize per character plus 20, without measuring the glyphs. "Hi"
     * at size 40 gives a 110-pixel layout inside a 120-pixel bitmap. StaticLayout wraps text
     * longer than the layout width, and the height is at least txtSize. A null text throws when
     * its length is read.
     */
    public static Bitmap renderText(String text,int color,int txtSize){

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(color);
        textPaint.setTextSize(txtSize);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setAlpha(255);
        int desiredWidth = (text.length() * txtSize) + 20;
        StaticLayout staticLayout = new StaticLayout(text, textPaint,
                desiredWidth + 10, alignment, 1.0F, 0.0F, true);
        int height = staticLayout.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(desiredWidth + 20, Math.max(height, txtSize), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(0.0F, 0.0F);
        staticLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Clears the scratch pair before calling computeFitSize. On success the covering size is
     * truncated to ints; on failure the source size comes back unchanged.
     */
    private static FloatSize fitSizeDouble(double sw,double sh,double dw,double dh){
        sampleWidth=0.0;
        sampleHeight=0.0;
        if( computeFitSize(sw,sh,dw,dh)==0){
            return new FloatSize((int)sampleWidth,(int)sampleHeight);
        }else{
            LSOLog.e(" video complete sample data error. 20200930");
            return new FloatSize((int)sw,(int)sh);
        }
    }
    /**
     * Sizes that already match return the target directly, without computing a fit.
     */
    public static FloatSize computeFitSizeOrSame(int w,int h,int dw,int dh){
        if(w != dw || h != dh){   //new==old时.
            return fitSizeDouble(w,h,dw,dh);
        }else{
            return new FloatSize(dw,dh);
        }
    }

    /**
     * 按960x544等比计算输出尺寸, 计算出的一边对齐到16的倍数.
     */
    public  static FloatSize fitTo960x544(FloatSize srcSize){
        // so holds the source height and sw the source width. The branches snap the free side to
        // the nearest multiple of 16 with (int)(x/16 + 0.5) << 4.
        float so=srcSize.height;
        float  sw=srcSize.width;

        // Only an exactly square ratio in float takes this path, giving 544x544.
        if(so/sw == 1.0f){  //等于
            return new FloatSize(544,544);
        }

        if(sw > so){
            // A landscape source wider than 960:544 gets width 960. Both sub-branches compute
            // so*960/sw, so 1920x800 gives 400, and then 960x400. 1280x720 also lands here, since
            // 1.7778 is above 1.7647, and gives 960 by 540 snapped to 544.
            if((sw/so)> (960.0/544.0) ){
                if(sw>960){
                    return new FloatSize(960,  ((int)( (so/(sw/960.0f))/16.0f+0.5)  ) <<4 );
                }else{
                    return new FloatSize(960, ((int) (  (so * (960.0f / sw) )/16.0f +0.5) ) <<4);
                }
            }else{
                // A landscape source no wider than 960:544 gets height 544, and its width is
                // snapped to 16.
                if(so>544.0){
                    return new FloatSize(((int) ( (sw/(so/544.0f))/16.0f+0.5)) <<4 ,544);
                }else{
                    return new FloatSize( ((int)( (sw * (544.0f/so) )/16.0f + 0.5)) <<4,544);
                }
            }
        }else{   //竖版.
            // Portrait mirror of the landscape branches: a source taller than 960:544 gets height
            // 960, otherwise width 544.
            if((so/sw)> (960.0f/544.0f)){
                if(so>960.0f){
                    return new FloatSize((  (int)((sw / (so / 960.0f)) /16.0f+0.5)) <<4 ,960);
                }else{
                    return new FloatSize(((  (int) ((sw * ( 960.0f/ so)) /16.f +0.5))) <<4 ,960);
                }
            }else{
                if(so>544.0){
                    return new FloatSize(544, ((int) ((so /(sw/544.0f)/16.0f+0.5)  )) <<4);
                }else{
                    return new FloatSize(544, ( (int)((so * (544.0f/sw)/16f+0.5f))) <<4);
                }
            }
        }
    }
    /**
     * 计算把size等比放大到覆盖targetSize后的尺寸.
     */
    public static FloatSize scaleToCover(FloatSize size,FloatSize targetSize){
        // Each ratio is target over source per axis. When both are below 1 the smaller is taken,
        // and otherwise the larger; the loop then tops up the factor until both sides cover.
        float scaleRatio = targetSize.width/size.width;
        float scaleRatio2 = targetSize.height/size.height;

        float scaled = scaleRatio;
        if(scaleRatio2 < 1.0 && scaleRatio < 1.0){
            scaled = scaleRatio > scaleRatio2 ? scaleRatio2: scaleRatio;
        }else{
            scaled = scaleRatio > scaleRatio2? scaleRatio: scaleRatio2;
        }
        // Adds 0.01 before checking. For a 400x300 source into 200x200 it starts at 0.51, giving
        // 204x153, and climbs to about 0.67, giving 268x201.
        float tratio = (float)(scaled+0.01);
        float scaledWidth = size.width * tratio;
        float scaledHeight = size.height * tratio;
        int counter = 0;
        while (scaledWidth <targetSize.width || scaledHeight <targetSize.height){
            tratio = (float) (tratio + 0.01);
            scaledWidth = size.width * tratio;
            scaledHeight = size.height * tratio;
            // The loop stops after 102 increments of 0.01 even if the target is still not covered,
            // so at most about 1.02 is added to the starting factor.
            if (counter > 100) {
                break;
            }
            counter++;
        }
        return new FloatSize(scaledWidth,scaledHeight);
    }

    /**
     * Builds a fragment shader that matches buildBlurVertexShader for the same kernelSize and
     * sigma. A kernelSize of 0 or less returns null. Weights are read at indices up to twice the
     * blur radius, which stays inside the kernelSize+1 array when kernelSize is even, as
     * kernelSizeForSigma returns.
     */
    public static String buildBlurFragmentShader(int kernelSize, float sigma) {
        if(kernelSize<=0){
            return  null;
        }

        // Initialize an array to hold gaussian weights for kernel
        float kernel[] = new float[kernelSize+1];

        float sum = 0;

        // Fill out the kernel array with gaussian weights calculated by this equation:
        // G(x) = 1/sqrt(2*pi*sigma^2) * e^(-x^2/(2*sigma^2)), with pi taken as 3.14
        for (int i = 0; i < kernel.length; i++) {
            // Index 0 is the centre and counts once in the sum. Every other weight stands for a
            // tap on each side, so it counts twice. After dividing by sum, kernel[0] plus twice
            // the rest equals 1.
            kernel[i] = (float) ((1.0 / Math.sqrt(2.0 * 3.14f * Math.pow(sigma, 2))) * Math.exp(-Math.pow(i, 2) / (2 * Math.pow(sigma, 2))));
            if (i == 0) {
                sum += kernel[i];
            } else {
                // Since a gaussian curve is symmetric, the right half will be equal to the left half
                sum += 2 * kernel[i];
            }
        }

        // Normalize the values in the kernel using the sum calculated earlier. This ensures the
        // sum total of all values in the kernel will equal 1.
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] = kernel[i]/sum;
        }


        // The blur radius is kernelSize/2 rounded up: 6 gives 3, and 16 gives 8.
        int blurRadius = (kernelSize / 2) + (kernelSize % 2);
        // The number of tap pairs carried in blurCoordinates is capped at MAX_SHADER_RADIUS. The
        // varying array then has 2*shaderRadius+1 entries, the same length the vertex shader
        // declares.
        int shaderRadius = Math.min(blurRadius, MAX_SHADER_RADIUS);

        // Locale.US keeps the decimal point in every %f. A comma separator from the device locale
        // would not form valid GLSL numbers.
        String fragmentShader = String.format(Locale.US, BLUR_FRAGMENT_SHADER_START, 2 * shaderRadius + 1);

        fragmentShader += String.format(Locale.US, BLUR_FRAGMENT_SHADER_FIRST_LINE, kernel[0]);

        // Entries 2d+1 and 2d+2 are the +offset and -offset samples that the vertex shader places
        // between texels 2d+1 and 2d+2. Each gets the combined weight of those two texels. For
        // kernelSize 4, entries 1 and 2 both get k1+k2, and entries 3 and 4 both get k3+k4.
        for (int d = 0; d < shaderRadius; d++) {
            float firstWeight = kernel[2 * d + 1];
            float secondWeight = kernel[2 * d + 2];
            float weight = firstWeight + secondWeight;
            fragmentShader += String.format(Locale.US, BLUR_FRAGMENT_SHADER_LINE, 2 * d + 1, weight);
            fragmentShader += String.format(Locale.US, BLUR_FRAGMENT_SHADER_LINE, 2 * d + 2, weight);

        }
        // If we have to adjust texture positions
        if (blurRadius > MAX_SHADER_RADIUS) {
            // Add extra stuff for the singleStepOffsets
            fragmentShader += "highp vec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n";
            // Pairs past the cap are sampled in the fragment shader itself, from
            // blurCoordinates[0] plus or minus singleStepOffset times the weighted offset, since
            // the varying array holds no more entries.
            for (int i = MAX_SHADER_RADIUS; i < blurRadius; i++) {
                float weight = kernel[2 * i + 1] + kernel[2 * i + 2];
                // Weighted mean position of texels 2i+1 and 2i+2. With linear filtering, one fetch
                // there mixes both texels in the ratio of their weights.
                float offset = (kernel[2 * i + 1] * (2 * i + 1) + kernel[2 * i + 2] * (2 * i + 2)) / (kernel[2 * i + 1] + kernel[2 * i + 2]);

                fragmentShader += String.format(Locale.US, BLUR_FRAGMENT_SHADER_LINE_HIGH_OFFSET, offset, weight);
                fragmentShader += String.format(Locale.US, BLUR_FRAGMENT_SHADER_LINE_LOW_OFFSET, offset, weight);
            }
        }


        // Closes main after writing the accumulated sum as the fragment colour.
        fragmentShader  += BLUR_FRAGMENT_SHADER_END;

        return fragmentShader;
    }
    /**
     * Cap on tap pairs passed through varyings. Both shaders use at most 15 blurCoordinates
     * entries, and any larger radius falls back to the per-fragment offsets.
     */
    private static final int MAX_SHADER_RADIUS = 7;
    /**
     * %d receives the blurCoordinates length, which must equal the length in the vertex shader's
     * declaration.
     */
    private static final String BLUR_FRAGMENT_SHADER_START = "" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform highp float texelWidthOffset;\n" +
            "uniform highp float texelHeightOffset;\n" +
            "varying highp vec2 blurCoordinates[%d];\n" +
            "void main()\n" +
            "{\n" +
            "lowp vec4 sum = vec4(0.0);\n";
    /**
     * Centre sample, weighted by the normalized kernel[0].
     */
    private static final String BLUR_FRAGMENT_SHADER_FIRST_LINE = "sum += texture2D(inputImageTexture, blurCoordinates[0]) * %f;\n";
    private static final String BLUR_FRAGMENT_SHADER_LINE = "sum += texture2D(inputImageTexture, blurCoordinates[%d]) * %f;\n";
    private static final String BLUR_FRAGMENT_SHADER_LINE_HIGH_OFFSET = "sum += texture2D(inputImageTexture, blurCoordinates[0] + singleStepOffset * %f) * %f;\n";
    private static final String BLUR_FRAGMENT_SHADER_LINE_LOW_OFFSET = "sum += texture2D(inputImageTexture, blurCoordinates[0] - singleStepOffset * %f) * %f;\n";
    /**
     * Closes the shader after the last sum line; the sum is written out as gl_FragColor.
     */
    private static final String BLUR_FRAGMENT_SHADER_END = "" +
            "gl_FragColor = sum;" +
            "}";


    /**
     * Produces the vertex half of the blur. blurCoordinates[0] is the unshifted coordinate, and
     * each later pair sits at plus or minus one weighted offset along singleStepOffset. A
     * kernelSize below 1 returns null.
     */
    public static String buildBlurVertexShader(long kernelSize, float sigma) {
        if(kernelSize<1){
            return  null;
        }
        // Initialize an array to hold gaussian weights for kernel
        float kernel[] = new float[(int)kernelSize+1];

        float sum = 0;

        // Fill out the kernel array with gaussian weights calculated by this equation:
        // G(x) = 1/sqrt(2*pi*sigma^2) * e^(-x^2/(2*sigma^2)), with pi taken as 3.14
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] = (float) ((1.0 / Math.sqrt(2.0 * 3.14f * Math.pow(sigma, 2))) * Math.exp(-Math.pow(i, 2) / (2 * Math.pow(sigma, 2))));
            if (i == 0) {
                sum += kernel[i];
            } else {
                // Since a gaussian curve is symmetric, the right half will be equal to the left half
                sum += 2 * kernel[i];
            }
        }

        // Normalize the values in the kernel using the sum calculated earlier. This ensures the
        // sum total of all values in the kernel will equal 1.
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] = kernel[i]/sum;
        }


        // Uses the same rounded-up radius and the same cap as the fragment shader, so both declare
        // 2*offsetsNeeded+1 varyings.
        int offsetsNeeded = (int) Math.min(kernelSize / 2 + kernelSize % 2, MAX_SHADER_RADIUS);

        float[] offsets = new float[offsetsNeeded];
        for (int i = 0; i < offsets.length; i++) {
            float firstWeight = kernel[2*i + 1];
            float secondWeight = kernel[2*i + 2];
            float weight = firstWeight + secondWeight;
            // The offset lies between 2i+1 and 2i+2, nearer the heavier texel. For example,
            // weights 0.2 and 0.1 at positions 1 and 2 give (0.2 + 0.2)/0.3 = 1.333.
            float offset = (firstWeight * (2*i + 1) + secondWeight * (2*i + 2)) / weight;
            offsets[i] = offset;
        }

        // Locale.US keeps the %f output in GLSL number syntax on every device locale.
        String blurShader = String.format(Locale.US, BLUR_VERTEX_SHADER_START, 2 * offsetsNeeded + 1);
        blurShader += BLUR_VERTEX_SHADER_BODY_PARTIAL;

        for (int i = 0; i < offsets.length; i++) {
            // Odd entries take the positive shift and even entries the negative one, matching the
            // pairing the fragment shader weights.
            blurShader += String.format(Locale.US, BLUR_VERTEX_SHADER_LINE, 2 * i + 1, offsets[i], 2 * i + 2, offsets[i]);
        }

        blurShader += BLUR_VERTEX_SHADER_END;

        return  blurShader;
    }
    /**
     * Declares the uniforms that the fragment shader also reads, and the varying array whose
     * length is filled into %d.
     */
    private static final String BLUR_VERTEX_SHADER_START = "" +
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            "uniform float texelWidthOffset;\n" +
            "uniform float texelHeightOffset;\n" +
            "varying vec2 blurCoordinates[%d];\n" +
            "void main()\n" +
            "{\n" +
            "gl_Position = position;\n" +
            "vec2 singleStepOffset = vec2(texelWidthOffset, texelHeightOffset);\n";
    /**
     * Entry 0 carries the unshifted texture coordinate, which the fragment shader weights with
     * kernel[0].
     */
    private static final String BLUR_VERTEX_SHADER_BODY_PARTIAL = "blurCoordinates[0] = inputTextureCoordinate.xy;\n";
    /**
     * One pair per offset, for entries 2i+1 and 2i+2.
     */
    private static final String BLUR_VERTEX_SHADER_LINE = "" +
            "blurCoordinates[%d] = inputTextureCoordinate.xy + singleStepOffset * %f;\n" +
            "blurCoordinates[%d] = inputTextureCoordinate.xy - singleStepOffset * %f;\n"
            ;
    private static final String BLUR_VERTEX_SHADER_END = "}";


    /**
     * sample: 均匀采样帧, 尽量让采样出来的帧平均且尽量的算出头尾.
     */
    public static List<Bitmap> sampleFramesEvenly(List<Bitmap> src,int count){
        // A null or empty list returns null. Positions advance by src.size()/count in fixed point,
        // so 10 frames sampled 4 times give positions 0, 2.5, 5 and 7.5, rounded to indices 0, 3,
        // 5 and 8. A count of zero throws ArithmeticException from the division.
        if(src==null || src.size()<=0){
            return null;
        }
        List<Bitmap> newList=null;

        int maxIdx=src.size();
        newList=new ArrayList<>();
        long step = ((long) maxIdx*1000*1000)/count;
        long posUs=0;
        for (int i = 0; i < count; i++) {
            // clampFrameIndex never returns total or more, so for non-negative positions the check
            // below always passes and exactly count bitmaps are added.
            int idx =  clampFrameIndex(posUs,maxIdx);
            if (idx < maxIdx) {
                newList.add(src.get(idx));
            }
            posUs += step;
        }
        return newList;
    }

    /**
     * startUs and stopUs use the same scale as clampFrameIndex: one million units per list index.
     * With 5 frames, 0 to 10000000 and frameCount 4, the indices are 0, 3, 4 and 4. Positions past
     * the end repeat the last bitmap.
     */
    public static List<Bitmap> sampleFramesInRange(List<Bitmap> src,long startUs,long stopUs, int frameCount){
        if(src==null || src.size()<=0){
            return null;
        }
        List<Bitmap> newList=null;

        int maxIdx=src.size();
        newList=new ArrayList<>();
        // A frameCount of zero throws ArithmeticException; equal start and stop give a step of 0
        // and the same bitmap frameCount times.
        long step = (stopUs - startUs)/frameCount;
        long posUs=startUs;
        for (int i = 0; i < frameCount; i++) {
            int idx =  clampFrameIndex(posUs,maxIdx);
            if (idx < maxIdx) {
                newList.add(src.get(idx));
            }
            posUs += step;
        }
        return newList;
    }
    /**
     * 把列表倒序后, 再按时间范围采样.
     */
    public static List<Bitmap> sampleFramesReversed(List<Bitmap> src,long startUs,long stopUs,int count){
        // The source list is left unchanged. A reversed copy is built, and the range is sampled
        // from it the same way sampleFramesInRange does, so position 0 picks the last source
        // bitmap.
        if(src==null || src.size()<=0){
            return null;
        }
        List<Bitmap> newList=null;

        //逆序进行数据.
        List<Bitmap> reverseList=new ArrayList<Bitmap>();
        for(int i=src.size()-1;i>=0;i--){
            reverseList.add(src.get(i));
        }
        int maxIdx= reverseList.size();
        newList = new ArrayList<Bitmap>();
        long step = ((stopUs) - startUs)/count;
        long posUs=startUs;

        for (int i = 0; i < count; i++) {
            int idx =  clampFrameIndex(posUs,maxIdx);
            if (idx < maxIdx) {
                newList.add(reverseList.get(idx));
            }
            posUs += step;
        }
        return newList;
    }

    /**
     * 进行arraycopy, 出错时只打印日志.
     */
    public static void safeArrayCopy(Object srcobj, int srcPos,
                                   Object distobj, int distpos, int length)
    {
        try
        {
            // IndexOutOfBoundsException and ArrayStoreException are logged and swallowed, so the
            // caller cannot tell that the copy failed. A NullPointerException for a null array is
            // not caught and propagates.
            System.arraycopy(srcobj, srcPos, distobj, distpos, length);
        } catch (IndexOutOfBoundsException localIndexOutOfBoundsException) {
            LSOLog.e("memory error  IndexOutOfBoundsException ", localIndexOutOfBoundsException);
        } catch (ArrayStoreException localArrayStoreException) {
            LSOLog.e("memory error  ArrayStoreException ", localArrayStoreException);
        }
    }
    /**
     * Debug log lines built from the caller's tag.
     */
    protected static void logStart(String tag){
        LSOLog.d(tag + " is running...");
    }
    protected static void logAlreadyCompleted(String tag) {
        LSOLog.d(tag + " is Already completed...");
    }

    protected static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Runs under the shared lock, and only for a non-null path and non-empty data; otherwise the
     * call does nothing.
     */
    public static void writeBytes(String path,byte[]data){
        synchronized (lock) {
            if ((path != null) && (data != null) && (data.length > 0)) {
                LayerShader.fox57(path, data, data.length);
            }
        }
    }
    /**
     * 数据长度为 宽*高*1.5 时, 把Y之后的色度部分都置为-128.
     */
    public  static void fillChromaNeutral(byte[] data, int width, int height)
    {
        // Returns without changes for null data or non-positive sizes.
        if ((data != null) && (width > 0) && (height > 0)){
            int totalSize = data.length;
            int frameSize = width * height;
            // Only a buffer of exactly width*height*3/2 bytes is treated as a 4:2:0 frame. For 4x2
            // that means 12 bytes, and bytes 8 to 11 are overwritten.
            if (totalSize == frameSize * 3 / 2) {
                int k = frameSize;
                while (k < data.length)
                {
                    // (byte)-128 is 0x80, unsigned 128, the midpoint of 8-bit chroma, so only luma
                    // remains visible.
                    data[k] = -128;
                    k++;
                }
            }
        }
    }

    /**
     * Computes a covering fit: the source is scaled by one factor until it fills dw x dh, with one
     * side matching the target and the other at least as large. Both sub-branches of each case
     * compute the same ratio. The method returns -1 for any zero dimension.
     */
    private static int computeFitSize(double sw, double sh, double dw, double dh){
        if (sw == 0 || sh == 0) {
             return  -1;
        } else if (dw == 0 || dh == 0) {
            return -1;
        } else if (dw > dh) {
            if (sw / sh < dw / dh) {//screenRatio
                sampleWidth = dw;
                if(sw>dw){
                    sampleHeight = sh / (sw / dw);
                }else{
                    sampleHeight = sh * (dw / sw);
                }
            } else {
                sampleHeight = dh;
                if(sh>dh){
                    sampleWidth = sw / (sh / dh);
                }else{
                    sampleWidth = sw * (dh / sh);
                }
            }
        } else {
            if (sh / sw < dh / dw) {//screenRatio
                sampleHeight = dh;
                if(sh>dh){
                    sampleWidth = sw / (sh / dh);
                }else{
                    sampleWidth = sw * (dh / sh);
                }
            } else {
                sampleWidth = dw;
                if(sw>dw){
                    sampleHeight = sh / (sw / dw);
                }else{
                    sampleHeight = sh * (dw / sw);
                }
            }
        }

        // The result must cover at least the target's area; otherwise -1 makes fitSizeDouble fall
        // back to the source size.
        if ((sampleWidth * sampleHeight) < (dw * dh)) {
            return  -1;
        } else {
            return  0;
        }

    }

    /**
     * Uses the long side over the short side, so orientation does not matter. The match is exact
     * float equality: 2160x1080 gives 2.0 and is true, while 1920x1080 gives 1.7777778 and is
     * false.
     */
    public static boolean isStandardAspect(int w,int h){
        float wh = (float) w/h;
        if (h > w) {
            wh = (float) h/w;
        }

        boolean standard = (wh == 2.2222223F) || (wh == 2.1111112F) || (wh == 2.0F);
        return standard;
    }
    /**
     * The aspect ratios may differ by less than 0.1 in absolute terms: 1920x1080 (1.778) against
     * 1280x736 (1.739) is true. A non-positive height on either side gives false.
     */
    public static boolean isSameAspect(int w1,int h1,int w2,int h2){
        if(h1>0 && h2>0){
        float wh1=(float)w1/h1;
        float wh2 = (float)w2/h2;
        if (absFloat(wh1-wh2) < 0.1f) {
            return true;
        }
        }
        return false;
    }
    /**
     * Overwrites newPath with the bytes of oldPath in 512000-byte chunks. It returns true only
     * after both streams close without error. Paths with the same absolute form return false
     * without opening either file.
     */
    public static boolean copyFile(String oldPath, String newPath) {
        File oldfile = new File(oldPath);
        File newfile = new File(newPath);

        if(!oldfile.getAbsolutePath().equals(newfile.getAbsolutePath())) {
            try {
                int byteread = 0; // 读取的字节数

                InputStream inStream = new FileInputStream(oldfile);

                FileOutputStream fs = new FileOutputStream(newfile);
                byte[] buffer = new byte[512000];//1024 * 500
                // read returns -1 only at end of stream, so zero-length reads keep the loop going.
                while ((byteread = inStream.read(buffer)) >= 0) {
                    fs.write(buffer, 0, byteread);
                }
                inStream.close();
                fs.close();

                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * The expected strip width is 192 pixels per second of video: 5 s wants 960, so ten bitmaps 96
     * wide each give false. The result is false when the summed widths are within 9.6 pixels of
     * that target, and true otherwise.
     */
    public static boolean checkThumbnailWidth(List<Bitmap> bitmaps,long videoDur){
        int wantWidth =  (int)(videoDur/1000000f * 192.0f);
        int realWidth=0;
        for(Bitmap bmp:bitmaps){
            realWidth+=bmp.getWidth();
        }
        if(Math.abs(wantWidth-realWidth)< 9.6f){
            LSOLog.d("check thumbnail width OK .wantWidth:"+wantWidth+" duration:"+videoDur);
            return false;
        }else{
            LSOLog.e("check thumbnail width error:"+wantWidth+" real Width:"+realWidth+" Failed!");
            return true;
        }
    }


    /**
     * 取得文件的扩展名:
     */
    public static String getFileExtension(String fileName)
    {
        // Null gives an empty string, as does a name ending in a dot.
        if (fileName == null) {
            return "";
        }
        // Only the last dot anywhere in the string counts: "a.tar.gz" gives "gz", and
        // "dir.v1/file" gives "v1/file".
        int i = fileName.lastIndexOf('.');
        String str;
        if (i >= 0) {
            str = fileName.substring(i + 1);
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Only 1936 is rewritten, to 1920; every other value passes through.
     */
    public static int normalizeWidth(int paramInt){
        if (paramInt == 1936) {
            return 1920;
        }
        return paramInt;
    }

    /**
     * 根据视频宽高计算目标尺寸, 结果对齐到16的倍数.
     */
    public static FloatSize computeTargetSize(int videoWidth, int videoHeight){
        // Picks a target tier, cover-fits the source into it, then snaps each side to the nearest
        // 16. For example, 1920x1080 matches its tier exactly, and 1080 becomes 1088, giving
        // 1920x1088; 640x360 keeps its own size and becomes 640x368.
        int w = videoWidth;
        int h = videoHeight;
        int videoResolution = w * h;
        int targetWidth = 1280;
        int targetHeight = 720;
        // In landscape, sources of at least 1920x1080 pixels aim at 1920x1080, sources under
        // 1280x720 keep their size, and the rest use the default 1280x720.
        if(w>h){

            if(videoResolution>=1920*1080){
                targetWidth=1920;
                targetHeight=1080;
            }else if (videoResolution < 1280 * 720) {
                targetWidth = w;
                targetHeight = h;
            }
        }else{

            // Square sources also take this portrait branch, so 1080x1080 (1166400 pixels) aims at
            // 720x1280.
            if(videoResolution>=1920*1080){
                targetWidth=1080;
                targetHeight=1920;
            }else if (videoResolution >= 1280 * 720) {
                targetWidth=720;
                targetHeight=1280;
            }else{
                targetWidth=w;
                targetHeight=h;
            }
        }
        // The fit covers the target rather than fitting inside it, so one side can exceed the
        // tier. A 1080x1080 source against 720x1280 becomes 1280x1280.
        FloatSize tmp = computeFitSizeOrSame(w, h, targetWidth, targetHeight);
        int tmpWidth = roundUpTo16((int)tmp.width);
        int tmpHeight = roundUpTo16((int)tmp.height);

        // normalizeWidth is applied to both sides, so a 1936 from rounding becomes 1920 in either
        // orientation.
        return new FloatSize(normalizeWidth(tmpWidth),normalizeWidth(tmpHeight));
    }

    /**
     * 把px这个数，向下取4的倍数.
     */
    public static int roundUpToMultipleOf4(int px) {
        // Non-multiples of 4 go toward zero: 1083 gives 1080.
        return (px % 4 == 0) ? px : ((px / 4) << 2);
    }



    /**
     * 向上取16的倍数.
     */
    public static int roundUpToMultipleOf16(int px){
        // Non-multiples go up to the next multiple of 16: 1080 gives 68.5 truncated to 68, then
        // 1088.
        return (px % 16 == 0) ? px : (((int) ((float) px / 16 + 1)) << 4);
    }
    /**
     * 以分辨率来检测码率的便捷算法.
     * @param resolution   分辨率.
     */
    public static int tieredBitrate(int resolution){
        // The tiers use the pixel count: 1920x1080 = 2073600 is within 1920*1088 and gets 10 MiB,
        // and anything above that gets 12 MiB.
        int b=512*1024;
        if(resolution<=960*544){ // 5M
            b=5*1024*1024;
        }else if(resolution<=1280*720){//8M
            b=8*1024*1024;
        }else if(resolution<=1920*1088){
            b=10*1024*1024;
        }else{
            b=12*1024*1024;
        }
        return b;
    }

    /**
     * 这个是码率大点的情况.
     */
    public static int tieredBitrateLarge(int resolution){
        // Same pixel-count thresholds as bitrateForSize's lower tiers, but with smaller values.
        // 1280x720 falls in the 4608*1024 tier.
        int b=512*1024;
        if(resolution<=320*720){      //1M
            b=1024*1024;     //1048576
        }else if(resolution<=640*480){ //1.8M
            b=1887436;
        }else if(resolution<=640*600){ //2M
            b=2048*1024;
        }else if(resolution<=960*544){ // 2.5M
            b=2560*1024;
        }else if(resolution<=1280*720){  //4.5M
            b=4608*1024;
        }else if(resolution<=1920*1088){ //6.5M
                b=6656*1024;
        }else{  //8.8M
            b=9227469;
        }
        return b;
    }


    /**
     * On interrupt, the stack trace is printed and the method returns early; Thread.sleep has
     * already cleared the thread's interrupted status.
     */
    public static void sleepMillis(int m){
        try {
            Thread.sleep(m);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Integer.MIN_VALUE negates to itself, so that input comes back negative.
     */
    public static int absInt(int value){
        return value < 0 ? -value : value;
    }

    public static  float absFloat(float value){
        // Clearing the IEEE 754 sign bit turns -0.0 into 0.0 and leaves NaN as NaN.
        return  Float.intBitsToFloat(Float.floatToRawIntBits(value) & 0x7fffffff);  //正常取绝对值
    }

    /**
     * 小于6114时返回6114.
     */
    public static int atLeast6114(int bitrate){
        // Any bitrate below 6114 is raised to 6114.
        int bit=6114;
        if(bitrate>=bit){
            return  bitrate;
        }else{
            return bit;
        }
    }
    /**
     * Rounds to two decimal places in seconds: 1234567 us becomes 123.4567, rounds to 123, and
     * gives 1.23.
     */
    public static float usToSeconds(long us){
        return (float)(Math.round(us/1000000.0f*100))/100;
    }
    /**
     * 把buffer的数据填写入bitmap
     */
    public static boolean copyPixelsInto(byte[]dst,Bitmap bmp){

        // dst is the source of the pixels; the bitmap is written. A null or recycled bitmap and a
        // null array each return false with a log line.
        if( (bmp==null)||(bmp.isRecycled())){
            LSOLog.e("bitmap carry pixel error  bitmap is null or recycled");
            return  false;
        }
        if(dst==null){
            LSOLog.e("bitmap carry pixel error  src is null ");
            return false;
        }
        boolean ret=false;

        // The wrapped buffer reads the array directly from position 0. Its bytes are laid out in
        // the bitmap's own config; ARGB_8888 at 720x1280 needs 3686400.
        ByteBuffer buffer= ByteBuffer.wrap(dst);

        // A short array is rejected up front, so copyPixelsFromBuffer only runs when enough bytes
        // remain. An IllegalStateException from it is logged and reported as false.
        if(buffer.remaining()< bmp.getByteCount()){
            LSOLog.e("Buffer not large enough for pixels   bitmap carry pixel error.");
        }else{
            try {
                bmp.copyPixelsFromBuffer(buffer);
                ret=true;
             } catch (IllegalStateException e) {
               LSOLog.e("copy data to bitmap error. ", e);
            }
        }
        return  ret;
    }

    /**
     * 按1280x720等比计算输出尺寸, 计算出的一边对齐到16的倍数.
     */
    public static FloatSize fitTo720x1280(FloatSize srcSize){
        // Same scheme as fitTo960x544 with 1280 and 720: 1920x1080 gives 1280x720, 1080x1920 gives
        // 720x1280, and an exact square gives 720x720.
        float so=srcSize.height;
        float sw=srcSize.width;

        if(so/sw == 1.0f){  //等于
            return new FloatSize(720,720);
        }
        if(sw>so){
            // The float ratio 1.7777778 compares as slightly above the double 1280.0/720.0, so an
            // exact 16:9 landscape source takes this width-first branch.
            if((sw/so)>(1280.0/720.0)){   //视频越宽.
                if(sw>1280.0){
                    return new FloatSize(1280,  ((int)( (so/(sw/1280.0f))/16.0f+0.5)  ) <<4 );
                }else{
                    return new FloatSize(1280, ((int) (  (so * (1280.f / sw) )/16.0f +0.5) ) <<4);
                }
            }else{   //视频越高.
                if(so>720.0f){
                    return new FloatSize(((int) ( (sw/(so/720.0f))/16.0f+0.5)) <<4 ,720);
                }else{
                    return new FloatSize( ((int)( (sw * (720.0f/so) )/16.0f + 0.5)) <<4,720);
                }
            }
        }else{   //竖版.
            if((so/sw)>(1280.0f/720.0f)){
                if(so>1280.0f){
                    return new FloatSize((  (int)((sw / (so / 1280.0f)) /16.0f+0.5)) <<4 ,1280);
                }else{
                    return new FloatSize(((  (int) ((sw * ( 1280.0f/ so)) /16.0f +0.5))) <<4 ,1280);
                }
            }else{
                if(so>720.0f){
                    return new FloatSize(720, (int) ((so /(sw/720.0f)/16.0f+0.5)) <<4);
                }else{
                    return new FloatSize(720, ( (int)((so * (720.0f/sw)/16.0f+0.5))) <<4);
                }
            }
        }
    }
    /**
     * 按3840x2160等比计算输出尺寸, 计算出的一边对齐到16的倍数.
     */
    public static FloatSize fitTo2160x3840(FloatSize srcSize){
        // so holds the source height and sw the width. 1920x1080 takes the height branch, because
        // the ratios compare equal in float, and gives 3840x2160.
        float so=srcSize.height;
        float sw=srcSize.width;

        // Same scheme with 3840/2160. The float sizes are passed straight to FloatSize.
        if(so/sw == 1.0f){  //等于
            return new FloatSize(2160.0f,2160.0f);
        }
        if(sw>so){
            if((sw/so)>(3840.0f/2160.0f)){   //视频越宽.
                if(sw>3840){
                    return new FloatSize(3840.0f,  ((int)( (so/(sw/3840.0f))/16.0f+0.5)  ) <<4 );
                }else{
                    return new FloatSize(3840.0f, ((int) (  (so * (3840.0f / sw) )/16.0f +0.5) ) <<4);
                }
            }else{   //视频越高.
                if(so>2160.0f){
                    return new FloatSize(((int) ( (sw/(so/2160.0f))/16.0f+0.5)) <<4 ,2160.0f);
                }else{
                    return new FloatSize( ((int)( (sw * (2160.0f/so) )/16.0f + 0.5)) <<4,2160.0f);
                }
            }
        }else{   //竖版.
            if((so/sw)>(3840.0f/2160.0f)){
                if(so>3840.0f){
                    return new FloatSize((  (int)((sw / (so / 3840.0f)) /16.0f+0.5)) <<4 ,3840.0f);
                }else{
                    return new FloatSize(((  (int) ((sw * ( 3840.0f/ so)) /16.0f +0.5))) <<4 ,3840.0f);
                }
            }else{
                if(so>2160.0f){
                    return new FloatSize(2160.0f, (int) ((so /(sw/2160.0f)/16.0f+0.5)) <<4);
                }else{
                    return new FloatSize(2160.0f, ( (int)((so * (2160.0f/sw)/16.0f+0.5))) <<4);
                }
            }
        }
    }

    /**
     * 取2个数的最小值
     */
    public static int minInt(int a, int b) {
        // Ties return a.
        return (a <= b) ? a : b;
    }
    /**
     * 分配内存, 长度为0或内存不足时返回null.
     */
    public static int[] allocateInts(int lenght){
        // Length 0 returns null. A negative length throws NegativeArraySizeException, which is not
        // caught. An OutOfMemoryError is printed and turned into null, so callers must check for
        // null.
        if(lenght==0){
            return null;
        }
        int [] data=null;
        try{
            data =  new int[lenght];
        }catch (OutOfMemoryError e){
            e.printStackTrace();
            return null;
        }
        return  data;
    }
    /**
     * Same rules as allocateInts, for a byte array.
     */
    public static byte[] allocateBytes(int lenght){
        if(lenght==0){
            return null;
        }
        byte [] data=null;
        try{
            data =  new byte[lenght];
        }catch (OutOfMemoryError e){
            e.printStackTrace();
            return null;
        }
        return  data;
    }

    /**
     * 按像素数给出缓冲大小, 结果不小于thumbSize.
     */
    public static  int bufferSizeForPixels(int pixels,int thumbSize){
        // The size is tiered on the pixel count with the same thresholds as tieredBitrateLarge.
        int size=1048576;
        if(pixels<=320*720){
            size=1048576;
        }else if(pixels<=640*480){
            size= 1572864;
        }else if(pixels<=640*600){
            size= 1887436;
        }else if(pixels<=960*544){
            size=2621440;
        }else if(pixels<=1280*720){
            size=3670016;
        }else if(pixels<=1920*1088){
            size=5767168;
        }else{
            size=6081741;
        }
        // thumbSize acts as a floor: 1280x720 picks 3670016, but a thumbSize of 4000000 wins.
        return  Math.max(thumbSize,size);

    }
    /**
     * True only when what MemoryInfo.getAvailableMemory reports, minus size, still exceeds
     * 1073741824 (2^30) in the units that method returns.
     */
    public static boolean hasEnoughMemoryFor(int size){
        return MemoryInfo.getAvailableMemory() - size > 1073741824L;
    }
    /**
     * Same test with reserve also subtracted before the comparison with 2^30.
     */
    public static boolean hasEnoughMemory(int size,int reserve){
        return MemoryInfo.getAvailableMemory() - size - reserve > 1073741824L;
    }


    /**
     * Returns an even kernel size for buildBlurVertexShader and buildBlurFragmentShader. Sigma is
     * rounded to a whole number first, so anything below 0.5 gives 0, and both builders return
     * null for 0.
     */
    public static long kernelSizeForSigma(float gaussSigma)
    {
        long kernelSize = 0;

        // Calculate the size of kernel based on the sigma parameter
        gaussSigma = Math.round(gaussSigma);

        if (gaussSigma >= 1.0f)
        {
            // Solves G(x) = 1/256 for the Gaussian in the shaders and floors the result. For sigma
            // 2: sqrt(25.12) is 5.012, 5.012/256 is 0.01958, its log is -3.933, and sqrt(31.47) is
            // 5.61, so 5. From about sigma 103 upward the log turns positive, the square root is
            // NaN, and the cast gives 0.
            kernelSize = (long)Math.floor(Math.sqrt(-2.0 * Math.pow(gaussSigma, 2.0) * Math.log(Math.sqrt(2.0 * 3.14f * Math.pow(gaussSigma, 2.0)) * 1.0f/256.0f) ));
        }
        if (kernelSize >= 1)
        {
            // Odd sizes are bumped to the next even value, so 5 becomes 6; the shader builders'
            // array indexing relies on this.
            kernelSize += (kernelSize%2);
        }

        return kernelSize;
    }

    /**
     * 按1920x1088等比计算输出尺寸, 计算出的一边对齐到16的倍数.
     */
    public static FloatSize fitTo1088(FloatSize srcSize){
        // Same scheme with 1920 and 1088: 1920x1080 is wider than 1920:1088, keeps width 1920, and
        // its height 1080 rounds to 1088.
        float so=srcSize.height;
        float sw=srcSize.width;

        if(so/sw == 1.0f){  //等于
            return new FloatSize(1088.0f,1088.0f);
        }
        if(sw>so){
            // Landscape sources wider than 1920:1088 get width 1920, and narrower ones get height
            // 1088.
            if((sw/so)>(1920.0f/1088.0f)){   //视频越宽.
                if(sw>1920){
                    return new FloatSize(1920.0f,  ((int)( (so/(sw/1920))/16.0f+0.5)  ) <<4 );
                }else{
                    return new FloatSize(1920.0f, ((int) (  (so * (1920.f / sw) )/16.0f +0.5) ) <<4);
                }
            }else{   //视频越高.
                if(so>1088){
                    return new FloatSize(((int) ( (sw/(so/1088.0f))/16.0f+0.5)) <<4 ,1088.0f);
                }else{
                    return new FloatSize( ((int)( (sw * (1088.0f/so) )/16.0f + 0.5)) <<4,1088.0f);
                }
            }
        }else{   //竖版.
            if((so/sw)>(1920.0f/1088.0f)){
                if(so>1920.0f){
                    return new FloatSize((  (int)((sw / (so / 1920.0f)) /16.0f+0.5)) <<4 ,1920.0f);
                }else{
                    return new FloatSize(((  (int) ((sw * ( 1920.0f/ so)) /16.0f +0.5))) <<4 ,1920.0f);
                }
            }else{
                if(so>1088.0f){
                    return new FloatSize(1088.0f, ((int) ((so /(sw/1088.0f)/16.0f+0.5)  )) <<4);
                }else{
                    return new FloatSize(1088.0f, ( (int)((so * (1088.0f/sw)/16.0f+0.5))) <<4);
                }
            }
        }
    }

    /**
     * Rounds to the nearest multiple of 16.
     * If the value is less than 16, it is returned unchanged.
     *
     * @param d : the video dimension that needs to be adjusted
     *
     * @return dimension that is a multiple of 16
     */
    public static int roundUpTo16(int d)
    {
        // Values below 16 come back unchanged, which keeps a small size from snapping to 0.
        final boolean widthTooSmall = d < 16;
        if (widthTooSmall)
        {
            return d;
        }

        // Adding 8 before dividing rounds to the nearest multiple: 1080 gives 1088, and 1070 gives
        // 1072.
        return ((d + 8) / 16) << 4;
    }
    /**
     * 向上取32的倍数, 最小为32.
     */
    public static int roundUpTo32Min(int d){
        // Anything under 32 becomes 32.
        if(d<32){
            return 32;
        }

        if (d%32==0){
            return d;
        }
        // A non-multiple goes up to the next multiple of 32: 1080 gives 34.75 truncated to 34,
        // then 1088.
        int d32 = (int)((((float)d/32.0)+1))<<5;

        return d32;
    }

    /**
     * 四舍五入到32的倍数, 最小为32.
     */
    public static int roundUpTo32(int d)
    {
        // Anything under 32 becomes 32; larger values round to the nearest multiple, so 1080 gives
        // 1088 and 1060 gives 1056.
        if(d<32){
            return 32;
        }
        int d32 = ((d + 16) / 32) << 5;

        return d32;
    }


    /**
     * 用Movie解码文件来取时长, 单位us; 读取失败时返回1000000.
     */
    public static long getVideoDurationUs(String videoPath)
    {
        // Loads the whole file into memory before decoding; the buffer is sized from available()
        // on the fresh stream.
        File videoFile = new File(videoPath);
        long videoDuration=1000000;
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(videoFile);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            Movie movie = Movie.decodeByteArray(buffer,0,buffer.length);
            // Movie.duration() is in milliseconds, so it is scaled to microseconds. If the file
            // read or decode fails, 1000000 stays as the default.
            if (movie != null) {
                videoDuration = 1000*movie.duration();
            }

        } catch (IOException e) {
            e.printStackTrace();
            LSOLog.e(" get xx2 error. " + e);
        } finally{
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return  videoDuration;
    }
    /**
     * 加载libglesgm1.so
     * @return -1表示找不到文件, 否则为加载的结果.
     */
    public static int loadGlesGm1(){

        // Copies glesgm1.so from assets into the cache directory when needed, then hands its path
        // to LayerShader2.loadGmSo with slot 0. The slot differs in each of the three loaders.
        // MediaUtils.context must be set for the copy.
        String localSoPath=getCachedAsset("glesgm1.so");
        if(FileUtil.exists(localSoPath)){

           int ret=LayerShader2.loadGmSo(localSoPath,0);
            return ret;
        }else{
            LSOLog.e("glesgm1.so not found.");
            return -1;
        }
    }
    /**
     * 加载libglesgm2.so
     * @return -1表示找不到文件, 否则为加载的结果.
     */
    public static int loadGlesGm2(){
        // Same flow as loadGlesGm1 for glesgm2.so, with slot 1.
        String localSoPath=getCachedAsset("glesgm2.so");
        if(FileUtil.exists(localSoPath)){
            int ret=LayerShader2.loadGmSo(localSoPath,1);
       return ret;
        }else{
            LSOLog.e("glesgm2.so not found..");
            return -1;
        }

    }
    /**
     * 加载libglesgm3.so
     * @return -1表示找不到文件, 否则为加载的结果.
     */
    public static int loadGlesGm3(){
        // Same flow as loadGlesGm1 for glesgm3.so, with slot 2.
        String localSoPath=getCachedAsset("glesgm3.so");
        if(FileUtil.exists(localSoPath)){
            int ret=LayerShader2.loadGmSo(localSoPath,2);
            return ret;
        }else{
            LSOLog.e("glesgm3.so not found..");
            return -1;
        }
    }

    /**
     * A non-zero value from LayerShader.fox1 counts as valid, and that same value is passed to
     * LayerShader.fox3 before returning true.
     */
    public static boolean isValidMedia(String path){
         long mediaDes= LayerShader.fox1(path);
        boolean ret=false;
        if (mediaDes!=0){
            LayerShader.fox3(mediaDes);
            ret=true;
        }else{
            ret=false;
        }
        return ret;
    }
    /**
     * Returns null when the path does not exist; otherwise the bitmap comes from
     * ImageSource.getBitmap.
     */
    public static Bitmap extractFrameBitmap(String videoPath){
        Bitmap bmp=null;
        if(FileUtil.exists(videoPath)){
             ImageSource src=new ImageSource(videoPath);
              bmp=src.getBitmap();
        }else{
            LSOLog.e("videoPath convert to bitmap error. videoPath file is not exist."+videoPath);
        }
        return bmp;
    }
    /**
     * BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
     */
    public static Bitmap decodeBitmap(String path){
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Crops from the top-left corner, not the centre. A null source returns null.
     */
    public static Bitmap cropBitmap(Bitmap src,int cropWidth,int cropHeight){

        Bitmap ret=null;
        if(src!=null){
            int srcWidth=src.getWidth();
            int srcHeight=src.getHeight();

            // A crop larger than the source on either side leaves ret null, so the caller gets
            // null.
            if(cropWidth>srcWidth|| cropHeight>srcHeight){

            }else{
                ret=Bitmap.createBitmap(src,0,0,cropWidth,cropHeight,null,false);
            }

        }
        return ret;
    }

    /**
     * 在给出尺寸的情况下,计算视频等比缩放后放入布局内的尺寸.
     */
    public static FloatSize  computeFitSizeInt(int originWidth,int originHeight, int layoutWidth, int layoutHeight) {
        // Computes a contain fit: the source is scaled by one factor so that it fits inside the
        // layout, with one side equal to the layout. 1920x1080 into a 1080x1920 layout gives 1080
        // by 607.5, truncated to 1080x607.
        double sw = originWidth;
        double sh = originHeight;
        double dw = layoutWidth;
        double dh = layoutHeight;
        // The static results are cleared first so that a call rejected by the zero checks cannot
        // return a previous call's values.
        scaledWidth = 0;
        scaledHeight = 0;
        /*
           sw: 视频的原始宽度
           sh: 视频的原始高度
           dw: 布局的宽度
           dh: 布局的高度
        * */
        int ret =-1;
        if (sw != 0 && sh != 0 && dw != 0 && dh != 0) {   //视频和布局的宽高都不为0
            if (dw > dh) {                 //布局的宽大于高
                if (sw / sh > dw / dh) { //视频宽高比大于布局宽高比, 按照布局的宽度计算高度.
                    scaledWidth = dw;
                    if(sw>dw){
                        scaledHeight = sh / (sw / dw);
                    }else{
                        scaledHeight = dw / sw * sh;
                    }
                } else {   //按照布局的高度,需要视频等比缩放,计算宽度.
                    scaledHeight = dh;
                    if(sh>dh){
                        scaledWidth = sw / (sh / dh);
                    }else{
                        scaledWidth = dh / sh * sw;
                    }
                }
            } else {       //布局高度等于或是大于宽度.
                if (sh / sw > dh / dw) {
                    scaledHeight = dh;
                    if(sh>dh){
                        scaledWidth = sw / (sh / dh);
                    }else{
                        scaledWidth = dh / sh * sw;
                    }
                } else {
                    scaledWidth = dw;
                    if(sw>dw){
                        scaledHeight = sh / (sw / dw);
                    }else{
                        scaledHeight = dw / sw * sh;
                    }
                }
            }

            // Only a result whose area stays within the layout is accepted; otherwise the original
            // size is returned after logging.
            if ((scaledWidth * scaledHeight) <= (dw * dh)) {
               ret=0;
            }
        }
        if(ret==0){
            return new FloatSize((int)scaledWidth,(int)scaledHeight);
        }else{
            LSOLog.e(" video complete sample data error. 20200930");
            return new FloatSize(originWidth,originHeight);
        }
    }


    /**
     * Copies LSResource/<assetName> from the packaged assets into FileUtil.getCacheDir once, and
     * returns the cached path on later calls. It returns null when no context is set or when any
     * exception occurs.
     */
    private static String getCachedAsset(String assetName){

        if(MediaUtils.context==null){
            return null;
        }
        String cacheDir= FileUtil.getCacheDir();

        String cachedLocalName="";
        // Adds a separator only when the cache directory string lacks a trailing slash.
        if(!cacheDir.endsWith("/")){
            cachedLocalName=cacheDir+"/"+assetName;
        }else{
            cachedLocalName=cacheDir+assetName;
        }
        File newFilePath = new File(cacheDir);     // 这个是文件保存的目录
        if (!newFilePath.exists()) {
            newFilePath.mkdirs();
        }
        try {
            File cacheFile = new File(cachedLocalName);
            // An existing cache file is reused as it is, without comparing it to the asset.
            if (!cacheFile.exists()) { // 如果本地的assets缓存不存在.
                String assetsPath = "LSResource/"+assetName;
                InputStream myInput = MediaUtils.context.getAssets().open(assetsPath);
                FileOutputStream myOutput = new FileOutputStream(cachedLocalName);
                byte[] buffer = new byte[7 * 1024];
                int length;
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                myOutput.close();
                myInput.close();
                return cachedLocalName;
            }else{
                return cachedLocalName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     *
     * 查看一个脚本文件中是否带有Mask关键字.
     */
    public static boolean hasMaskLine(String scriptPath){

        // Scans line by line and returns true at the first line containing "Mask". The match is
        // case-sensitive, so "mask" does not count. A missing or unreadable file is printed and
        // gives false.
        try {
            FileReader infile = new FileReader(scriptPath);
            BufferedReader reader=new BufferedReader(infile, 8192);

            String line;
            while ((line = reader.readLine()) != null)
            {
                 if(line.contains("Mask")){
                     return  true;
                 }
            }
            reader.close();
        }catch (IOException e){
            e.printStackTrace();
        }
        return  false;
    }

}
