/*
 * Dagger subcomponent that injects ReportUserActivity, with CommonModule installed alongside
 * whatever its parent component already provides.
 */
package app.veldarex.di;

import app.veldarex.ui.profile.othersettings.ReportUserActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class,})
public interface ReportUserSubcomponent extends AndroidInjector<ReportUserActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReportUserActivity> {}

}
