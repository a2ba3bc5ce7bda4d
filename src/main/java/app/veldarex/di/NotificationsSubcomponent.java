/*
 * Injects NotificationFragment through a Dagger subcomponent without modules, so its dependencies
 * are resolved from the parent component's graph.
 */
package app.veldarex.di;

import app.veldarex.ui.notifications.NotificationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface NotificationsSubcomponent extends AndroidInjector<NotificationFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationFragment> {
    }
}
