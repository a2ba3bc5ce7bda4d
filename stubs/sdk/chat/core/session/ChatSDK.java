// Stand-in for the chat library's ChatSDK (not served here; the library talks to a realtime
// database): the entry point. Holds the context, settings, network and interface adapters and hooks;
// users, threads and messages live in memory (DaoCore) and users' profiles in the Realtime Database
// stand-in, so that two users of the process meet.
package sdk.chat.core.session;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import sdk.chat.core.base.BaseNetworkAdapter;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.User;
import sdk.chat.core.handlers.AuthenticationHandler;
import sdk.chat.core.handlers.ContactHandler;
import sdk.chat.core.handlers.CoreHandler;
import sdk.chat.core.handlers.EventHandler;
import sdk.chat.core.handlers.SearchHandler;
import sdk.chat.core.handlers.ThreadHandler;
import sdk.chat.core.hook.HookManager;
import sdk.chat.core.module.Module;
import sdk.chat.core.storage.StorageManager;
import sdk.chat.core.types.MessageType;
import sdk.chat.ui.BaseInterfaceAdapter;

public class ChatSDK {

    protected static final ChatSDK instance = new ChatSDK();

    protected Context context;
    protected Config config = new Config();
    protected BaseNetworkAdapter networkAdapter;
    protected BaseInterfaceAdapter interfaceAdapter;
    protected final HookManager hookManager = new HookManager();
    protected final StorageManager storageManager = new StorageManager();
    SDKBuilder pending;

    public static ChatSDK shared() {
        return instance;
    }

    public static ConfigBuilder builder() {
        return new ConfigBuilder();
    }

    /** Creates the adapters, activates the modules, and signs the chat in when Firebase Auth has a user. */
    public void activate(Context context) throws Exception {
        SDKBuilder b = pending;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (b != null) {
            hookManager.removeAll();
            config = b.config;
            networkAdapter = b.networkAdapter.getConstructor().newInstance();
            interfaceAdapter = b.interfaceAdapter.getConstructor(Context.class).newInstance(this.context);
            for (Module module : b.modules) {
                module.activate(this.context);
            }
        }
        if (FirebaseAuth.getInstance().getCurrentUser() != null && auth() != null) {
            auth().authenticate().subscribe(() -> {}, Throwable::printStackTrace);
        }
    }

    public static Context ctx() {
        return shared().context;
    }

    public static Config config() {
        return shared().config;
    }

    public static BaseNetworkAdapter a() {
        return shared().networkAdapter;
    }

    public static BaseInterfaceAdapter ui() {
        return shared().interfaceAdapter;
    }

    public static HookManager hook() {
        return shared().hookManager;
    }

    public static StorageManager db() {
        return shared().storageManager;
    }

    public static CoreHandler core() {
        return a().core;
    }

    public static AuthenticationHandler auth() {
        return a().auth;
    }

    public static ThreadHandler thread() {
        return a().thread;
    }

    public static ContactHandler contact() {
        return a().contact;
    }

    public static SearchHandler search() {
        return a().search;
    }

    public static EventHandler events() {
        return a().events;
    }

    /** Read receipts are not part of this stand-in. */
    public static Object readReceipts() {
        return null;
    }

    /** Audio messages are not part of this stand-in. */
    public static Object audioMessage() {
        return null;
    }

    public static String currentUserID() {
        return a() != null && auth() != null ? auth().getCurrentUserEntityID() : null;
    }

    public static User currentUser() {
        String id = currentUserID();
        return id == null ? null : db().fetchUserWithEntityID(id);
    }

    public static Exception getException(int stringResourceId) {
        return new Exception(ctx().getString(stringResourceId));
    }

    /** The text a notification shows for a message: its text, or a word for its kind. */
    public static String getMessageText(Message message) {
        if (message.getMessageType().is(MessageType.Image)) {
            return "Image";
        }
        return message.getText();
    }
}
