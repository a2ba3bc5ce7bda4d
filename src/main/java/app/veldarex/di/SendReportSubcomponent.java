/*
 * Subcomponent for member-injecting SendReportActivity, combining CommonModule's bindings with
 * those inherited from the parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.profile.othersettings.SendReportActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class,})
public interface SendReportSubcomponent extends AndroidInjector<SendReportActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SendReportActivity> {}

}
