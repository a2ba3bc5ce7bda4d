/*
 * Sticker asset sources. fromString uses a case-insensitive name match and throws
 * IllegalArgumentException for unknown or null text.
 */
package app.veldarex.data.enums;

public enum StickerAssetType {
  STICKER,
  GIF,
  GIPHY;

  public static StickerAssetType fromString(String text) {
    for (StickerAssetType b : StickerAssetType.values()) {
      if (b.name().equalsIgnoreCase(text)) {
        return b;
      }
    }
    throw new IllegalArgumentException("No constant with text " + text + " found");
  }
}
