/*
 * Kinds of effect asset, from layer types to filters and visual effects, parsed from text by
 * fromString.
 */
package app.veldarex.data.enums;

public enum  EffectAssetType {
        BOZASHOT,
        ONESHOT,
        SUBLAYER,
        GIFLAYER,
        MVLAYER,
        BITMAPLAYER,

  LANSONG_FILTER,
  VIDEO_EFFECT_2_SUBLAY,
  VIDEO_EFFECT_3_SUBLAY,
  VIDEO_EFFECT_4_SUBLAY,
  VIDEO_EFFECT_6_SUBLAY,
  VIDEO_EFFECT_9_SUBLAY,
  VIDEO_EFFECT_16_SUBLAY,
  CARTOON,
  MIRROR,
  NOEFFECT,
  OUTBODY,
  BG_BLUR,
  CUOWEI,
  COLOREDGE,
  INVERT,
  FAUDIO;


  /**
   * Compares against the constant names ignoring case: "mirror" yields MIRROR, while null or an
   * unknown word throws IllegalArgumentException.
   */
  public static EffectAssetType fromString(String text) {
    for (EffectAssetType b : EffectAssetType.values()) {
      if (b.name().equalsIgnoreCase(text)) {
        return b;
      }
    }
    throw new IllegalArgumentException("No constant with text " + text + " found");
  }
}
