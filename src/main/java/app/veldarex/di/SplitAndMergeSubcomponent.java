/*
 * Module-less subcomponent that injects PickFromAppGalleryFragment, resolving its dependencies
 * from the parent component and injectable constructors.
 */
package app.veldarex.di;

import app.veldarex.ui.studio.splitandmerge.PickFromAppGalleryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SplitAndMergeSubcomponent extends AndroidInjector<PickFromAppGalleryFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickFromAppGalleryFragment> {
    }

}
