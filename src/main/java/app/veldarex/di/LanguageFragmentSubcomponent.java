/*
 * Injects LanguageFragment using only parent-component bindings, because this subcomponent
 * declares no modules of its own.
 */
package app.veldarex.di;

import app.veldarex.ui.settings.language.LanguageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LanguageFragmentSubcomponent extends AndroidInjector<LanguageFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageFragment> {
    }
}
