/*
 * Injects PostUploadService; declaring no modules, it resolves every dependency from the parent
 * component's bindings.
 */
package app.veldarex.di;

import app.veldarex.services.upload.PostUploadService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PostUploadSubcomponent extends AndroidInjector<PostUploadService> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PostUploadService> {
    }
}
