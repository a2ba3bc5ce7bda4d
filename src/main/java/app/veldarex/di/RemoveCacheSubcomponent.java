/*
 * Injects RemoveCache using parent-component bindings only, since this subcomponent installs no
 * modules.
 */
package app.veldarex.di;

import app.veldarex.services.RemoveCache;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RemoveCacheSubcomponent extends AndroidInjector<RemoveCache> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RemoveCache> {
    }
}
