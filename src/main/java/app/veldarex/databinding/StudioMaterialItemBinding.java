/*
 * Declares the binding for a studio-material card item with a thumbnail, a CardView and a title.
 * It holds a CollectionBanners field that is set through the abstract setBanners and read back
 * through getBanners. The inflate helpers inflate item_studio_materials and cast the result to
 * this type.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.CollectionBanners;

import com.remush.R;

public abstract class StudioMaterialItemBinding extends ViewDataBinding {

	public final ImageView thumbnail;
	public final CardView card;
	public final TextView titleView;
	protected CollectionBanners banners;

	protected StudioMaterialItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbnail, CardView card, TextView titleView) {
		super(bindingComponent, root, localFieldCount);
		this.thumbnail = thumbnail;
		this.card = card;
		this.titleView = titleView;
	}

	public static StudioMaterialItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static StudioMaterialItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// The cast relies on item_studio_materials producing a binding that extends this class.
		return (StudioMaterialItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_studio_materials, root, attachToRoot, component);
	}

	public abstract void setBanners(CollectionBanners banners);

	public CollectionBanners getBanners() {
		// Returns the field that setBanners implementations write.
		return this.banners;
	}
}
