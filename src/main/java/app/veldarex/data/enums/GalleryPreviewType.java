/*
 * Preview file format of a gallery item. Case-insensitive fromString throws
 * IllegalArgumentException for unknown or null text.
 */
package app.veldarex.data.enums;

public enum GalleryPreviewType {
    GIF, PNG;

    public static GalleryPreviewType fromString(String text) {
        for (GalleryPreviewType b : GalleryPreviewType.values()) {
            if (b.name().equalsIgnoreCase(text)) {
                return b;
            }
        }
        throw new IllegalArgumentException("No constant with text " + text + " found");
    }
}
