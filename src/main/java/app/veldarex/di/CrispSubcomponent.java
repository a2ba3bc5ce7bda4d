/*
 * Subcomponent that injects CrispActivity, drawing on ActivityModule and the parent component's
 * bindings, with the activity supplied as seed.
 */
package app.veldarex.di;

import app.veldarex.ui.settings.crisp.CrispActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface CrispSubcomponent extends AndroidInjector<CrispActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CrispActivity> {
    }
}
