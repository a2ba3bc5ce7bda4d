/*
 * Dagger Factory for AppExecutors: the shared INSTANCE holds no state, and every get() call builds
 * a new AppExecutors.
 */
package app.veldarex.util.dispatch;

import dagger.internal.Factory;

public final class AppExecutorsFactory implements Factory<AppExecutors> {

    private static final AppExecutorsFactory INSTANCE = new AppExecutorsFactory();

    public static AppExecutorsFactory getInstance() {

        return INSTANCE;
    }

    public static AppExecutors newInstance() {

        return new AppExecutors();
    }

    @Override
    public AppExecutors get() {

        return newInstance();
    }

}
