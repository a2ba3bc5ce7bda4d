/*
 * Per-lifecycle request manager that hands out GlideRequest builders in place of plain
 * RequestBuilders. The superclass builds typed requests such as asGif, asBitmap, asDrawable and
 * the load overloads through as. That method is overridden here to create a new GlideRequest bound
 * to this manager, its Glide instance and its context. The default-option methods stay
 * synchronized like the superclass ones and return this manager for chaining.
 */
package app.veldarex.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * RequestManager subtype returned by GlideApp.with. Its factory methods return GlideRequest,
 * so typed chains start here.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // applyDefaultRequestOptions merges into the existing defaults. addDefaultRequestOptions
        // below calls setDefaultRequestOptions, which replaces them and passes through the
        // setRequestOptions override.
        super.applyDefaultRequestOptions(requestOptions);
        return this; // Return ourselves as the specific subtype so callers avoid an unchecked cast.
    }

    @NonNull
    public synchronized GlideRequests addDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        super.setDefaultRequestOptions(requestOptions);
        return this; // Return ourselves as the specific subtype so callers avoid an unchecked cast.
    }

    @NonNull
    @Override
    public GlideRequest<GifDrawable> asGif() {
        // The cast holds because the superclass creates this builder through the overridden as,
        // and applies its options through GlideRequest.apply, which also returns a GlideRequest.
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @NonNull
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    /**
     * loadDrawable and loadBytes are new names, not overrides. Each starts a Drawable request with
     * the given model, and a null model makes Glide show the fallback drawable.
     */
    public GlideRequest<Drawable> loadDrawable(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    public GlideRequest<Drawable> loadBytes(@Nullable byte[] bytes) {
        return (GlideRequest<Drawable>) super.load(bytes);
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Each call returns a separate builder. glide and context are the superclass fields for
        // this manager.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options stored by the superclass always end up as GlideOptions. Plain options are
        // copied into a new instance; existing ones pass through unchanged.
        super.setRequestOptions(requestOptions instanceof GlideOptions ? requestOptions : new GlideOptions().apply(requestOptions));
    }
}
