/*
 * Holds the same names as Category in the opposite order, so converting between the two must go by
 * name, not ordinal. Unknown text throws.
 */
package app.veldarex.data.enums;

public enum EffectCollectionGroup {
    SINGLE_SHOT_EFFECT, HOLD_EFFECT;

    public static EffectCollectionGroup fromString(String text) {
        for (EffectCollectionGroup b : EffectCollectionGroup.values()) {
            if (b.name().equalsIgnoreCase(text)) {
                return b;
            }
        }
        throw new IllegalArgumentException("No constant with text " + text + " found");
    }
}
