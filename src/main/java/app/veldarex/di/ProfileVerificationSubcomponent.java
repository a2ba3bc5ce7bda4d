/*
 * Declares the subcomponent that dagger.android uses to inject ProfileVerificationActivity,
 * installing CommonModule so its bindings are added to those inherited from the parent.
 */
package app.veldarex.di;

import app.veldarex.ui.profile.verification.ProfileVerificationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {CommonModule.class,})
public interface ProfileVerificationSubcomponent extends AndroidInjector<ProfileVerificationActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileVerificationActivity> {}

}
