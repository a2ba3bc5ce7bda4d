// Stand-in for the chat library's FirebaseAuthenticationHandler (not served here): signs the chat in
// as the Firebase Auth user (its stand-in here), and again whenever that user changes.
package sdk.chat.firebase.adapter;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.Completable;
import sdk.chat.core.dao.DaoCore;
import sdk.chat.core.dao.User;
import sdk.chat.core.handlers.AuthenticationHandler;
import sdk.chat.core.hook.HookEvent;
import sdk.chat.core.session.ChatSDK;

public class FirebaseAuthenticationHandler implements AuthenticationHandler {

    protected String currentUserEntityID;

    public FirebaseAuthenticationHandler() {
        FirebaseAuth.getInstance().addAuthStateListener(auth -> {
            FirebaseUser user = auth.getCurrentUser();
            String id = user == null ? null : user.getUid();
            if (id == null ? currentUserEntityID != null : !id.equals(currentUserEntityID)) {
                if (id == null) {
                    logout().subscribe(() -> {}, Throwable::printStackTrace);
                } else {
                    authenticate().subscribe(() -> {}, Throwable::printStackTrace);
                }
            }
        });
    }

    @Override
    public Completable authenticate() {
        return Completable.fromAction(() -> {
            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            if (firebaseUser == null) {
                throw new Exception("No Firebase user is signed in");
            }
            User user = ChatSDK.core() != null ? ChatSDK.core().getUserNowForEntityID(firebaseUser.getUid()) : DaoCore.getOrCreateUser(firebaseUser.getUid());
            if (user.getName() == null && firebaseUser.getDisplayName() != null) {
                user.setName(firebaseUser.getDisplayName());
            }
            user.setIsOnline(true);
            currentUserEntityID = firebaseUser.getUid();
            ChatSDK.hook().executeHook(HookEvent.DidAuthenticate, null);
        });
    }

    @Override
    public boolean isAuthenticated() {
        return currentUserEntityID != null;
    }

    @Override
    public String getCurrentUserEntityID() {
        return currentUserEntityID;
    }

    @Override
    public Completable logout() {
        return Completable.fromAction(() -> {
            User user = ChatSDK.currentUser();
            if (user != null) {
                user.setIsOnline(false);
            }
            currentUserEntityID = null;
            ChatSDK.hook().executeHook(HookEvent.DidLogout, null);
        });
    }
}
