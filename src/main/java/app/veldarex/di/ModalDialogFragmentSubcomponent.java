/*
 * Moduleless subcomponent injecting ModalDialogFragment; its dependencies resolve solely from the
 * parent, with the fragment seeded by the Builder.
 */
package app.veldarex.di;

import app.veldarex.fragments.ModalDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ModalDialogFragmentSubcomponent extends AndroidInjector<ModalDialogFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ModalDialogFragment> {
    }
}
