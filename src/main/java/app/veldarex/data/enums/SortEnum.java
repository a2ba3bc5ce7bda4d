/*
 * Sort orders for listings, by popularity, recency, likes, downloads or curated sections.
 */
package app.veldarex.data.enums;

public enum SortEnum {
  MOST_POPULAR, RECENTLY_ACTIVE, MOST_LIKED, RECENTLY_ADDED, MOST_DOWNLOADED, FEATURED, WHATS_HOT, TOP_100
}
