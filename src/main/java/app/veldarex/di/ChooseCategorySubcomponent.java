/*
 * Dagger subcomponent that injects a ChooseCategoryActivity with the bindings of ActivityModule.
 * Its nested builder binds the activity instance it is created for.
 */
package app.veldarex.di;

import app.veldarex.ui.post.categories.ChooseCategoryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface ChooseCategorySubcomponent extends AndroidInjector<ChooseCategoryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChooseCategoryActivity> {

    }
}
