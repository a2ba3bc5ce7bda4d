/*
 * A chat screen built on the SDK ChatActivity. onCreate picks a stored theme before the base setup
 * runs, then adds a verified badge and a title color. initViews wires message search, selection
 * mode, text and audio input, the reply bar and event subscriptions kept in dm that refresh the
 * action bar, subtitle and input. The options menu switches between a search/add mode and a
 * copy/delete/forward/reply mode depending on whether messages are selected. onOptionsItemSelected
 * acts on those items, and message taps open either a full-screen image popup or the shared
 * MessageCustomizer handler.
 */
package app.veldarex.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Debug;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.entity.SelectableItem;
import app.veldarex.ui.chat.views.ChatPopupImageView;
import app.veldarex.ui.chat.views.ChatReplyView;
import app.veldarex.ui.chat.views.CustomChatActionBar;
import app.veldarex.util.IntentNavigator;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.mikepenz.iconics.typeface.IIcon;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.remush.R;
import com.stfalcon.chatkit.messages.MessageInput;

import java.util.List;

import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.User;
import sdk.chat.core.dao.UserMetaValue;
import sdk.chat.core.events.EventType;
import sdk.chat.core.events.NetworkEvent;
import sdk.chat.core.handlers.TypingIndicatorHandler;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.core.utils.ActivityResultPushSubjectHolder;
import sdk.chat.ui.activities.ChatActivity;
import sdk.chat.ui.audio.AudioBinder;
import sdk.chat.ui.chat.model.ImageMessageHolder;
import sdk.chat.ui.chat.model.MessageHolder;
import sdk.chat.ui.chat.options.MediaChatOption;
import sdk.chat.ui.chat.options.MediaType;
import sdk.chat.ui.custom.MessageCustomizer;
import sdk.chat.ui.icons.Icons;

public class CustomChatActivity extends ChatActivity
      implements View.OnClickListener, ItemActionListener{

    /**
     * Id of the selected item read in onCreate: 1 applies LightAppTheme and 2 applies
     * NightAppTheme, while any other value keeps the default theme. It also picks the title color
     * and the selection-menu icon color.
     */
    private int themeMode;
    /**
     * Filled in by CustomChatActivity_ViewBinding; its cancel button hides it again.
     */
    protected ChatReplyView replyView ;

    /**
     * Ignores all three arguments. It opens the profile of the thread's other user only when that
     * user exists and has a non-null string "userId" meta value; otherwise nothing happens.
     */
    @Override
    public void onItemAction(Object o, int i, int i1) {
        User user = thread.otherUser();
        if (user != null) {
            UserMetaValue value = user.metaValueForKey("userId");
            if (value != null) {
                if (value.getStringValue() != null)
                    IntentNavigator.openProfileFromContext(this, user.getName(), value.getStringValue());
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the exit slides the opposite way to the entry animation
        // set in onCreate.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

    }

    @Override
    public int getLayout (){
        return R.layout.chat_activity;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registers this activity as the chat view's delegate.
        chatView.setDelegate(this);

        // The search-click handler is empty, so tapping the search icon does nothing extra here.
        chatActionBar.onSearchClicked(view -> {

        });

        // Both callbacks filter the list and hide the search icon on every keystroke and on
        // submit; only their return values differ, false on submit and true on change.
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filter messages
                chatView.filter(query);
                chatActionBar.hideSearchIcon();

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filter messages
                chatView.filter(newText);
                chatActionBar.hideSearchIcon();

                return true;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewClosed() {
                // Closing the search restores the unfiltered list and brings the icon back.
                chatView.clearFilter();
                chatActionBar.showSearchIcon();
            }

            @Override
            public void onSearchViewShown() {

            }
        });

        chatView.initViews();

        // Each selection change rebuilds the menu, so onCreateOptionsMenu can switch between its
        // no-selection and selection modes.
        chatView.enableSelectionMode(messageHolder -> {
            invalidateOptionsMenu();
            updateOptionsButton();
        });

        // Check if the current user can write in this chat
        if (!hasVoice(ChatSDK.currentUser())) {
            // Input hidden here can be shown again later by the ThreadUserRoleUpdated subscription
            // below.
            hideTextInput();
        }

        if (ChatSDK.audioMessage() != null) {
            // With audio messages enabled, AudioBinder takes over the input; otherwise the text is
            // sent directly and the listener returns true.
            audioBinder = new AudioBinder(this, this, input);
        } else {
            input.setInputListener(input1 -> {
                sendMessage(String.valueOf(input1));
                return true;
            });
        }

        input.setTypingListener(new MessageInput.TypingListener() {
            @Override
            public void onStartTyping() {
                startTyping();
            }
            @Override
            public void onStopTyping() {
                stopTyping();
            }
        });

        // The attachment button only reaches showOptions, which offers a single photo option.
        input.setAttachmentsListener(this::showOptions);

        replyView.setOnCancelListener(v -> {
            hideReplyView();
        });

        chatActionBar.setOnClickListener(v -> {
            // The bar is disabled on the first tap, so further taps do nothing until something
            // enables it again.
            chatActionBar.setEnabled(false);
            openThreadDetailsActivity();
        });




        setSupportActionBar(chatActionBar.getToolbar());

        chatActionBar.reload(thread);

        this.setChatState(TypingIndicatorHandler.State.active);

        if (enableTrace) {
            // Method tracing starts only when enableTrace is set, under the trace name "chat".
            Debug.startMethodTracing("chat");
        }

        // Every subscription goes into dm and is filtered to this thread's entity ID, so events
        // from other threads are ignored.
        dm.add(ChatSDK.events().sourceOnMain()
                .filter(NetworkEvent.filterType(EventType.ThreadDetailsUpdated, EventType.ThreadUsersUpdated))
                .filter(NetworkEvent.filterThreadEntityID(thread.getEntityID()))
                .subscribe(networkEvent -> chatActionBar.reload(thread)));

        // Meta or presence changes for a thread member reload both the message data and the action
        // bar, because avatars and names can appear in both.
        dm.add(ChatSDK.events().sourceOnMain()
                .filter(NetworkEvent.filterType(EventType.UserMetaUpdated, EventType.UserPresenceUpdated))
                .filter(NetworkEvent.filterThreadEntityID(thread.getEntityID()))
                .filter(networkEvent -> thread.containsUser(networkEvent.getUser()))
                .subscribe(networkEvent -> {
                    reloadData();
                    chatActionBar.reload(thread);
                }));

        dm.add(ChatSDK.events().sourceOnMain()
                .filter(NetworkEvent.filterType(EventType.TypingStateUpdated))
                .filter(NetworkEvent.filterThreadEntityID(thread.getEntityID()))
                .subscribe(networkEvent -> {
            // For example, a text of "Ann" becomes "Ann" followed by the typing string. A null
            // text stays null and is passed on as the subtitle state.
            String state = networkEvent.getText();
            if(state != null)
            {
                state = state + getString(R.string.typing);
            }
            // Update the subtitle so that we can see that the user at the other
            // end is typing a message
            chatActionBar.setSubtitleText(thread, state);
        }));

        // Role changes for the current user toggle the input in the same way as the hasVoice check
        // at startup.
        dm.add(ChatSDK.events().sourceOnMain()
                .filter(NetworkEvent.filterType(EventType.ThreadUserRoleUpdated))
                .filter(NetworkEvent.filterThreadEntityID(thread.getEntityID()))
                .filter(NetworkEvent.filterUserEntityID(ChatSDK.currentUserID()))
                .subscribe(event -> {
            if (hasVoice(event.getUser())) {
                showTextInput();
            }
            else {
                hideTextInput();
            }
        }));

        // Forces a first menu build now that the thread and its views are ready.
        invalidateOptionsMenu();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }

    /**
     * Clicks routed through View.OnClickListener are ignored.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // setTheme must run before super.onCreate, which builds the views, or the chosen theme
        // will not apply to them.
        SelectableItem item = VeldarexDataBase.getInstance(this).videoDao().getSelected(true);

        switch (item.getId())
        {
            case 1:
                setTheme(R.style.LightAppTheme);
                break;
            case 2:
                setTheme(R.style.NightAppTheme);
                break;
        }

        themeMode = item.getId();

        super.onCreate(savedInstanceState);

        int fui_slide_in_right = R.anim.fui_slide_in_right;
        int fui_slide_out_left = R.anim.fui_slide_out_left;
        overridePendingTransition(fui_slide_in_right,fui_slide_out_left);

        // The search icon starts hidden; onCreateOptionsMenu shows it when no message is selected.
        chatActionBar.hideSearchIcon();
        chatActionBar.getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        // Requires the layout's action bar to be a CustomChatActionBar, or the cast throws
        // ClassCastException.
        CustomChatActionBar customChatActionBar = (CustomChatActionBar)chatActionBar;
        customChatActionBar.setActionListener(this);

        User other = thread.otherUser();
        // Uses the database copy of the other user to read its meta values.
        User usr = other != null ? ChatSDK.db().fetchUserWithEntityID(other.getEntityID()) : null;
        if (usr != null) {
            if (usr.metaValueForKey("isAccountVerified") != null)
            {
                // The badge shows only for the exact string "true"; any other value hides it, and
                // a missing key leaves it unchanged.
                boolean condition = usr.metaValueForKey("isAccountVerified").getStringValue().equals("true");
                customChatActionBar.verified_icon.setVisibility((condition ? View.VISIBLE : View.GONE));
            }
        }

        // Night theme (2) gets a white title; every other mode gets nightColorShadeText4.
        customChatActionBar.titleTextView.setTextColor((themeMode == 2) ? getResources()
                .getColor(R.color.white) : getResources()
                .getColor(R.color.nightColorShadeText4));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (thread != null) {
            // If there is no selection
            if (chatView.getSelectedMessages().isEmpty()) {
                // Show the search
                chatActionBar.showSearchIcon();
                // The add item is inflated only when the current user may add users to this
                // thread.
                if (ChatSDK.thread().canAddUsersToThread(thread)) {
                    getMenuInflater().inflate(R.menu.add_menu, menu);
                    menu.findItem(R.id.action_add).setIcon(Icons.get(this, Icons.choose().add, Icons.shared().actionBarIconColor));
                }
                chatActionBar.showText();

            } else {
                // Otherwise hide the search and show the delete
                chatActionBar.hideSearchIcon();
                getMenuInflater().inflate(R.menu.chat_menu_layout, menu);

                // themeMode 1 passes the nightColorShadeText4 resource id; other modes use the
                // shared action bar icon color.
                int iconColor = (themeMode == 1) ? R.color.nightColorShadeText4 :  Icons.shared().actionBarIconColor;

                IIcon copy = Icons.choose().copy;
                IIcon delete = Icons.choose().delete;
                IIcon forward = Icons.choose().forward;
                IIcon reply = Icons.choose().reply;

                // Each icon is replaced only when the icon set supplies one; otherwise the menu
                // resource's icon stays.
                if (copy != null)
                {
                    menu.findItem(R.id.action_copy).setIcon(Icons.get(this, copy , iconColor));
                }
                if (delete != null)
                {
                    menu.findItem(R.id.action_delete).setIcon(Icons.get(this, delete , iconColor));
                }
                if (forward != null)
                {
                    menu.findItem(R.id.action_forward).setIcon(Icons.get(this, forward , iconColor));
                }
                if (reply != null)
                {
                    menu.findItem(R.id.action_reply).setIcon(Icons.get(this, reply , iconColor));
                }



                // Reply needs exactly one message, so selecting two removes it.
                if (chatView.getSelectedMessages().size() != 1) {
                    menu.removeItem(R.id.action_reply);
                }
                // Check if the current user can write in this chat
                if (!hasVoice(ChatSDK.currentUser())) {

                    // A user without voice keeps only copy.
                    menu.removeItem(R.id.action_reply);
                    menu.removeItem(R.id.action_delete);
                    menu.removeItem(R.id.action_forward);
                }

                // Can the current user delete all the selected messages
                boolean canDelete = true;
                // One message that cannot be deleted removes the item for the whole selection. For
                // example, with three selected and one not deletable, delete is removed.
                for (MessageHolder message : chatView.getSelectedMessages()) {
                    if (!ChatSDK.thread().canDeleteMessage(message.getMessage())) {
                        canDelete = false;
                    }
                }
                if (!canDelete) {
                    menu.removeItem(R.id.action_delete);
                }

                chatActionBar.hideText();
            }
        }

        // Returning true always lets the menu be displayed, even while thread is null.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The checks are independent ifs, and true is returned even for items none of them handle.
        int id = item.getItemId();

        if (id == R.id.action_delete) {
            // Delete the currently selected messages
            List<MessageHolder> holders = chatView.getSelectedMessages();
            // The deletion result is delivered to this activity as the observer, and the selection
            // is cleared right away.
            ChatSDK.thread().deleteMessages(MessageHolder.toMessages(holders)).subscribe(this);
            clearSelection();
        }

        if (id == R.id.action_copy) {
            chatView.copySelectedMessagesText(this, (MessagesListAdapter.Formatter<MessageHolder>) message -> message.message.getText(), false);

            showToast(R.string.copied_to_clipboard);
        }

        if (id == R.id.action_forward) {

            List<MessageHolder> holders = chatView.getSelectedMessages();

            // The result listener is registered under key 998 before the forward screen starts. It
            // ignores other request codes, shows success or the "error-text" extra, and then
            // disposes itself.
            dm.put(998, ActivityResultPushSubjectHolder.shared().subscribe(result -> {
                if (result.requestCode == 998) {
                    if(result.resultCode == Activity.RESULT_OK) {
                        showToast(R.string.success);
                    }
                    else {
                        Intent data = result.data;
                        if (data != null) {
                            showToast(data.getStringExtra("error-text"));
                        }
                    }
                    dm.dispose(Integer.valueOf(998));
                }
            }));

            // Set to false before this screen starts another activity, as is also done for adding
            // users.
            this.removeUserFromChatOnExit = false;
            ChatSDK.ui().startForwardMessageActivityForResult(this, thread, MessageHolder.toMessages(holders), 998);
            clearSelection();
        }

        if (id== R.id.action_reply){
            // Reply the currently selected message.
            if (chatView.getSelectedMessages() != null && chatView.getSelectedMessages().size()!=0){
                // Takes the first selected message; the menu offers reply only when exactly one is
                // selected. The image URL is passed only for image holders.
                MessageHolder message = chatView.getSelectedMessages().get(0);
                String imageUrl = null;
                if (message instanceof ImageMessageHolder)
                    imageUrl = ((ImageMessageHolder)message).getImageUrl();
                showReplyView(message.getUser().getName(), imageUrl, message.getText());
                input.requestFocus();
                showKeyboard();
            }
        }

        if (id== R.id.action_add) {
            this.removeUserFromChatOnExit = false;
            ChatSDK.ui().startAddUsersToThreadActivity(this, thread.getEntityID());
        }

        return true;
    }

    @Override
    public void showOptions () {
        String photoStr = getResources().getString(R.string.image_or_photo);
        // Only a photo-picking option is offered.
        executeChatOption(new MediaChatOption(photoStr, MediaType.choosePhoto()));
    }

    @Override
    public void onClick(Message urlModel) {
        // Messages whose type ordinal is 2 open the image popup; all other types go to
        // MessageCustomizer.
        if (urlModel.getMessageType().ordinal() == 2) {
            hideKeyboard(this);
            String url = urlModel.getImageURL();
            // A URL made only of spaces, for example "  ", counts as empty, so no popup opens.
            if (!url.replace(" ", "").isEmpty()){
                ChatPopupImageView chatPopupImageView = new ChatPopupImageView(this);
                // The popup is full screen and focusable. Dismissing it disposes the image view,
                // and with the transparent background, touching outside closes it.
                final PopupWindow popUp = new PopupWindow(chatPopupImageView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true); // Creation of popup
                popUp.setOnDismissListener(chatPopupImageView::dispose);
                popUp.setContentView(chatPopupImageView);
                popUp.setBackgroundDrawable(new BitmapDrawable());// Popup Transparent
                popUp.setOutsideTouchable(true);
                popUp.setAnimationStyle(R.style.ImagePopupAnimation);
                // The image view receives the dismiss action so it can close its own popup.
                chatPopupImageView.setUrl(this, url, popUp::dismiss);
                popUp.showAtLocation(this.root, Gravity.CENTER, 0, 0);
            }
        } else {
            MessageCustomizer.shared().onClick(this, root, urlModel);
        }
    }
}
