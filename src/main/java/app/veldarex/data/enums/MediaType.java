/*
 * Media kinds that each carry a string value. fromString matches that value, not the constant
 * name.
 */
package app.veldarex.data.enums;

public enum MediaType {
  IMAGE("image"),
  VIDEO("video"),
  PHOTOLOOP_VIDEO("PHOTOLOOP_VIDEO");

  private final String value;

  MediaType(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  /**
   * Ignores case, so "Video" gives VIDEO and "photoloop_video" gives PHOTOLOOP_VIDEO; anything
   * else throws.
   */
  public static MediaType fromString(String text) {
    for (MediaType b : MediaType.values()) {
      if (b.value.equalsIgnoreCase(text)) {
        return b;
      }
    }
    throw new IllegalArgumentException("No constant with text " + text + " found");
  }
}
