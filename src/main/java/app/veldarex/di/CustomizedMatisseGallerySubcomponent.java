/*
 * Injects CustomizedMatisseGallery with bindings from ActivityModule and its parent component;
 * AndroidInjector.Builder seeds the instance before build() returns the subcomponent.
 */
package app.veldarex.di;

import app.veldarex.ui.CustomizedMatisseGallery;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = ActivityModule.class)
public interface CustomizedMatisseGallerySubcomponent extends AndroidInjector<CustomizedMatisseGallery> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustomizedMatisseGallery> {
    }
}
