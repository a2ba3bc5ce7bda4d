/*
 * Glide transformation that draws a soft drop shadow under each bitmap. A blurred copy of the
 * source is made with RenderScript and painted in one shadow colour while keeping its alpha. That
 * copy is drawn at an offset set by distance and angle, and the unchanged source is drawn on top.
 * Blur radius, distance and angle come from chained setters, and the same fields plus the colour
 * form the cache key, equals and hashCode.
 */
package app.veldarex.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ShadowTransformation extends BitmapTransformation {

	/**
	 * Fixed prefix for the disk cache key, so these keys differ from those of other
	 * transformations.
	 */
	private static final byte [] keyBytes = "net.scarlettsystems.android.transformations.glide.Shadow".getBytes();
	private float blurRadius, distance, angle;
	private int color;
	private Context context;
	
	public ShadowTransformation(Context context){
		this.context = context;
		this.blurRadius = 0.0f;
		this.distance = 0.0f;
		this.angle = 0.0f;
		// Half-transparent black, alpha 128 of 255.
		this.color = Color.argb(128, 0, 0, 0);
	}
	
	@SuppressLint("NewApi")
	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
		
		Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Bitmap mask = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
	
		// e.g. distance 10 at angle 0 gives (10, 0), to the right. At angle 90 it gives about (0,
		// -10), upward, since screen y grows downward.
		float xOffset = distance * (float) Math.cos(Math.toRadians(angle));
		float yOffset = -(distance * (float) Math.sin(Math.toRadians(angle)));
		
		Paint p = new Paint();
		p.setAntiAlias(true);
		// SRC_IN keeps each mask pixel's alpha and replaces its colour with the shadow colour.
		p.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
		
		RenderScript rs = RenderScript.create(context);
		
		Allocation allocIn = Allocation.createFromBitmap(rs, source, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
		Allocation allocOut = Allocation.createTyped(rs, allocIn.getType());
		
		ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
		
		// ScriptIntrinsicBlur accepts only radii above 0 and up to 25, so setBlurRadius must be
		// given such a value before the transform runs.
		blur.setRadius(blurRadius);
		blur.setInput(allocIn);
		blur.forEach(allocOut);
		
		allocOut.copyTo(mask);
		allocIn.destroy();
		allocOut.destroy();
		blur.destroy();
		// The RenderScript objects are destroyed as soon as the mask holds the result, so none are
		// kept between calls.
		rs.destroy();
		
		Canvas canvas = new Canvas(output);
		// Clears the new bitmap so that only the shadow and the source show.
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		canvas.drawBitmap(mask, xOffset, yOffset, p);
		// Drawn last, the source covers the shadow where they overlap, leaving only the offset
		// edges of the shadow visible.
		canvas.drawBitmap(source, 0, 0, null);
		
		mask.recycle();
		
		return output;
	}

	/**
	 * Each setter returns this so calls chain, e.g. new
	 * ShadowTransformation(ctx).setBlurRadius(8).setDistance(4).
	 */
	public ShadowTransformation setAngle(float angle){
		this.angle = angle;
		return this;
	}
	
	public ShadowTransformation setBlurRadius(float radius){
		this.blurRadius = radius;
		return this;	
	}
	
	public ShadowTransformation setDistance(float distance){
		this.distance = distance;
		return this;
	}


	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		List<byte[]> dataByte = new ArrayList<byte[]>();
		dataByte.add(keyBytes);
		// Each float and the colour take exactly 4 big-endian bytes, so equal settings always feed
		// the digest the same bytes.
		dataByte.add(ByteBuffer.allocate(4).putFloat(this.blurRadius).array());
		dataByte.add(ByteBuffer.allocate(4).putFloat(this.distance).array());
		dataByte.add(ByteBuffer.allocate(4).putFloat(this.angle).array());
		dataByte.add(ByteBuffer.allocate(4).putInt(this.color).array());

		for (int i = 0; i < dataByte.size(); i++) {
			messageDigest.update(dataByte.get(i));
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof ShadowTransformation) {
			ShadowTransformation other = (ShadowTransformation) o;
			// Compares the same four fields that build the cache key and hashCode, so equal
			// objects hash and cache alike.
			return blurRadius == other.blurRadius && distance == other.distance && angle == other.angle && color == other.color;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return Util.hashCode("net.scarlettsystems.android.transformations.glide.Shadow".hashCode(),
				Util.hashCode(blurRadius,
				Util.hashCode(distance, Util.hashCode(angle, Util.hashCode(color)))));
	}
}
