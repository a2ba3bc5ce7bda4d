package app.veldarex.services.upload;

import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

/**
 * Assigns the service's injected fields directly; they are package-visible so this class can set
 * them.
 */
public final class UploadServiceInjector implements MembersInjector<PostUploadService> {

    /**
     * Sets the data source that UploadTask uses for the network call.
     */
    public static void injectDataSource(PostUploadService instance, CachingDataSource dataSource1) {
        instance.dataSource = dataSource1;
    }

    public static void injectSettings(PostUploadService instance, AppPreferences settings) {
        instance.settings = settings;
    }
}
