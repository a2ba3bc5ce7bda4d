/*
 * Subcomponent installing ActivityModule to member-inject NotificationActivity, which is bound
 * into the graph as the Builder's seed instance.
 */
package app.veldarex.di;

import app.veldarex.ui.notifications.NotificationActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface NotificationSubcomponent extends AndroidInjector<NotificationActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationActivity> {
    }
}
