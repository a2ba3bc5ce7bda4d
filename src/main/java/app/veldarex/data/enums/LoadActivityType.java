/*
 * Selects what a screen loads: videos by tag or audio, or a gallery.
 */
package app.veldarex.data.enums;

public enum LoadActivityType {
  VIDEOS_BY_TAG,
  VIDEOS_BY_AUDIO,
  STICKERS_GALLERY,
  EFFECTS_GALLERY,
  FRAMES_GALLERY, SWIPEEFFECTS_GALLERY, GIFS_GALLERY, SOUND_EFFECTS_GALLERY;
}
