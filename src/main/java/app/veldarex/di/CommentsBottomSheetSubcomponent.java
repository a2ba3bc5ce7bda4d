/*
 * Injects CommentsBottomSheetFragment; it installs no module of its own, so every binding it
 * resolves comes from the parent component.
 */
package app.veldarex.di;

import app.veldarex.ui.comments.CommentsBottomSheetFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CommentsBottomSheetSubcomponent extends AndroidInjector<CommentsBottomSheetFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommentsBottomSheetFragment> {
    }
}
