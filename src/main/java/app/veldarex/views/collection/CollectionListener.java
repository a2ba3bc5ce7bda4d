/*
 * Lets content hosted in a CollectionView receive its host and claim back presses before the host
 * handles them.
 */
package app.veldarex.views.collection;

/**
 * A content fragment shown inside a CollectionView: it receives its container, and may consume a
 * back press (true) before the container closes.
 */
public interface CollectionListener {
    void setListener(CollectionView listener);

    boolean onBackPressed(CollectionView parent);
}
