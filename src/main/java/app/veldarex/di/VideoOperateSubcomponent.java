/*
 * Injects VideoOperateActivity's members via a dagger-android subcomponent; the empty CommonModule
 * leaves all bindings to the parent.
 */
package app.veldarex.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import sdk.VideoOperateActivity;

@Subcomponent(modules = { CommonModule.class})
public interface VideoOperateSubcomponent extends AndroidInjector<VideoOperateActivity> {
    @Subcomponent.Builder
    abstract class Builder extends  AndroidInjector.Builder<VideoOperateActivity> {}
}
