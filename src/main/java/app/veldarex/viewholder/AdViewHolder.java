/*
 * Inflates a native ad layout and registers each child view with the UnifiedNativeAdView, so the
 * ads library knows where each ad field belongs: headline, body, media, icon, price, rating,
 * store, advertiser and call to action. The holder binds no data itself. Callers get the
 * configured view through getAdView and fill it with an ad.
 */
package app.veldarex.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.databinding.NativeAdBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdViewHolder extends RecyclerView.ViewHolder {

    private UnifiedNativeAdView adView;

    /**
     * Private, so create is the only way to obtain a holder.
     */
    private AdViewHolder(final NativeAdBinding binding) {
        super(binding.getRoot());
        this.adView = binding.nativeAdView;
        // Media is scaled to fit inside its view without cropping.
        binding.mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
        adView.setMediaView(binding.mediaView);
        adView.setHeadlineView(binding.headlineView);
        adView.setBodyView(binding.bodyView);
        adView.setCallToActionView(binding.callToActionButton);
        adView.setIconView(binding.iconView);
        adView.setPriceView(binding.priceView);
        adView.setStarRatingView(binding.ratingBar);
        adView.setStoreView(binding.storeView);
        adView.setAdvertiserView(binding.advertiserView);
    }

    public static AdViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        NativeAdBinding itemBinding = NativeAdBinding.inflate(inflater, parent, false);
        return new AdViewHolder(itemBinding);
    }

    public UnifiedNativeAdView getAdView() {
        return adView;
    }
}
