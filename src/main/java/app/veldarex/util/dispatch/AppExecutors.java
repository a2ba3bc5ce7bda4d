/*
 * Injectable holder for the executor the app runs background work on. The public constructor
 * builds a BackgroundExecutor, a fixed pool of three threads and a main-thread executor. It passes
 * them to the package constructor, and getExecutor returns the background one, so tasks submitted
 * through it run one at a time in submission order.
 */
package app.veldarex.util.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class AppExecutors {

    private final Executor executor;

    @Inject
    public AppExecutors() {

        this(new BackgroundExecutor(), Executors.newFixedThreadPool(3),
                new MainThreadExecutor());

    }

    AppExecutors(
        Executor backgroundExecutor,
        Executor networkIO,
        Executor mainThread) {

        this.executor = backgroundExecutor;
    }

    public Executor getExecutor() {

        return executor;
    }

    /**
     * Posts each runnable to a Handler on the main Looper, so it runs later on the UI thread and
     * never inline on the calling thread.
     */
    private static class MainThreadExecutor implements Executor {

        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {

            handler.post(runnable);
        }
    }

}
