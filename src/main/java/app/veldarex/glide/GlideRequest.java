/*
 * Typed request builder for this app's Glide API. Each override calls the matching RequestBuilder
 * method and returns a GlideRequest, so chains such as load, placeholder and transform keep this
 * subtype and its extra named methods. Most methods cast the superclass result, and that cast
 * holds only while the superclass returns this builder or another GlideRequest. Several methods
 * instead discard the superclass result and return this. Builders come from GlideRequests.as and
 * belong to that manager.
 */
package app.veldarex.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * RequestBuilder subtype whose overrides keep the GlideRequest type through a chain. Instances are
 * created by GlideRequests.as for one request manager.
 */
@SuppressWarnings("unused")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so builders come from GlideRequests.as with that manager's glide and
     * context.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        // transcodeClass tells the superclass which resource type this builder produces, for
        // example Drawable when it is created through GlideRequests.asDrawable.
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Named form that delegates to super.listener and casts the result. The addListener override below
     * instead returns this.
     */
    @NonNull
    public GlideRequest<TranscodeType>  requestListener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> addListener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        // The result of super.addListener is not used; callers always get this builder back.
        super.addListener(requestListener);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> apply(
            @NonNull BaseRequestOptions<?> options) {
        // apply merges the given options into this builder's options. A later call that sets the
        // same option replaces the earlier value, so call order decides which one wins.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnailScale(float sizeMultiplier) {
        // The float is the thumbnail size as a fraction of the full request. For example, 0.25 on
        // a 400x400 target loads a 100x100 preview alongside it. The superclass result is dropped
        // and this builder is returned.
        super.thumbnail(sizeMultiplier);
        return this;
    }

    public GlideRequest<TranscodeType> crossFade() {
        // Delegates to super.dontAnimate and casts the result; no transition is configured here.
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> circleCrop() {
        // Like centerCrop, centerInside and fitCenter below, this sets a bitmap transformation in
        // the request options.
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        // The signature key becomes part of the cache key, so changing it makes earlier cached
        // results miss.
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(int value) {
        // The int overloads take a drawable resource id. Glide shows placeholder while loading,
        // fallback when the model is null and error after a failed load.
        return (GlideRequest<TranscodeType>) super.placeholder(value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fallback(int value) {
        return (GlideRequest<TranscodeType>) super.fallback(value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(int value) {
        return (GlideRequest<TranscodeType>) super.error(value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> clone() {
        // The cast relies on the superclass clone keeping the runtime class GlideRequest.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // The generic Y ties value to the option's type at compile time, so a mismatched pair does
        // not compile.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    public GlideRequest<TranscodeType> decodeFormat(@NonNull DecodeFormat decodeFormat) {
        // Routed to super.format, which sets the preferred bitmap config. The GlideConfig presets
        // pass PREFER_ARGB_8888.
        return (GlideRequest<TranscodeType>) super.format(decodeFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy downsample) {
        return (GlideRequest<TranscodeType>) super.downsample(downsample);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean value) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> skipMemoryCache(boolean value) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @NonNull
    public GlideRequest<TranscodeType> transitionOptions(
            @Nullable TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The superclass result is dropped and this builder is returned. A null argument is passed
        // through to super.transition unchanged.
        super.transition(transitionOptions);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Scales the target size. For example, 0.5 on a 200x100 view decodes at 100x50.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Integer.MIN_VALUE for both sides asks for the source size. GlideConfig.createPngOptions
        // uses this value and SvgDecoder recognises it.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        // The File, Uri, String and Object overloads return this after calling super.load. The
        // Bitmap, byte[] and Integer overloads cast the superclass result instead.
        super.load(file);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Bitmap resource) {
        return (GlideRequest<TranscodeType>) super.load(resource);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        super.load(uri);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        super.load(string);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        super.load(model);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }
}
