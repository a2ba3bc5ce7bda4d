package app.veldarex.di;

import dagger.Module;

/**
 * Bindings shared by the activity subcomponents that list it; it declares none of its own, so
 * their activities take everything from the app component.
 */
@Module
public abstract class ActivityModule {
}
