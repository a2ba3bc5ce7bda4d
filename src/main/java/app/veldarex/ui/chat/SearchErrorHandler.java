/*
 * Error consumer that hides the progress indicator on the activity held by MutualThreadObserver
 * and drops the throwable.
 */
package app.veldarex.ui.chat;

import io.reactivex.functions.Consumer;

class SearchErrorHandler implements Consumer<Throwable> {

    final MutualThreadObserver searchHolder;

    SearchErrorHandler(MutualThreadObserver searchHolder){
        this.searchHolder = searchHolder;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        searchHolder.activity.hideProgress();
    }

}
