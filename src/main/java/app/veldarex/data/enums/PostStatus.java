/*
 * Upload states with fixed integer codes that do not follow declaration order; for example
 * UPLOADING_FAILED is 5.
 */
package app.veldarex.data.enums;

public enum PostStatus {
  UPLOADING(1), UPLOADING_FAILED(5), PROCESSING(2), COMPLETED(3), FAILED(4);
  private final int value;

  PostStatus(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * text is unboxed for ==, so null throws NullPointerException, and an unmatched code such as 0
   * throws IllegalArgumentException.
   */
  public static PostStatus fromInt(Integer text) {
    for (PostStatus b : PostStatus.values()) {
      if (b.value == text) {
        return b;
      }
    }
    throw new IllegalArgumentException("No constant with text " + text + " found");
  }
}
