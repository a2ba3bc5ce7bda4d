package app.veldarex.di;

import app.veldarex.ui.profile.ProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects ProfileFragment using only bindings inherited from the parent component.
 */
@Subcomponent
public interface ProfileDetailSubcomponent extends AndroidInjector<ProfileFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
}
