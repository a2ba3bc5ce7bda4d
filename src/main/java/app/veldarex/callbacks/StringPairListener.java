/*
 * Single callback passed two strings together when a pair is chosen.
 */
package app.veldarex.callbacks;

public interface StringPairListener {
    void onPairSelected(String first, String second);
}
