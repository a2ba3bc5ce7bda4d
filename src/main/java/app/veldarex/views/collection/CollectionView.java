/*
 * Gives content fragments a host they can close or send a Bundle to. close, onResult and
 * onCollectionPurchased only forward to dismiss and deliverResult, so an implementer supplies just
 * those two.
 */
package app.veldarex.views.collection;

import android.os.Bundle;

/**
 * The container (a dialog or sheet) that hosts a content fragment: the content closes it or hands
 * it a result.
 */
public interface CollectionView {
    void dismiss();

    void deliverResult(Bundle bundle);

    /** Closes the host; the name the content fragments use. */
    default void close() {
        dismiss();
    }

    /** Hands the host a result; the name the content fragments use. */
    default void onResult(Bundle bundle) {
        deliverResult(bundle);
    }

    /** Hands the host the result of a bought collection. */
    default void onCollectionPurchased(Bundle bundle) {
        deliverResult(bundle);
    }
}
