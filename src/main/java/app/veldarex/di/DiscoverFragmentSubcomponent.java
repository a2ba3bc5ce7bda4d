/*
 * Injects DiscoverFragment; with no modules listed, all its dependencies must be bound in the
 * parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.discover.DiscoverFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiscoverFragment> {
    }
}
