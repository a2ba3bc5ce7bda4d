/*
 * Moduleless subcomponent that injects SessionService, relying entirely on bindings inherited from
 * the parent component.
 */
package app.veldarex.di;

import app.veldarex.services.SessionService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SessionServiceSubcomponent extends AndroidInjector<SessionService> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SessionService> {
    }
}
