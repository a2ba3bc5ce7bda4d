/*
 * Time effects for playback, including fast, slow, normal and reverse.
 */
package app.veldarex.data.enums;

public enum TimeEffectType {
  FAST, SLOW, NORMAL, DISSORT, REVERSE
}
