/*
 * Loads contacts for one account in pages of 10 into the inherited items list and sends invites.
 * The view reads its events: shimmer for the first load, loadingEvent for later pages, emptyEvent
 * when the first page is empty, clearSelectionEvent when a new first page replaces the list, and
 * inviteSuccessEvent after an email invite. refresh restarts at offset 0, and the scroll listener
 * from createPagingCallback asks for the next page while emptyFlag is false. inviteContacts
 * uploads fetched people as form data and, on success, restarts loading from offset 0.
 */
package app.veldarex.ui.invites.contacts;

import androidx.databinding.ObservableBoolean;

import app.veldarex.base.EventViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.Contacts;
import app.veldarex.data.models.UserContacts;
import app.veldarex.data.models.graphql.InviteUsersByEmail;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.ScrollListener;

import com.google.api.services.people.v1.model.Person;

import com.remush.R;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

public class ContactsViewModel extends EventViewModel<Contacts> {

    @Inject
    AppPreferences apiClient;

    private final CachingDataSource dataSource;
    /**
     * Created by createPagingCallback; loadContacts calls setLoaded on it, so it must exist before
     * the first load returns.
     */
    private ScrollListener pagingCallback;

    private SingleLiveEvent<Boolean> inviteSuccessEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * Offset of the next page: raised by pageSize after each successful page and reset to 0 by
     * refresh and after an upload.
     */
    private int offset = 0;
    private int pageSize = 10;
    public final ObservableBoolean emptyFlag = new ObservableBoolean(false);
    private SingleLiveEvent<Boolean> emptyEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> clearSelectionEvent = new SingleLiveEvent<>();

    // should load from this account
    private String accountName = "";

    @Inject
    public ContactsViewModel(CachingDataSource repository) {
        this.dataSource = repository;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() { return loadingEvent;}

    public ScrollListener getPagingCallback(){
        return pagingCallback;
    }

    public void refresh() {
        // The shimmer is posted before the reset so it covers the list while its items are
        // replaced.
        shimmerEvent.postValue(true);
        offset = 0;
        loadContacts();
    }

    public void createPagingCallback(){
        pagingCallback = new ScrollListener() {
            @Override
            public void onLoadMore(int lastVisibleItem) {
                if (!emptyFlag.get()) {
                    loadContacts();
                }
            }
        };
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void inviteContacts(List<Person> googleContacts, final List<Person> otherContacts, final String inviterEmail, final String loginType) {
        // The shimmer stays on through the upload and the reload that follows; loadContacts or the
        // error callback hides it.
        shimmerEvent.postValue(true);

        JSONObject contactsJson = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            // new JSONObject(Object) builds the object from the bean's public getters, so each
            // Person becomes a JSON object of its fields.
            for (Person contact : googleContacts)
                jsonArray.put(new JSONObject(contact));
            contactsJson.put("contacts", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject otherContactsJson= new JSONObject();
        try {
            JSONArray jsonArray =new JSONArray();
            for (Person contact : otherContacts)
                jsonArray.put(new JSONObject(contact));
            otherContactsJson.put("otherContacts", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // All five parts are plain strings typed multipart/form-data: both JSON documents, the
        // provider, the provider email and the fixed type "email".
        RequestBody contactsBody = RequestBody.create(MediaType.parse("multipart/form-data"), contactsJson.toString());
        RequestBody otherContactsBody = RequestBody.create(MediaType.parse("multipart/form-data"), otherContactsJson.toString());
        RequestBody provider = RequestBody.create(MediaType.parse("multipart/form-data"), loginType);
        RequestBody providerEmail = RequestBody.create(MediaType.parse("multipart/form-data"), inviterEmail);
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "email");

        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("contacts", contactsBody);
        map.put("otherContacts", otherContactsBody);
        map.put("providerEmail", providerEmail);
        map.put("provider", provider);
        map.put("type", type);

        DataSource.Callback<Boolean> callback = new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean items) {
                // A successful upload means the server now has contacts, so loading restarts from
                // the first page.
                offset = 0;
                loadContacts();
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                if (shimmerEvent.getValue()) {
                    shimmerEvent.postValue(false);
                }
            }
        };

        dataSource.uploadFormData(callback, apiClient.getAuthentication(), map);
    }

    public void inviteByEmail(String[] emails) {
        DataSource.Callback<InviteUsersByEmail> callback = new DataSource.Callback<InviteUsersByEmail>() {
            @Override
            public void onTasksLoaded(InviteUsersByEmail items) {
                // The fragment reacts by clearing the adapter selection and re-enabling the invite
                // button.
                inviteSuccessEvent.setValue(true);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
            }
        };

        dataSource.inviteUsersByEmail(callback, apiClient.getAuthentication(), Methods.inviteUsersByEmail(emails));
    }

    @Override
    public void initErrorViewModel(boolean isViewFillHorizontal, boolean inDialog) {
        // Title, hidden image, and button size and background are fixed; only fill and compact
        // mode come from the caller.
        emptyErrorViewModel.setTitle("There are no contacts associated with this email");
        emptyErrorViewModel.setImageVisible(false);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setFillHorizontal(isViewFillHorizontal);
        emptyErrorViewModel.setCompactMode(inDialog);
        emptyErrorViewModel.setButtonBackground(R.drawable.primary_rounded_corners);
        emptyErrorViewModel.setButtonWidth(R.dimen.error_btn_width);
        emptyErrorViewModel.setButtonHeight(R.dimen.error_btn_height);
    }

    public void loadContacts() {
        // Only later pages show the progress bar; the first page is covered by the shimmer posted
        // by refresh or inviteContacts.
        if (offset != 0) {
            loadingEvent.setValue(true);
        }
        DataSource.SingleItemCallback<UserContacts> singleItemCallback = new DataSource.SingleItemCallback<UserContacts>() {
            @Override
            public void onItemLoaded(UserContacts items) {
                loadingEvent.setValue(false);
            }

            @Override
            public void onTasksLoaded(UserContacts userContacts) {

                // An empty page sets emptyFlag, which stops paging until a page with contacts
                // arrives again.
                emptyFlag.set(userContacts.getContacts().size() == 0);

                loadingEvent.setValue(false);

                // if offset is 0 and returned list is 0 size, need empty view
                if (offset == 0) {
                    // A first page replaces the list rather than appending to it.
                    items.clear();
                    if (userContacts.getContacts().size() == 0) {
                        // An empty first page posts emptyEvent instead of hiding the shimmer; the
                        // fragment answers by fetching contacts to upload.
                        emptyEvent.postValue(true);
                    } else {
                        shimmerEvent.postValue(false);
                    }

                    if (userContacts.getContacts().size() > 0) {
                        // Selected positions belong to the old list, so observers are told to drop
                        // them.
                        clearSelectionEvent.emitNull();
                    }
                }

                // From offset 0 the first page covers items 0 to 9 and offset becomes 10, so the
                // next scroll asks from 10. The offset also moves on an empty page, where
                // emptyFlag stops further loads.
                offset += pageSize;
                items.addAll(userContacts.getContacts());
                // setLoaded is called on both the success and the error path.
                pagingCallback.setLoaded();
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                loadingEvent.setValue(false);
                shimmerEvent.postValue(false);
                pagingCallback.setLoaded();
            }
        };
        // Asks for 10 contacts of type "google" for accountName, starting at the current offset;
        // the 10 matches pageSize.
        dataSource.syncContacts(singleItemCallback, apiClient.getAuthentication(), Methods.getContacts(10, offset, "google", accountName));
    }

    public SingleLiveEvent<Void> getClearSelectionEvent() { return clearSelectionEvent; }
    public SingleLiveEvent<Boolean> getInviteSuccessEvent() { return inviteSuccessEvent; }
    public SingleLiveEvent<Boolean> getEmptyEvent() { return emptyEvent; }
}
