/*
 * Injects CreditsHistoryFragment using only bindings inherited from the parent component, since
 * this subcomponent lists no modules.
 */
package app.veldarex.di;

import app.veldarex.ui.credits.CreditsHistoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CreditsDetailSubcomponent extends AndroidInjector<CreditsHistoryFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreditsHistoryFragment> {
    }
}
