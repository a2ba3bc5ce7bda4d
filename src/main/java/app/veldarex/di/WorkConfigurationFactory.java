/*
 * get resolves the worker factory provider, passes the result to AppModule, and null-checks what
 * comes back; the static helpers expose the same steps to callers holding either a provider or a
 * ready instance.
 */
package app.veldarex.di;

import androidx.work.Configuration;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the WorkManager Configuration through AppModule, wiring in the app's VeldarexWorkerFactory.
 */
public final class WorkConfigurationFactory implements Factory<Configuration> {

    private final AppModule module;
    private final Provider<VeldarexWorkerFactory> workerFactoryProvider;

    public WorkConfigurationFactory(AppModule module, Provider<VeldarexWorkerFactory> workerFactoryProvider) {
        this.module = module;
        this.workerFactoryProvider = workerFactoryProvider;
    }

    public static Configuration provideWorkConfiguration(AppModule module, VeldarexWorkerFactory workerFactory) {
        Configuration workConfiguration = module.provideWorkConfiguration(workerFactory);
        // A null Configuration from the module throws a NullPointerException with this message
        // here.
        Preconditions.checkNotNull(workConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        return workConfiguration;
    }

    public static WorkConfigurationFactory create(AppModule module, Provider<VeldarexWorkerFactory> workerFactoryProvider) {
        return new WorkConfigurationFactory(module, workerFactoryProvider);
    }

    public static Configuration provideWorkConfigurationFromProvider(AppModule module, Provider<VeldarexWorkerFactory> workerFactoryProvider) {
        return provideWorkConfiguration(module, workerFactoryProvider.get());
    }

    @Override
    public Configuration get() {
        // There is no caching, so whether repeated calls share one Configuration or worker factory
        // depends on the module and on how the provider is scoped.
        return provideWorkConfigurationFromProvider(module, workerFactoryProvider);
    }
}
