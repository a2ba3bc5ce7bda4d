/*
 * Each override calls the RequestOptions method and casts the result back to GlideOptions, so a
 * chain of calls keeps this type. The superclass methods change this object and return it, unless
 * autoClone was set, in which case they act on a clone. Either way the runtime class stays
 * GlideOptions, which keeps the casts valid. After lock, changing a locked instance that is not
 * set to autoClone throws IllegalStateException.
 */
package app.veldarex.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestOptions subtype whose overrides narrow the return type, so a chain of calls stays
 * GlideOptions. GlideRequests.setRequestOptions wraps plain RequestOptions into this type.
 */
@SuppressWarnings("unused")
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Every override below casts what the superclass returns. This works only if that object is
     * this instance or a copy of the same class; anything else throws ClassCastException.
     */
    @Override
    public GlideOptions lock() {
        // Returns this rather than the result of super.lock().
        super.lock();
        return this;
    }

    /**
     * Scales the image down to fit inside the target, keeping its aspect ratio, and never scales
     * it up.
     */
    @Override
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    /**
     * Scales so the whole image fits the target, keeping the aspect ratio, and scales up if
     * needed.
     */
    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    /**
     * Clears any transformation set earlier in the chain, such as centerCrop or fitCenter.
     */
    @Override
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    /**
     * Locks this object and makes every later option call return a changed clone instead of
     * altering this one.
     */
    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    /**
     * The multiplier must stay within 0.0 to 1.0. For example, 0.5 on a 200 by 100 target decodes
     * at 100 by 50.
     */
    @Override
    public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Quality, 0 to 100, for bitmaps Glide compresses when writing to its disk cache.
     */
    @Override
    public GlideOptions encodeQuality(int value) {
        return (GlideOptions) super.encodeQuality(value);
    }

    /**
     * Passing Integer.MIN_VALUE for both sizes keeps the original size, as createPngOptions does.
     */
    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    /**
     * Resource id shown when the load fails.
     */
    @Override
    public GlideOptions error(int value) {
        return (GlideOptions) super.error(value);
    }

    /**
     * Shown when the model to load is null, in place of the error image.
     */
    @Override
    public GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    /**
     * Drawable shown when the load fails.
     */
    @Override
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    /**
     * Scales to fill the target and crops the overflow around the centre, keeping the aspect
     * ratio.
     */
    @Override
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    /**
     * The copy keeps the subtype, so further chaining on the clone does not change this instance.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    /**
     * Stores a typed option value that decoders and encoders read back by its Option key.
     */
    @NonNull
    @Override
    @CheckResult
    public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideOptions) super.set(option, value);
    }

    /**
     * Replaces earlier transformations with this one, for bitmaps and the drawables Glide builds
     * from them.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    /**
     * Copies the options set on the argument over this object's own; options the argument left
     * unset keep this object's values.
     */
    @Override
    @CheckResult
    public GlideOptions apply(
            @NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    /**
     * Resource class the load should produce, for example Bitmap.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    /**
     * Chooses which of source data and decoded resources are written to and read from the disk
     * cache.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Extra part of the cache key; a new signature makes cached entries for the same model miss.
     */
    @Override
    @CheckResult
    public GlideOptions signature(@NonNull Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    /**
     * Relative order in which pending loads are started.
     */
    @Override
    @CheckResult
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    /**
     * Preferred bitmap config for decoding. For example, a 100 by 100 image takes 20000 bytes as
     * RGB_565 against 40000 as ARGB_8888.
     */
    @Override
    @CheckResult
    public GlideOptions format(@NonNull DecodeFormat decodeFormat) {
        return (GlideOptions) super.format(decodeFormat);
    }

    /**
     * Compression format for bitmaps written to the disk cache, such as PNG or JPEG.
     */
    @Override
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return  (GlideOptions) super.encodeFormat(format);
    }

    /**
     * How a large source is reduced toward the target size while decoding.
     */
    @Override
    public GlideOptions downsample(@NonNull DownsampleStrategy downsample) {
        return (GlideOptions) super.downsample(downsample);
    }

    /**
     * With true, the load fails instead of fetching when neither the memory cache nor the disk
     * cache has the result.
     */
    @Override
    @CheckResult
    public GlideOptions onlyRetrieveFromCache(boolean value) {
        return (GlideOptions) super.onlyRetrieveFromCache(value);
    }

    /**
     * With true, the memory cache is neither read nor written; the disk cache still applies.
     */
    @Override
    @CheckResult
    public GlideOptions skipMemoryCache(boolean value) {
        return (GlideOptions) super.skipMemoryCache(value);
    }

    /**
     * Resource id shown while the load runs.
     */
    @Override
    public GlideOptions placeholder(int value) {
        return (GlideOptions) super.placeholder(value);
    }

    /**
     * Shows the result without the cross-fade or any other transition.
     */
    @Override
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

}
