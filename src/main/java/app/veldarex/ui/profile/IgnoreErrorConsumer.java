/*
 * An RxJava error consumer whose accept method discards any throwable it receives.
 */
package app.veldarex.ui.profile;

import io.reactivex.functions.Consumer;

class IgnoreErrorConsumer implements Consumer<Throwable> {
    IgnoreErrorConsumer(ProfileActivity activity) {}

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
