/*
 * Base for Boolean observers that need the influencers activity; subclasses reach it through the
 * package-private field.
 */
package app.veldarex.ui.chat;

import androidx.lifecycle.Observer;

/**
 * Observer of the influencers screen's mutual event that keeps the screen, for the thread
 * callbacks it hands out (InfluencersStartAction, InfluencersErrorHandler).
 */
abstract class InfluencersActivityHolder implements Observer<Boolean> {

    /**
     * Held for the observer's whole life, so the activity stays reachable while the observer is
     * registered.
     */
    final InfluencersActivity activity;

    InfluencersActivityHolder(InfluencersActivity activity) {
        this.activity = activity;
    }
}
