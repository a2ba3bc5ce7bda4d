/*
 * Declares a Dagger module with no bindings; including it contributes nothing.
 */
package app.veldarex.di;

@dagger.Module
public abstract class EmptyModule {
}
