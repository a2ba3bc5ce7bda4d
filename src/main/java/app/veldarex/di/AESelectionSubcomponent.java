/*
 * Member-injects AESelectionActivity through a subcomponent that installs ActivityModule; the
 * nested Builder takes the activity as its seed instance before building.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.aeTemplates.AESelectionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface AESelectionSubcomponent extends AndroidInjector<AESelectionActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AESelectionActivity> {
    }
}
