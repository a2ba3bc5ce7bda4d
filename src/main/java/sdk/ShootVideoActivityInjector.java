package sdk;

import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;

public final class ShootVideoActivityInjector implements MembersInjector<ShootVideoActivity> {
    public static void injectDependency(ShootVideoActivity instance, AppExecutors backgroundExecutor) {
        // Field injection assigns backgroundExecutor directly, so that field must not be private.
        instance.backgroundExecutor = backgroundExecutor;
    }
}
