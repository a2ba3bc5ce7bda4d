/*
 * Static helpers that push images and sizes into views, loading through Glide (GlideApp) or
 * Picasso depending on the method. The news loaders use the item's remote image when it has one,
 * otherwise a cover from DefaultAssets. They then apply rounded-corner or blur transformations and
 * fit the result into the view. Several loaders attach a Picasso callback that clears the view
 * background on success and retries through loadImageUrl on failure; loadImageUrl sets a grey
 * background if that load fails too. Each method acts only on the view passed in and keeps no
 * state between calls.
 */
package app.veldarex.bindings;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.veldarex.data.models.Image;
import app.veldarex.data.models.News;
import app.veldarex.data.models.Thumbnails;
import app.veldarex.glide.GlideConfig;
import app.veldarex.glide.GlideRequest;
import app.veldarex.glide.GlideApp;
import app.veldarex.util.BlurTransformation;
import app.veldarex.util.DefaultAssets;
import app.veldarex.util.RoundedCornersTransformation;
import app.veldarex.util.ShadowTransformation;

import com.remush.R;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public final class ImageBindings {

    /**
     * Mutates the existing params and sets them again so the view lays out anew. The float is
     * truncated, so 24.7 becomes 24, and -1 or -2 land on MATCH_PARENT or WRAP_CONTENT. A view
     * without layout params fails here.
     */
    public static void setViewHeight(View view, float value) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) value;
        view.setLayoutParams(layoutParams);
    }

    public static void loadResource(ImageView view, int resource) {
        view.setImageResource(resource);
    }

    /**
     * The three floats go to ShadowTransformation as blur radius, distance and angle, in that
     * order. The resource id is boxed to Integer so Glide loads it as a resource model.
     */
    public static void loadRoundedResource(ImageView view, int resource, float blurStrength, float createEllipse, float ellipseRotation) {
        GlideApp.with(view.getContext())
                .asDrawable()
                .load(Integer.valueOf(resource))
                .transform(new ShadowTransformation(view.getContext())
                        .setBlurRadius(blurStrength)
                        .setDistance(createEllipse)
                        .setAngle(ellipseRotation))
                .into(view);
    }

    public static void loadDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * Same shadow transformation as loadRoundedResource, applied to an existing drawable instead
     * of a resource id.
     */
    public static void loadRoundedDrawable(ImageView view, Drawable drawable, float blurStrength, float createEllipse, float ellipseRotation) {
        GlideApp.with(view.getContext())
                .asDrawable()
                .load(drawable)
                .transform(new ShadowTransformation(view.getContext())
                        .setBlurRadius(blurStrength)
                        .setDistance(createEllipse)
                        .setAngle(ellipseRotation)
                ).into(view);
    }

    /**
     * A URL is built only when the image has a non-empty key: baseUrl "b" and key "k" give "b/k".
     * A null image, null key or empty key falls through to the bundled profile picture.
     */
    public static void loadProfileImage(ImageView view, Image image) {
        if (image != null && (image.key != null && !image.key.isEmpty())) {
            String url = image.baseUrl + "/" + image.key;
            Picasso.get()
                    .load(url)
                    .centerCrop()
                    .fit()
                    .into(view);
            return;
        }

        view.setImageResource(R.drawable.ic_profile_pic);
    }

    public static void loadNewsImage(ImageView view, News news) {
        Log.v("", "");
        // Both branches only build the request; the rounding, fit and target below are shared.
        RequestCreator request;
        // With a remote image, the cover DefaultAssets.coverIdFor picks for this id shows while
        // loading and again if the load fails.
        if (news != null && !TextUtils.isEmpty(news.getImage())) {
            String image = news.getImage();
            request = Picasso.get()
                    .load(image)
                    .placeholder(DefaultAssets.coverIdFor(news.getId()))
                    .error(DefaultAssets.coverIdFor(news.getId()))
                    .centerCrop();
        } else {
            // Without an item or image, a random cover is loaded as the image itself and also
            // serves as its placeholder.
            int coverId = DefaultAssets.randomCoverId();
            request = Picasso.get()
                    .load(coverId)
                    .placeholder(coverId)
                    .centerCrop();
        }

        request.transform(new RoundedCornersTransformation(18, 0))
                .fit()
                .into(view);
    }


    /**
     * Same flow as loadNewsImage; only the first argument to RoundedCornersTransformation differs,
     * 8 when compact and 18 otherwise.
     */
    public static void loadNewsImageStyled(ImageView view, News news, boolean compact) {
        Log.v("", "");
        RequestCreator request;
        if (news != null && !TextUtils.isEmpty(news.getImage())) {
            String image = news.getImage();
            request = Picasso.get()
                    .load(image)
                    .placeholder(DefaultAssets.coverIdFor(news.getId()))
                    .error(DefaultAssets.coverIdFor(news.getId()))
                    .centerCrop();
        } else {
            int coverId = DefaultAssets.randomCoverId();
            request = Picasso.get()
                    .load(coverId)
                    .placeholder(coverId)
                    .centerCrop();
        }

        request.transform(new RoundedCornersTransformation(compact ?  8 : 18, 0))
                .fit()
                .into(view);
    }

    /**
     * Loads the news image with optional rounding. When the item has no image, or the load fails,
     * it falls back through loadImageUrl to DefaultAssets.imageUrlFor for the item's id, with the
     * same rounding.
     */
    public static void loadNewsImageWithFallback(ImageView view, News news, boolean round, int roundRadius) {
        Log.v("", "");
        String id;
        if (news != null) {
            String image = news.getImage();
            if (!TextUtils.isEmpty(image)) {
                RequestCreator request = Picasso.get()
                        .load(image)
                        .centerCrop()
                        .fit();

                // Picasso's transform changes this RequestCreator in place, so the ignored return
                // value loses nothing.
                if (round)
                    request.transform(new RoundedCornersTransformation(roundRadius, 0));

                request.into(view, new com.squareup.picasso.Callback() {

                    @Override
                    public void onError(Exception e) {
                        loadImageUrl(view, DefaultAssets.imageUrlFor(news.getId()), round, roundRadius);
                    }

                    @Override
                    public void onSuccess() {
                        // Clears any background color that an earlier failed load left on this
                        // view.
                        setBackgroundColorRes(view, android.R.color.transparent);
                    }
                });
                return;
            }
            id = news.getId();
        } else {
            // A null item still goes through imageUrlFor, with a null id.
            id = null;
        }
        loadImageUrl(view, DefaultAssets.imageUrlFor(id), round, roundRadius);
    }

    /**
     * blurImage takes precedence over round: when both are true, only BlurTransformation is
     * applied, and it receives roundRadius as its first argument. The failure fallback passes
     * round, not blurImage, to loadImageUrl, so a fallback image can be rounded but is never
     * blurred.
     */
    public static void loadNewsImageWithTransform(ImageView view, News news, boolean round, int roundRadius, boolean blurImage) {
        Log.v("", "");
        String id;
        if (news != null) {
            String image = news.getImage();
            if (!TextUtils.isEmpty(image)) {
                RequestCreator request = Picasso.get()
                        .load(image)
                        .centerCrop().fit();

                Transformation transformation = null;

                if (blurImage) {
                    transformation = new BlurTransformation(roundRadius, 0);
                    request.transform(transformation);
                } else if (round) {
                    transformation = new RoundedCornersTransformation(roundRadius, 0);
                    request.transform(transformation);
                }

                request.into(view, new com.squareup.picasso.Callback() {

                    @Override
                    public void onError(Exception e) {
                        loadImageUrl(view, DefaultAssets.imageUrlFor(news.getId()), round, roundRadius);
                    }

                    @Override
                    public void onSuccess() {
                        setBackgroundColorRes(view, android.R.color.transparent);
                    }
                });
                return;
            }
            id = news.getId();
        } else {
            id = null;
        }
        loadImageUrl(view, DefaultAssets.imageUrlFor(id), round, roundRadius);
    }

    /**
     * The GIF URL wins over the VOD image when both are set, and only the GIF request gets
     * GlideConfig's default options. If both are empty the method returns and the view keeps what
     * it showed. A null thumbnails object instead gets a random rounded cover through Picasso.
     */
    public static void loadThumbnails(ImageView view, Thumbnails thumbnails) {
        if (thumbnails != null) {
            String url;
            // The raw GlideRequest lets the GIF and bitmap requests share one variable and one
            // load chain.
            GlideRequest request;

            if (!TextUtils.isEmpty(thumbnails.getGif())) {
                url = thumbnails.getGif();
                request = GlideApp
                        .with(view.getContext())
                        .applyDefaultRequestOptions(GlideConfig.createDefaultOptions(view.getContext()))
                        .asGif();
            } else if (!TextUtils.isEmpty(thumbnails.getVodImage())) {
                url = thumbnails.getVodImage();
                request = GlideApp
                        .with(view.getContext())
                        .asBitmap();
            } else {
                return;
            }

            request.load(url)
                    .placeholder(R.drawable.default_cover2_greyscale)
                    .into(view);
        } else {
            int coverId = DefaultAssets.randomCoverId();
            Picasso.get()
                    .load(coverId)
                    .placeholder(coverId)
                    .centerCrop()
                    .transform(new RoundedCornersTransformation(18, 0))
                    .fit()
                    .into(view);
        }
    }

    /**
     * A null URL clears the image by passing null instead of parsing.
     */
    public static void loadUri(ImageView view, String url) {
        view.setImageURI(url == null ? null : Uri.parse(url));
    }

    /**
     * Shared fallback loader that center-crops and fits the URL, rounding it with radius when
     * asked. On success it makes the background transparent; on failure it sets light_grey, so a
     * failed load still shows a grey area.
     */
    public static void loadImageUrl(ImageView imageView, String imageUrl, boolean applyRoundTransform, int radius) {
        RequestCreator request = Picasso.get()
                .load(imageUrl)
                .centerCrop()
                .fit();

        if (applyRoundTransform) {
            request.transform(new RoundedCornersTransformation(radius, 0));
        }

        request.into(imageView, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                setBackgroundColorRes(imageView, android.R.color.transparent);
            }

            @Override
            public void onError(Exception e) {
                setBackgroundColorRes(imageView, R.color.light_grey);
            }
        });
    }

    public static void setViewWidth(View view, float value) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) value;
        view.setLayoutParams(layoutParams);
    }

    /**
     * A failing color lookup, such as an unknown id, is printed and ignored rather than thrown, so
     * the Picasso callbacks that call this cannot fail through it.
     */
    static void setBackgroundColorRes(ImageView imageView, int color) {
        try {
            imageView.setBackgroundColor(ContextCompat.getColor(imageView.getContext(), color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When a key is present, the image the view currently shows is snapshotted and used as both
     * placeholder and error image. The old avatar therefore stays visible while loading and after
     * a failed load. Without a key, the default profile picture is circle-cropped, with a random
     * avatar as error image. dontAnimate removes Glide's transition, so the swap has no fade.
     */
    public static void loadProfileImageWithPlaceholder(ImageView view, Image image) {
        GlideRequest<Drawable> request;

        if (image != null && (image.key != null && !image.key.isEmpty())) {
            String url = image.baseUrl + "/" + image.key;
            // Taken before the request is built and started, while the view still shows the old
            // image.
            Drawable previous = copyOfCurrentDrawable(view);
            request = GlideApp
                    .with(view.getContext())
                    .load(url)
                    .placeholder(previous)
                    .error(previous);
        } else {
            request = GlideApp
                    .with(view.getContext())
                    .load(Integer.valueOf(R.drawable.ic_profile_pic))
                    .circleCrop()
                    .error(DefaultAssets.randomAvatarId());
        }

        request.dontAnimate().into(view);
    }

    /**
     * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap, so a 96x96 drawable
     * gives a 96x96 bitmap. Returns null for an empty view. Returns the drawable itself when it
     * reports no positive width or height, since no bitmap can be sized from it.
     */
    private static Drawable copyOfCurrentDrawable(ImageView view) {
        Drawable current = view.getDrawable();
        if (current == null) return null;
        int w = current.getIntrinsicWidth();
        int h = current.getIntrinsicHeight();
        if (w <= 0 || h <= 0) return current;
        Bitmap copy = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Bounds are saved and restored around draw, so the drawable still on screen keeps its
        // layout.
        Rect bounds = current.copyBounds();
        current.setBounds(0, 0, w, h);
        current.draw(new Canvas(copy));
        current.setBounds(bounds);
        return new BitmapDrawable(view.getResources(), copy);
    }

    /**
     * Methode zum Laden eines Bildes mit Standardfallback auf Round-Transform
     */
    public static void loadNewsImageDefault(ImageView view, News news, boolean round, int roundRadius) {
        // blurImage is always false here, so round alone decides whether rounding is applied.
        loadNewsImageWithTransform(view, news, round, roundRadius, false);
    }

    /**
     * Null thumbnails leave the view untouched. thumbnail(0.1f) has Glide show a copy at a tenth
     * of the size first, and the VOD URL is loaded without an emptiness check.
     */
    public static void loadVodPreview(ImageView view, Thumbnails thumbnails) {
        if (thumbnails != null) {
            GlideApp
                    .with(view.getContext())
                    .asBitmap()
                    .load(thumbnails.getVodImage())
                    .centerCrop()
                    .thumbnail(0.1f)
                    .placeholder(DefaultAssets.coverIdFor("2"))
                    .into(view);
        }
    }

    /**
     * The path string becomes a file Uri, and a null path does nothing. The same tenth-size
     * thumbnail and placeholder as loadVodPreview apply.
     */
    public static void loadLocalFile(ImageView view, String localFile) {
        if (localFile != null) {
            GlideApp
                    .with(view.getContext())
                    .asBitmap()
                    .load(Uri.fromFile(new File((localFile))))
                    .centerCrop()
                    .thumbnail(0.1f)
                    .placeholder(DefaultAssets.coverIdFor("2"))
                    .into(view);
        }
    }

    /**
     * Any exception from setting the resource is swallowed, and the view keeps its image.
     */
    public static void setImageResourceSafely(ImageView view, int resId) {
        try {
            view.setImageResource(resId);
        } catch (Exception ignored) {
        }
    }

    /** The user's avatar, or the default profile picture when there is none. */
    public static void loadAvatar(ImageView view, Image image) {
        loadProfileImage(view, image);
    }

    /** 0 leaves the current image. */
    public static void setIcon(ImageView view, int iconRes) {
        if (iconRes == 0) return;
        view.setImageResource(iconRes);
    }
}
