/*
 * Collection kinds. fromString matches the names ignoring case, so "galllery" parses but "gallery"
 * throws IllegalArgumentException, as does null.
 */
package app.veldarex.data.enums;

public enum CollectionType {
  SYSTEM, DEFAULT, GALLLERY;

  public static CollectionType fromString(String text) {
    for (CollectionType b : CollectionType.values()) {
      if (b.name().equalsIgnoreCase(text)) {
        return b;
      }
    }
    throw new IllegalArgumentException("No constant with text " + text + " found");
  }
}
