/*
 * Dagger module that declares no bindings, so including it in AppComponent adds nothing to the
 * graph.
 */
package app.veldarex.di;

import dagger.Module;

@Module
public abstract class ProvidersModule {
}
