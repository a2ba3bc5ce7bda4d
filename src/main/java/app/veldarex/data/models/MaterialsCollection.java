/*
 * Groups five collection objects: effects, frames, single-shot, sticker and swipe.
 * effectsCollections and singleShot share the EffectsCollection type, so the two are told apart
 * only by which field holds them. The fields are package-private, so code in the same package can
 * reach them without the accessors.
 */
package app.veldarex.data.models;

public class MaterialsCollection {
    /**
     * Null until setEffectsCollections runs; no default instance is created.
     */
    EffectsCollection effectsCollections;
    FramesCollection framesCollections;
    EffectsCollection singleShot;
    StickersCollection stickerCollections;
    SwipeEffectsCollection swipeCollections;

    public EffectsCollection getEffectsCollections() {
        return effectsCollections;
    }

    public FramesCollection getFramesCollections() {
        return framesCollections;
    }

    public EffectsCollection getSingleShot() {
        return singleShot;
    }

    public StickersCollection getStickerCollections() {
        return stickerCollections;
    }

    public SwipeEffectsCollection getSwipeCollections() {
        return swipeCollections;
    }

    public void setEffectsCollections(EffectsCollection effectsCollections) {
        this.effectsCollections = effectsCollections;
    }

    public void setFramesCollections(FramesCollection framesCollections) {
        this.framesCollections = framesCollections;
    }

    public void setSingleShot(EffectsCollection singleShot) {
        this.singleShot = singleShot;
    }

    public void setStickerCollections(StickersCollection stickerCollections) {
        this.stickerCollections = stickerCollections;
    }

    public void setSwipeCollections(SwipeEffectsCollection swipeCollections) {
        this.swipeCollections = swipeCollections;
    }
}
