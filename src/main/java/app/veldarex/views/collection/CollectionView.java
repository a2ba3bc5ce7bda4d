package app.veldarex.views.collection;

import android.os.Bundle;

/**
 * The container (a dialog or sheet) that hosts a content fragment: the content closes it or hands
 * it a result.
 */
public interface CollectionView {
    void dismiss();

    void deliverResult(Bundle bundle);
}
