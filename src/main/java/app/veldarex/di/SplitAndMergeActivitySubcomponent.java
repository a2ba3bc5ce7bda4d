/*
 * Per-activity child graph that injects a SplitAndMergeActivity's fields.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.SplitAndMergeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects SplitAndMergeActivity, with bindings from ActivityModule.
 */
@Subcomponent(modules = ActivityModule.class)
public interface SplitAndMergeActivitySubcomponent extends AndroidInjector<SplitAndMergeActivity> {
    /**
     * create(activity) binds that activity instance, then builds the subcomponent, so
     * ActivityModule providers may receive it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplitAndMergeActivity> {

    }
}
