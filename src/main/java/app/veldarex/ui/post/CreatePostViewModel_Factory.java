/*
 * Builds CreatePostViewModel for Dagger in two steps: the constructor receives the data source,
 * then the session preferences and both DAOs are set on the package-visible fields through
 * CreatePostViewModel_MembersInjector. get() calls newInstance each time, so every call asks the
 * providers again and returns a new view model; the factory keeps only the providers.
 */
package app.veldarex.ui.post;

import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.VideoDao;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.repository.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePostViewModel_Factory implements Factory<CreatePostViewModel> {

    private final Provider<CachingDataSource> dataManagerProvider;
    private final Provider<AppPreferences> sessionManagerProvider;
    private final Provider<PostDao> postDaoProvider;
    private final Provider<VideoDao> draftDaoProvider;

    public CreatePostViewModel_Factory(Provider<CachingDataSource> dataManagerProvider,
                                       Provider<AppPreferences> sessionManagerProvider,
                                       Provider<PostDao> postDaoProvider,
                                       Provider<VideoDao> draftDaoProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.postDaoProvider = postDaoProvider;
        this.draftDaoProvider = draftDaoProvider;
    }

    /**
     * Static entry point that wraps the four providers in a factory.
     */
    public static CreatePostViewModel_Factory create(Provider<CachingDataSource> dataSourceProvider,
                                                     Provider<AppPreferences> sessionManagerProvider,
                                                     Provider<PostDao> postDaoProvider,
                                                     Provider<VideoDao> draftDaoProvider) {
        return new CreatePostViewModel_Factory(dataSourceProvider, sessionManagerProvider,
                postDaoProvider, draftDaoProvider);
    }

    /**
     * Builds and fills a view model directly from the providers, without a factory instance.
     */
    public static CreatePostViewModel newInstance(Provider<CachingDataSource> dataSourceProvider,
                                                  Provider<AppPreferences> sessionManagerProvider,
                                                  Provider<PostDao> postDaoProvider,
                                                  Provider<VideoDao> draftDaoProvider) {
        // The fields are set only after the constructor returns, so sessionManager, postDao and
        // draftDao are still null inside the constructor; it uses only the data source.
        CreatePostViewModel instance = new CreatePostViewModel(dataSourceProvider.get());
        CreatePostViewModel_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        CreatePostViewModel_MembersInjector.injectPostDao(instance, postDaoProvider.get());
        CreatePostViewModel_MembersInjector.injectDraftDao(instance, draftDaoProvider.get());
        return instance;
    }

    @Override
    public CreatePostViewModel get() {
        // Passes the stored providers on, so each call yields a separately built view model.
        return newInstance(dataManagerProvider, sessionManagerProvider, postDaoProvider, draftDaoProvider);
    }
}
