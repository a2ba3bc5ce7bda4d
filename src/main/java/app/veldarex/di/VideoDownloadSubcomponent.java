/*
 * Injects VideoDownloadService from parent-component bindings only, as no modules are installed;
 * the Builder seeds the instance.
 */
package app.veldarex.di;

import app.veldarex.services.VideoDownloadService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VideoDownloadSubcomponent extends AndroidInjector<VideoDownloadService> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoDownloadService> {
    }
}
