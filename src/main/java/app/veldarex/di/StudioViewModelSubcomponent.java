/*
 * Dagger-android subcomponent that injects TimeLineBottomSheet's members; it lists no modules, so
 * every binding comes from its parent.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.TimeLineBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface StudioViewModelSubcomponent extends AndroidInjector<TimeLineBottomSheet> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TimeLineBottomSheet> {

    }
}
