/*
 * Two effect categories. fromString matches constant names ignoring case and throws
 * IllegalArgumentException for unknown or null text.
 */
package app.veldarex.data.enums;

public enum Category {
  HOLD_EFFECT, SINGLE_SHOT_EFFECT;

  public static Category fromString(String text) {
    for (Category b : Category.values()) {
      if (b.name().equalsIgnoreCase(text)) {
        return b;
      }
    }
    throw new IllegalArgumentException("No constant with text " + text + " found");
  }

}
