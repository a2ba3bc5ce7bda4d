/*
 * Injects PushNotificationsFragment's members through a dagger-android subcomponent with no
 * modules, so every dependency resolves from the parent.
 */
package app.veldarex.di;

import app.veldarex.ui.settings.pushnotifications.PushNotificationsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SettingsGeneralSubcomponent extends AndroidInjector<PushNotificationsFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PushNotificationsFragment> {}
}
