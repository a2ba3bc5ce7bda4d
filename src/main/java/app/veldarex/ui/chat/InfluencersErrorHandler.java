/*
 * Error consumer that hides the progress indicator on the activity held by
 * InfluencersActivityHolder; the throwable itself is discarded.
 */
package app.veldarex.ui.chat;

import io.reactivex.functions.Consumer;

class InfluencersErrorHandler implements Consumer<Throwable> {

    final InfluencersActivityHolder activityHolder;
    InfluencersErrorHandler (InfluencersActivityHolder activityHolder){
        this.activityHolder = activityHolder;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        activityHolder.activity.hideProgress();
    }
}
