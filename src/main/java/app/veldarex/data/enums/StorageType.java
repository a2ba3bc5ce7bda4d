/*
 * Whether an item is built in or downloaded. fromString matches names ignoring case and throws
 * IllegalArgumentException otherwise.
 */
package app.veldarex.data.enums;

public enum StorageType {
    DEFAULT, DOWNLOADED;

    public static StorageType fromString(String text) {
        for (StorageType b : StorageType.values()) {
            if (b.name().equalsIgnoreCase(text)) {
                return b;
            }
        }
        throw new IllegalArgumentException("No constant with text " + text + " found");
    }
}
