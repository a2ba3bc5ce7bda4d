/*
 * Dagger members injector for ShootVideoActivity. injectMembers fetches an AppExecutors from the
 * provider on every call and passes it to the static injectDependency, which assigns the
 * activity's backgroundExecutor field and can also be called directly.
 */
package sdk;

import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;

public final class ShootVideoActivityInjector implements MembersInjector<ShootVideoActivity> {
    private final javax.inject.Provider<AppExecutors> backgroundExecutorProvider;

    public ShootVideoActivityInjector(javax.inject.Provider<AppExecutors> backgroundExecutorProvider) {
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

    @Override
    public void injectMembers(ShootVideoActivity instance) {
        injectDependency(instance, backgroundExecutorProvider.get());
    }

    public static void injectDependency(ShootVideoActivity instance, AppExecutors backgroundExecutor) {
        instance.backgroundExecutor = backgroundExecutor;
    }
}
