package app.veldarex.ui.post;

import app.veldarex.data.local.dao.CollectionDao2;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

public final class CreatePostViewModel_MembersInjector implements MembersInjector<CreatePostViewModel> {

    /**
     * Setters for the injected fields; they must sit in the same package because the fields are
     * package-private.
     */
    public static void injectDraftDao(CreatePostViewModel instance, CollectionDao2 draftDao) {
        instance.draftDao = draftDao;
    }
    public static void injectPostDao(CreatePostViewModel instance, PostDao postDao) {
        instance.postDao = postDao;
    }

    public static void injectSessionManager(CreatePostViewModel instance, AppPreferences sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
