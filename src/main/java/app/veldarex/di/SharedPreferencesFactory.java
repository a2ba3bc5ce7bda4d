/*
 * Dagger Factory that produces SharedPreferences by passing the Application from its provider to
 * SharedPreferencesModule.provideSharedPreferences. It caches no result, so each get() asks the
 * module again, and whether the same preferences object comes back depends on the module.
 */
package app.veldarex.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory  implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(SharedPreferencesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(SharedPreferencesModule instance,
      Provider<Application> applicationProvider) {
    // The Application provider is resolved on each call, not when the factory is constructed.
    return proxyProvideSharedPreferences(instance, applicationProvider.get());
  }

  public static SharedPreferencesFactory create(SharedPreferencesModule module,
      Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(SharedPreferencesModule instance,
      Application application) {
    // A null from the module is turned into a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
