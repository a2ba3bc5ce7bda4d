/*
 * Injects members into AEResultVideoPlayerActivity, using ActivityModule's bindings plus those of
 * the parent component; its Builder seeds the activity instance before build().
 */
package app.veldarex.di;

import app.veldarex.ui.studio.aeTemplates.AEResultVideoPlayerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface AEResultVideoPlayerSubcomponent extends AndroidInjector<AEResultVideoPlayerActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AEResultVideoPlayerActivity> {
    }
}
