/*
 * Injects MojoreadsFirebaseInstanceIDService from parent-component bindings only; no module is
 * installed, and the Builder seeds the instance before build().
 */
package app.veldarex.di;

import app.veldarex.services.MojoreadsFirebaseInstanceIDService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MojoreadsFirebaseInstanceIdSubcomponent extends AndroidInjector<MojoreadsFirebaseInstanceIDService> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MojoreadsFirebaseInstanceIDService> {
    }
}
