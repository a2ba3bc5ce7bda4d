/*
 * Dagger-android subcomponent for AllMediaActivity, whose empty CommonModule leaves all
 * dependencies to be resolved from the parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.media.AllMediaActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class})
public interface AllMediaSubcomponent extends AndroidInjector<AllMediaActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllMediaActivity> {}
}
