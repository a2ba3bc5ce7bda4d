/*
 * Callbacks for an attached view and for an activity load request with a query.
 */
package app.veldarex.callbacks;

import android.view.View;

import app.veldarex.data.enums.LoadActivityType;

public interface ViewLoadListener {
    void onViewAttached(View view);

    void onActivityLoad(LoadActivityType type, String query);
}
