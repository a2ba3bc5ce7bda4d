// Stand-in for the chat library's BaseInterfaceAdapter (not served here): which screens the chat opens,
// and opening them.
package sdk.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.Tab;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.interfaces.LocalNotificationHandler;
import sdk.chat.core.notifications.NotificationDisplayHandler;
import sdk.chat.ui.activities.ChatActivity;
import sdk.chat.ui.activities.CreateThreadActivity;
import sdk.chat.ui.activities.ForwardMessageActivity;
import sdk.chat.ui.activities.MainAppBarActivity;
import sdk.chat.ui.activities.ProfileActivity;
import sdk.chat.ui.activities.SearchActivity;

public class BaseInterfaceAdapter {

    public static final String THREAD_ENTITY_ID = "thread-entity-id";
    public static final String USER_ENTITY_ID = "user-entity-id";
    public static final String USER_ENTITY_IDS = "user-entity-ids";

    protected NotificationDisplayHandler notificationDisplayHandler;
    protected Class<? extends Activity> mainActivity = MainAppBarActivity.class;
    protected Class<? extends Activity> chatActivity = ChatActivity.class;
    protected Class<? extends Activity> profileActivity = ProfileActivity.class;
    protected Class<? extends Activity> searchActivity = SearchActivity.class;
    protected Class<? extends Activity> createThreadActivity = CreateThreadActivity.class;
    protected Class<? extends Activity> forwardMessageActivity = ForwardMessageActivity.class;
    protected final List<Tab> tabs = new ArrayList<>();

    public BaseInterfaceAdapter(Context context) {
    }

    public NotificationDisplayHandler notificationDisplayHandler() {
        if (notificationDisplayHandler == null) {
            notificationDisplayHandler = new NotificationDisplayHandler();
        }
        return notificationDisplayHandler;
    }

    /**
     * The handler is dropped in this stub, unlike the chat library's adapter, which keeps it to
     * decide whether a local notification is shown for a thread.
     */
    public void setLocalNotificationHandler(LocalNotificationHandler handler) {
    }

    public Class<? extends Activity> getMainActivity() {
        return mainActivity;
    }

    public void setMainActivity(Class<? extends Activity> mainActivity) {
        this.mainActivity = mainActivity;
    }

    public Class<? extends Activity> getChatActivity() {
        return chatActivity;
    }

    public void setChatActivity(Class<? extends Activity> chatActivity) {
        this.chatActivity = chatActivity;
    }

    public Class<? extends Activity> getProfileActivity() {
        return profileActivity;
    }

    public void setProfileActivity(Class<? extends Activity> profileActivity) {
        this.profileActivity = profileActivity;
    }

    public Class<? extends Activity> getSearchActivity() {
        return searchActivity;
    }

    public void setSearchActivity(Class<? extends Activity> searchActivity) {
        this.searchActivity = searchActivity;
    }

    public Class<? extends Activity> getCreateThreadActivity() {
        return createThreadActivity;
    }

    public void setCreateThreadActivity(Class<? extends Activity> createThreadActivity) {
        this.createThreadActivity = createThreadActivity;
    }

    /** The main chat screen's tabs, as set. */
    public List<Tab> tabs() {
        return tabs;
    }

    /** Sets the main chat screen's tab at {@code index} (in place of the one there, or as the next one). */
    public void setTab(Tab tab, int index) {
        if (index < tabs.size()) {
            tabs.set(index, tab);
        } else {
            tabs.add(index, tab);
        }
    }

    protected void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    protected void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public void startChatActivityForID(Context context, String threadEntityID) {
        Intent intent = new Intent(context, getChatActivity());
        intent.putExtra(THREAD_ENTITY_ID, threadEntityID);
        startActivity(context, intent);
    }

    public void startProfileActivity(Context context, String userEntityID) {
        Intent intent = new Intent(context, getProfileActivity());
        intent.putExtra(USER_ENTITY_ID, userEntityID);
        startActivity(context, intent);
    }

    public void startSearchActivity(Context context) {
        startActivity(context, new Intent(context, getSearchActivity()));
    }

    public void startCreateThreadActivity(Context context) {
        startActivity(context, new Intent(context, getCreateThreadActivity()));
    }

    /** Group threads are not made here: the create-thread screen opens with the users. */
    public void startEditThreadActivity(Context context, String threadEntityID, ArrayList<String> userEntityIDs) {
        Intent intent = new Intent(context, getCreateThreadActivity());
        intent.putExtra(THREAD_ENTITY_ID, threadEntityID);
        intent.putStringArrayListExtra(USER_ENTITY_IDS, userEntityIDs);
        startActivity(context, intent);
    }

    public void startAddUsersToThreadActivity(Context context, String threadEntityID) {
        // This stub opens the create-thread screen with only the thread's ID, unlike the chat
        // library, which opens its own add-users screen here.
        Intent intent = new Intent(context, getCreateThreadActivity());
        intent.putExtra(THREAD_ENTITY_ID, threadEntityID);
        startActivity(context, intent);
    }

    public void startForwardMessageActivityForResult(Activity activity, Thread thread, List<Message> messages, int requestCode) {
        Intent intent = new Intent(activity, forwardMessageActivity);
        intent.putExtra(THREAD_ENTITY_ID, thread.getEntityID());
        ArrayList<String> ids = new ArrayList<>();
        for (Message m : messages) {
            ids.add(m.getEntityID());
        }
        intent.putStringArrayListExtra("text-entity-ids", ids);
        startActivityForResult(activity, intent, requestCode);
    }
}
