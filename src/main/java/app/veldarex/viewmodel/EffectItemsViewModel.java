/*
 * Adds nothing to EffectsViewModel except an injectable no-argument constructor, so the injector
 * can build it directly.
 */
package app.veldarex.viewmodel;

import javax.inject.Inject;

/**
 * The effect items of the local collections (EffectsViewModel of this package), under the key the
 * view model map binds it with; the other EffectsViewModel key belongs to ui.gallery.effects.
 */
public class EffectItemsViewModel extends EffectsViewModel {

    @Inject
    public EffectItemsViewModel() {
    }
}
