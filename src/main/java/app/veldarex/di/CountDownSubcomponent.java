/*
 * Dagger Android subcomponent that injects members into a CountDownSheetDialog, through a builder
 * seeded with the dialog being injected.
 */
package app.veldarex.di;

import app.veldarex.video.countdown.CountDownSheetDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CountDownSubcomponent extends AndroidInjector<CountDownSheetDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CountDownSheetDialog> {}
}
