/*
 * Runs every submitted task on a single worker thread in submission order, by forwarding it to a
 * single-thread executor that each instance creates for itself.
 */
package app.veldarex.util.dispatch;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BackgroundExecutor implements Executor {

    private final Executor delegate;

    public BackgroundExecutor() {

        this.delegate = Executors.newSingleThreadExecutor();
    }

    @Override
    public void execute(Runnable command) {

        delegate.execute(command);
    }
}
