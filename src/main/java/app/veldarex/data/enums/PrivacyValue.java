/*
 * Privacy choices, each paired with the string used for it on the wire.
 */
package app.veldarex.data.enums;

public enum PrivacyValue {
  EVERYONE("Everyone"), FRIENDS("Friends"), NONE("None"), TRUE("true"), FALSE("false");
  private final String value;

  PrivacyValue(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  /**
   * Matches the stored strings ignoring case: "friends" gives FRIENDS and "TRUE" gives TRUE. Null
   * or other text throws IllegalArgumentException.
   */
  public static PrivacyValue fromString(String text) {
    for (PrivacyValue b : PrivacyValue.values()) {
      if (b.value.equalsIgnoreCase(text)) {
        return b;
      }
    }
    throw new IllegalArgumentException("No constant with text " + text + " found");
  }
}
