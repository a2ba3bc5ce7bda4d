/*
 * Error consumer for the thread creation started by MutualThreadObserver; it only hides the search
 * screen's progress view.
 */
package app.veldarex.ui.chat;

import io.reactivex.functions.Consumer;

class ThreadErrorHandler implements Consumer<Throwable> {
    final MutualThreadObserver observer;

    ThreadErrorHandler(MutualThreadObserver observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        observer.activity.hideProgress();
    }
}
