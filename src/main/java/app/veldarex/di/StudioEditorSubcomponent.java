/*
 * Dagger-android subcomponent that injects AeTemplatesVideoFragment's members using only the
 * bindings inherited from its parent.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.AeTemplatesVideoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface StudioEditorSubcomponent extends AndroidInjector<AeTemplatesVideoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AeTemplatesVideoFragment> {}
}
