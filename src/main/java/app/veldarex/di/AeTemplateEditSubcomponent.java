/*
 * Injects SearchTemplatesFragment's members through a dagger-android subcomponent that declares no
 * modules and relies on its parent's bindings.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.aeTemplates.SearchTemplatesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AeTemplateEditSubcomponent extends AndroidInjector<SearchTemplatesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchTemplatesFragment> {}
}
