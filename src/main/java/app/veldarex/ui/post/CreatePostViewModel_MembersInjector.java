/*
 * Assigns the three @Inject fields of an existing CreatePostViewModel from providers. The static
 * inject methods assign the fields directly, which only works because those fields are
 * package-visible and this class sits in the same package. CreatePostViewModel_Factory calls them
 * too, right after construction.
 */
package app.veldarex.ui.post;

import app.veldarex.data.local.dao.VideoDao;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePostViewModel_MembersInjector implements MembersInjector<CreatePostViewModel> {
    private final Provider<AppPreferences> sessionManagerProvider;

    private final Provider<PostDao> postDaoProvider;

    private final Provider<VideoDao> draftDaoProvider;

    public CreatePostViewModel_MembersInjector(Provider<AppPreferences> sessionManagerProvider,
            Provider<PostDao> postDaoProvider, Provider<VideoDao> draftDaoProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.postDaoProvider = postDaoProvider;
        this.draftDaoProvider = draftDaoProvider;
    }

    @Override
    public void injectMembers(CreatePostViewModel instance) {
        // Each call sets an independent field, so their order does not matter; each reads its
        // provider once.
        injectSessionManager(instance, sessionManagerProvider.get());
        injectPostDao(instance, postDaoProvider.get());
        injectDraftDao(instance, draftDaoProvider.get());
    }

    public static void injectDraftDao(CreatePostViewModel instance, VideoDao draftDao) {
        instance.draftDao = draftDao;
    }
    public static void injectPostDao(CreatePostViewModel instance, PostDao postDao) {
        instance.postDao = postDao;
    }

    public static void injectSessionManager(CreatePostViewModel instance, AppPreferences sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
