/*
 * Injects EffectItemBottomSheetDialog through a subcomponent declaring no modules, drawing on the
 * parent's bindings and injectable constructors.
 */
package app.veldarex.di;

import app.veldarex.video.effects.EffectItemBottomSheetDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface EffectItemSubcomponent extends AndroidInjector<EffectItemBottomSheetDialog> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EffectItemBottomSheetDialog> {}
}
