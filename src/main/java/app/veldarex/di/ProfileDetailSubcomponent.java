package app.veldarex.di;

import app.veldarex.ui.profile.ProfileFragment2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects ProfileFragment2 using only bindings inherited from the parent component.
 */
@Subcomponent
public interface ProfileDetailSubcomponent extends AndroidInjector<ProfileFragment2> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ProfileFragment2> {}
}
