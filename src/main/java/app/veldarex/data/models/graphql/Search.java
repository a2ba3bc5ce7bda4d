/*
 * Groups search results by kind into separate lists, one per content type, each exposed through a
 * plain getter. Any list that is never filled stays null rather than empty.
 */
package app.veldarex.data.models.graphql;

import app.veldarex.data.models.GalleryEffect;
import app.veldarex.data.models.GalleryFrames;
import app.veldarex.data.models.GalleryGif;
import app.veldarex.data.models.GallerySticker;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.SwipeFilters;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.Video;

import java.util.List;

public class Search {
  /**
   * Exposed as getModelAudios and setModelAudios rather than under the field's own name.
   */
  private List<ModelAudio> audios;
  private List<GalleryEffect> effects;
  private List<GalleryFrames> frames;
  private List<GalleryGif> gifs;
  private List<Profile> profiles;
  /**
   * Uses the unqualified Tag type of this package, not the models Tag.
   */
  private List<Tag> tags;
  private List<GallerySticker> stickers;
  private List<Video> templates;
  private List<TrendingTag> videoTags;
  /**
   * Kept apart from stickers, so the two sticker lists are read and set independently.
   */
  private List<GallerySticker> searchStickers;
  /**
   * Read through getSwipeEffects; like effects and frames, this field has no setter.
   */
  private List<SwipeFilters> swipeItems;

  public List<GalleryEffect> getEffects() {
    return effects;
  }

  public List<GalleryFrames> getFrames() {
    return frames;
  }

  public List<GalleryGif> getGifs() {
    return gifs;
  }

  public List<ModelAudio> getModelAudios() {
    return audios;
  }

  public List<Profile> getProfiles() {
    return profiles;
  }

  public List<GallerySticker> getSearchStickers() {
    return searchStickers;
  }

  public List<GallerySticker> getStickers() {
    return stickers;
  }

  public List<SwipeFilters> getSwipeEffects() {
    return swipeItems;
  }

  public List<Tag> getTags() {
    return tags;
  }

  public List<Video> getTemplates() {
    return templates;
  }

  public List<TrendingTag> getVideoTags() {
    return videoTags;
  }

  public void setGifs(List<GalleryGif> gifs) {
    this.gifs = gifs;
  }

  public void setModelAudios(List<ModelAudio> audios) {
    this.audios = audios;
  }

  public void setProfiles(List<Profile> profiles) {
    this.profiles = profiles;
  }

  public void setSearchStickers(List<GallerySticker> searchStickers) {
    this.searchStickers = searchStickers;
  }

  public void setStickers(List<GallerySticker> stickers) {
    this.stickers = stickers;
  }

  public void setTags(List<Tag> tags) {
    this.tags = tags;
  }

  public void setTemplates(List<Video> templates) {
    this.templates = templates;
  }

  public void setVideoTags(List<TrendingTag> videoTags) {
    this.videoTags = videoTags;
  }
}
