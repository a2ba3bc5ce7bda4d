/*
 * Chains six colour filters (brightness, contrast, saturation, white balance, hue, exposure) over
 * a GL texture, each taking the previous one's output texture in that fixed order. Every filter
 * starts with disableFilter set. The setters map a level in 0..2 onto a filter value: exactly 1
 * sets disableFilter, 0..1 moves from the filter's minimum to its default, and 1..2 moves from the
 * default to its maximum. A level outside 0..2 changes nothing. After release the list is null, so
 * applyFilters must not be called again.
 */
package com.lansosdk.box;

import com.lansosdk.LanSongFilter.LanSongBrightnessFilter;
import com.lansosdk.LanSongFilter.LanSongContrastFilter;
import com.lansosdk.LanSongFilter.LanSongExposureFilter;
import com.lansosdk.LanSongFilter.LanSongFilter;
import com.lansosdk.LanSongFilter.LanSongHueFilter;
import com.lansosdk.LanSongFilter.LanSongSaturationFilter;
import com.lansosdk.LanSongFilter.LanSongWhiteBalanceFilter;

import java.util.ArrayList;
import java.util.List;

public final class ColorFilterChain {

    /**
     * The order here is the order applyFilters runs them in, fixed by the constructor.
     */
    private List<FilterWrapper> filters = new ArrayList<>();

    private LanSongBrightnessFilter brightnessFilter = new LanSongBrightnessFilter();

    private LanSongContrastFilter contrastFilter = new LanSongContrastFilter();

    private LanSongSaturationFilter saturationFilter = new LanSongSaturationFilter();

    private LanSongWhiteBalanceFilter whiteBalanceFilter = new LanSongWhiteBalanceFilter();

    private LanSongHueFilter hueFilter = new LanSongHueFilter();

    private LanSongExposureFilter exposureFilter = new LanSongExposureFilter();

    public ColorFilterChain() {
        LanSongFilter first = brightnessFilter;
        first.disableFilter = true;
        contrastFilter.disableFilter = true;
        saturationFilter.disableFilter = true;
        whiteBalanceFilter.disableFilter = true;
        hueFilter.disableFilter = true;
        exposureFilter.disableFilter = true;

        filters.add(new FilterWrapper(first));
        filters.add(new FilterWrapper(contrastFilter));
        filters.add(new FilterWrapper(saturationFilter));
        filters.add(new FilterWrapper(whiteBalanceFilter));
        filters.add(new FilterWrapper(hueFilter));
        filters.add(new FilterWrapper(exposureFilter));
    }

    /**
     * Returns the texture id produced by the last wrapper, each wrapper receiving the id returned
     * by the one before it.
     */
    protected final int applyFilters(int width, int height, int textureId) {

        int currentTexture = textureId;
        for (FilterWrapper wrapper : filters) {
            currentTexture = wrapper.apply(width, height, currentTexture);
        }
        return currentTexture;
    }

    /**
     * Releases every wrapper, then drops the list; a second call does nothing because of the null
     * check.
     */
    public final void release() {
        if (filters != null) {
            for (FilterWrapper wrapper : filters) {
                wrapper.release();
            }
            filters.clear();
            filters = null;
        }
    }

    /**
     * Example: level 0.5 gives the midpoint of minValue and defaultValue, 0 gives minValue, and 2
     * gives maxValue. Level 1 does not set the default value; it only sets disableFilter and
     * leaves the last brightness in place.
     */
    protected final void setBrightnessLevel(float level) {
        if (level == 1.0F) {
            brightnessFilter.disableFilter = true;
        } else if (level < 1.0F && level >= 0.0F) {
            brightnessFilter.setBrightness(brightnessFilter.minValue + (brightnessFilter.defaultValue - brightnessFilter.minValue) * level);
            brightnessFilter.disableFilter = false;
        } else if (level > 1.0F && level <= 2.0F) {
            brightnessFilter.setBrightness(brightnessFilter.defaultValue + (brightnessFilter.maxValue - brightnessFilter.defaultValue) * (level - 1.0F));
            brightnessFilter.disableFilter = false;
        }
    }

    /**
     * Same mapping as brightness, on the contrast filter's own minValue, defaultValue and
     * maxValue.
     */
    protected final void setContrastLevel(float level) {
        if (level == 1.0F) {
            contrastFilter.disableFilter = true;
        } else if (level < 1.0F && level >= 0.0F) {
            contrastFilter.setContrast(contrastFilter.minValue + (contrastFilter.defaultValue - contrastFilter.minValue) * level);
            contrastFilter.disableFilter = false;
        } else if (level > 1.0F && level <= 2.0F) {
            contrastFilter.setContrast(contrastFilter.defaultValue + (contrastFilter.maxValue - contrastFilter.defaultValue) * (level - 1.0F));
            contrastFilter.disableFilter = false;
        }
    }

    /**
     * Same mapping, on the saturation filter's bounds.
     */
    protected final void setSaturationLevel(float level) {
        if (level == 1.0F) {
            saturationFilter.disableFilter = true;
        } else if (level < 1.0F && level >= 0.0F) {
            saturationFilter.setSaturation(saturationFilter.minValue + (saturationFilter.defaultValue - saturationFilter.minValue) * level);
            saturationFilter.disableFilter = false;
        } else if (level > 1.0F && level <= 2.0F) {
            saturationFilter.setSaturation(saturationFilter.defaultValue + (saturationFilter.maxValue - saturationFilter.defaultValue) * (level - 1.0F));
            saturationFilter.disableFilter = false;
        }
    }

    /**
     * Same mapping, on the white balance filter's temperature bounds; for example, 1.5 sets the
     * temperature halfway from default to maximum.
     */
    protected final void setWhiteBalanceLevel(float level) {
        if (level == 1.0F) {
            whiteBalanceFilter.disableFilter = true;
        } else if (level < 1.0F && level >= 0.0F) {
            whiteBalanceFilter.setTemperature(whiteBalanceFilter.minTemperatureValue + (whiteBalanceFilter.defaultTemperatureValue - whiteBalanceFilter.minTemperatureValue) * level);
            whiteBalanceFilter.disableFilter = false;
        } else if (level > 1.0F && level <= 2.0F) {
            whiteBalanceFilter.setTemperature(whiteBalanceFilter.defaultTemperatureValue + (whiteBalanceFilter.maxTemperatureValue - whiteBalanceFilter.defaultTemperatureValue) * (level - 1.0F));
            whiteBalanceFilter.disableFilter = false;
        }
    }

    /**
     * Level 1 sets disableFilter on the hue filter; any other level in 0..2 sets a hue and clears
     * it.
     */
    protected final void setHueLevel(float level) {
        if (level == 1.0F) {
            hueFilter.disableFilter = true;
        } else if (level < 1.0F && level >= 0.0F) {
            hueFilter.setHue(exposureFilter.minValue + (exposureFilter.defaultValue - exposureFilter.minValue) * level);
            hueFilter.disableFilter = false;
        } else if (level > 1.0F && level <= 2.0F) {
            hueFilter.setHue(exposureFilter.defaultValue + (exposureFilter.maxValue - exposureFilter.defaultValue) * (level - 1.0F));
            hueFilter.disableFilter = false;
        }
    }

    /**
     * Same mapping, on the exposure filter's bounds; for example, 0.25 sets exposure a quarter of
     * the way from minimum to default.
     */
    protected final void setExposureLevel(float level) {
        if (level == 1.0F) {
            exposureFilter.disableFilter = true;
        } else if (level < 1.0F && level >= 0.0F) {
            exposureFilter.setExposure(exposureFilter.minValue + (exposureFilter.defaultValue - exposureFilter.minValue) * level);
            exposureFilter.disableFilter = false;
        } else if (level > 1.0F && level <= 2.0F) {
            exposureFilter.setExposure(exposureFilter.defaultValue + (exposureFilter.maxValue - exposureFilter.defaultValue) * (level - 1.0F));
            exposureFilter.disableFilter = false;
        }
    }
}
