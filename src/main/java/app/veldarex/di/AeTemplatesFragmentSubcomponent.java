/*
 * Dagger-android subcomponent that injects AeTemplatesMainFragment; it lists no modules, so every
 * dependency is resolved from the parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.aeTemplates.AeTemplatesMainFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AeTemplatesFragmentSubcomponent extends AndroidInjector<AeTemplatesMainFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AeTemplatesMainFragment> {}
}
