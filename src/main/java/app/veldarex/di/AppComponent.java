/*
 * Root Dagger graph, built from the Application and used to inject App; its @Singleton scope lets
 * AppModule's singleton providers create each object once per built component.
 */
package app.veldarex.di;

import android.app.Application;

import app.veldarex.App;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AppModule.class, AndroidInjectionModule.class, ProvidersModule.class, EmptyModule.class,
                AuthModule.class, AndroidInjectorsModule.class
        }
)
public interface AppComponent {
    @Component.Builder
    interface Builder {
        /**
         * application() must be called before build(); the instance passed becomes the Application
         * binding that AppModule's providers depend on.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
    void inject(App app);
}
