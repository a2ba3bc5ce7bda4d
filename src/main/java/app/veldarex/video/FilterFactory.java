package app.veldarex.video;

/**
 * The camera/editor filters the app offers. A video stores its filter by the constant's name
 * (VideoEntity.filterType), and the filter list screen shows them in this order: NONE first
 * ("Normal"), every other one named by its index.
 */
public class FilterFactory {

    public enum FilterType {
        NONE,
        BEAUTIFUL,
        LanSongMASK,
        LanSongBLUR,
        GRAYSCALE,
        SEPIA,
        POSTERIZE,
        GAMMA,
        BRIGHTNESS,
        INVERT,
        HUE,
        PIXELATION,
        SATURATION,
        EXPOSURE,
        HIGHLIGHT_SHADOW,
        MONOCHROME,
        OPACITY,
        RGB,
        WHITE_BALANCE,
        VIGNETTE,
        BLEND_COLOR_BURN,
        BLEND_COLOR_DODGE,
        BLEND_SOFT_LIGHT,
        CROSSHATCH,
        CGA_COLORSPACE,
        KUWAHARA,
        BULGE_DISTORTION,
        PINCH_DISTORTION,
        STRETCH_DISTORTION,
        HAZE,
        SPHERE_REFRACTION,
        SWIRL,
        FALSE_COLOR,
        COLOR_BALANCE,
        LEVELS_FILTER_MIN,
        HALFTONE,
        EMBOSS,
        THREE_X_THREE_CONVOLUTION,
        LAPLACIAN,
        TOON,
        AMARO,
        RISE,
        HUDSON,
        XPROII,
        SIERRA,
        LOMOFI,
        EARLYBIRD,
        SUTRO,
        TOASTER,
        BRANNAN,
        INKWELL,
        WALDEN,
        HEFE,
        VALENCIA,
        NASHVILLE,
        IF1977,
        LORDKELVIN;

        /**
         * Reads back a stored name(); an unknown name gives NONE, so an old draft still opens.
         */
        public static FilterType fromString(String value) {
            for (FilterType type : values()) {
                if (type.name().equals(value)) {
                    return type;
                }
            }
            return NONE;
        }
    }

    /**
     * Every filter, in the order the list screen numbers them.
     */
    public static DurationOptions getFilterList() {
        DurationOptions list = new DurationOptions();
        for (FilterType type : FilterType.values()) {
            list.addFilter(type == FilterType.NONE ? "Normal" : String.valueOf(type.ordinal()), type);
        }
        return list;
    }
}
