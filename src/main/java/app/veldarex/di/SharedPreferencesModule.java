/*
 * Dagger module that supplies one SharedPreferences file, opened from the Application in private
 * mode. @Singleton makes every injection in the scoped component share that instance.
 */
package app.veldarex.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SharedPreferencesModule {
    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Application application) {
        return application.getSharedPreferences("prefs_app", Context.MODE_PRIVATE);
    }
}
