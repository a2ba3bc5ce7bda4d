/*
 * Dagger Android subcomponent that injects members into a CommentSettingsFragment, through a
 * builder seeded with the fragment instance.
 */
package app.veldarex.di;

import app.veldarex.ui.settings.comment.CommentSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CommentSettingsSubcomponent extends AndroidInjector<CommentSettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommentSettingsFragment> {}
}
