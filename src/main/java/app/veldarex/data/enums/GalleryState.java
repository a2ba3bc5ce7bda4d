/*
 * Selects which listing a gallery shows, from a search to fixed sections.
 */
package app.veldarex.data.enums;

public enum GalleryState {
  SEARCH, WHATS_HOT, TOP_100, FEATURED, NEW
}
