/*
 * Mutable record pairing a preview image string with a GalleryPreviewType and an int view type;
 * setters store values unchecked and getters return them as stored.
 */
package app.veldarex.data.models;

import app.veldarex.data.enums.GalleryPreviewType;

public class GalleryPreviewItem {

    private String previewImage;
    private GalleryPreviewType type;
    /**
     * Reads as 0 until setViewType is called.
     */
    private int viewType;

    public String getPreviewImage() {
        return previewImage;
    }

    public GalleryPreviewType getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public void setType(GalleryPreviewType type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
