/*
 * Dagger module with no bindings; subcomponents that list it gain nothing beyond their parent's
 * bindings.
 */
package app.veldarex.di;

import dagger.Module;

@Module
public abstract class CommonModule {
}
