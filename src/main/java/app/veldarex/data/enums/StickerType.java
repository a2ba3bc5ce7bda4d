/*
 * How a sticker is drawn. fromString ignores case, so "bitmap_drawable" parses, and it throws
 * IllegalArgumentException for anything else.
 */
package app.veldarex.data.enums;

public enum StickerType {
    BITMAP_DRAWABLE, ANIMATED_DRAWABLE;

    public static StickerType fromString(String text) {
        for (StickerType b : StickerType.values()) {
            if (b.name().equalsIgnoreCase(text)) {
                return b;
            }
        }
        throw new IllegalArgumentException("No constant with text " + text + " found");
    }
}
