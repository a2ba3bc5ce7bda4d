/*
 * Shared view-model state for list screens: observable item lists and flags for data binding,
 * one-shot events for shimmer, empty screens and token expiry, and snackbar messages. The init
 * methods fill the injected emptyErrorViewModel with a fixed error-screen layout, and
 * showApiSnackBar turns an ApiResultCode into either a token-expiry event or a snackbar message.
 * BaseViewModelFragment observes the snackbar and token-expiry events, so they reach the screen
 * only when the view model is hosted by such a fragment.
 */
package app.veldarex.base;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;

import app.veldarex.error.ApiResultCode;
import app.veldarex.data.models.Profile;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import com.remush.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class BaseViewModel<T> extends ViewModel implements ListViewModel<T> {
    /**
     * Observable lists, so bound adapters update on each add or remove without a manual notify.
     */
    protected ObservableList<T> items = new ObservableArrayList<>();
    protected ObservableList<T> likesItems = new ObservableArrayList<>();
    protected final ObservableBoolean loading = new ObservableBoolean(false);
    protected SingleLiveEvent<Boolean> shimmerEvent = new SingleLiveEvent<>();
    protected final ObservableBoolean isEmpty = new ObservableBoolean(false);
    protected SingleLiveEvent<EmptyViewModel> emptyScreenEvent = new SingleLiveEvent<>();
    /**
     * Fired only by showApiSnackBar on ACCESS_TOKEN_NOT_FOUND; the hosting BaseViewModelFragment
     * reacts by clearing preferences and opening the login screen.
     */
    protected SingleLiveEvent<Void> tokenExpireEvent = new SingleLiveEvent<>();
    /**
     * Static, so one list is shared by every instance of every subclass for the life of the
     * process rather than per screen.
     */
    public static ArrayList<Profile> followProfiles = new ArrayList<>();
    /**
     * Package-private so BaseViewModelFragment can observe these two directly; the Integer one
     * carries a string resource id, the String one raw text.
     */
    IntegerLiveEvent snackbarResMessage = new IntegerLiveEvent();
    StringLiveEvent snackbarMessage = new StringLiveEvent();
    /**
     * Set by field injection (see BaseViewModelInjector), so these stay null until injection has
     * run; the init methods below dereference emptyErrorViewModel.
     */
    @Inject
    protected EmptyViewModel emptyErrorViewModel;
    @Inject
    protected EmptyViewModel emptyViewModel;
    @Inject
    protected AppPreferences appPref;

    public AppPreferences getAppPref() {
        return this.appPref;
    }

    public EmptyViewModel getEmptyErrorViewModel() {
        return this.emptyErrorViewModel;
    }

    public SingleLiveEvent<EmptyViewModel> getEmptyScreenEvent() {
        return this.emptyScreenEvent;
    }

    public EmptyViewModel getEmptyViewModel() {
        return this.emptyViewModel;
    }

    public ObservableBoolean getIsEmpty() {
        return this.isEmpty;
    }

    public ObservableList<T> getItems() {
        return this.items;
    }

    public ObservableList<T> getLikesItems() {
        return this.likesItems;
    }

    public ObservableBoolean getLoading() {
        return this.loading;
    }

    public SingleLiveEvent<Boolean> getShimmerEvent() {
        return this.shimmerEvent;
    }

    public StringLiveEvent getSnackbarMessage() {
        return this.snackbarMessage;
    }

    public IntegerLiveEvent getSnackbarResMessage() {
        return this.snackbarResMessage;
    }

    public SingleLiveEvent<Void> getTokenExpireEvent() {
        return this.tokenExpireEvent;
    }

    /**
     * Configures the generic error screen: error image, failure description and a retry button on
     * the color_2 background, with the title hidden and fixed image and button sizes. Every init
     * method overwrites the same emptyErrorViewModel, so the last call wins.
     */
    public void initErrorViewModel(boolean fillHorizontal, boolean compactMode) {
        this.emptyErrorViewModel.setImage(R.drawable.ic_app_error);
        this.emptyErrorViewModel.setTitle(R.string.text_app_error);
        this.emptyErrorViewModel.setDescription(R.string.text_retry);
        this.emptyErrorViewModel.setButtonText(R.string.action_retry);
        this.emptyErrorViewModel.setImageVisible(true);
        this.emptyErrorViewModel.setDescriptionVisible(true);
        this.emptyErrorViewModel.setLoading(true);
        this.emptyErrorViewModel.setShowButton(true);
        this.emptyErrorViewModel.setImageWidth(R.dimen.error_image_width);
        this.emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
        this.emptyErrorViewModel.setTitleVisible(false);
        this.emptyErrorViewModel.setFillHorizontal(fillHorizontal);
        this.emptyErrorViewModel.setCompactMode(compactMode);
        this.emptyErrorViewModel.setBackgroundColor(R.color.color_2);
        this.emptyErrorViewModel.setButtonBackground(R.drawable.intro_bg_rounded_corners);
        this.emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
        this.emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);
    }

    /**
     * Same layout as the two-argument form, but the caller picks the title, description and button
     * texts by resource id; because titleVisible is set false, only the description and button
     * text show.
     */
    public void initErrorViewModel(boolean fillHorizontal, boolean compactMode, int buttonTextRes, int titleRes, int descriptionRes) {
        this.emptyErrorViewModel.setImage(R.drawable.ic_app_error);
        this.emptyErrorViewModel.setTitle(titleRes);
        this.emptyErrorViewModel.setDescription(descriptionRes);
        this.emptyErrorViewModel.setButtonText(buttonTextRes);
        this.emptyErrorViewModel.setShowButton(true);
        this.emptyErrorViewModel.setImageVisible(true);
        this.emptyErrorViewModel.setDescriptionVisible(true);
        this.emptyErrorViewModel.setLoading(true);
        this.emptyErrorViewModel.setImageWidth(R.dimen.error_image_width);
        this.emptyErrorViewModel.setImageHeight(R.dimen.error_image_height);
        this.emptyErrorViewModel.setTitleVisible(false);
        this.emptyErrorViewModel.setFillHorizontal(fillHorizontal);
        this.emptyErrorViewModel.setCompactMode(compactMode);
        this.emptyErrorViewModel.setBackgroundColor(R.color.color_2);
        this.emptyErrorViewModel.setButtonBackground(R.drawable.intro_bg_rounded_corners);
        this.emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
        this.emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);
    }

    /**
     * Configures an offline screen: an 80dp wifi-off image, the no-internet title, no button and a
     * white background. The description is not set here, so it keeps whatever an earlier init call
     * left in emptyErrorViewModel.
     */
    public void initNoInternetErrorViewModel(boolean fillHorizontal, boolean compactMode) {
        this.emptyErrorViewModel.setImage(R.drawable.ic_signal_wifi_off_24px);
        this.emptyErrorViewModel.setTitle(R.string.text_no_internet);
        this.emptyErrorViewModel.setButtonText(R.string.action_retry);
        this.emptyErrorViewModel.setImageVisible(true);
        this.emptyErrorViewModel.setDescriptionVisible(true);
        this.emptyErrorViewModel.setLoading(true);
        this.emptyErrorViewModel.setShowButton(false);
        this.emptyErrorViewModel.setImageWidth(R.dimen.dp80);
        this.emptyErrorViewModel.setImageHeight(R.dimen.dp80);
        this.emptyErrorViewModel.setTitleVisible(false);
        this.emptyErrorViewModel.setFillHorizontal(fillHorizontal);
        this.emptyErrorViewModel.setCompactMode(compactMode);
        this.emptyErrorViewModel.setBackgroundColor(R.color.white);
        this.emptyErrorViewModel.setButtonBackground(R.drawable.ic_container_with_ripple);
        this.emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
        this.emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);
    }

    /**
     * Protected, so only subclasses flip the empty-state flag that views read through getIsEmpty.
     */
    protected void setIsEmpty(boolean empty) {
        this.isEmpty.set(empty);
    }

    /**
     * Maps a result code to feedback: ACCESS_TOKEN_NOT_FOUND emits tokenExpireEvent and shows
     * nothing; API_ERROR shows the caller's errorRes; NETWORK_ERROR shows network_failure_text;
     * any other code shows text_failure_message. For example, (NETWORK_ERROR, R.string.x) ignores
     * R.string.x and sends network_failure_text.
     */
    public void showApiSnackBar(ApiResultCode apiResultCode, int errorRes) {
        if (apiResultCode == ApiResultCode.ACCESS_TOKEN_NOT_FOUND) {
            this.tokenExpireEvent.emitNull();
        } else {
            showSnackbarMessage(apiResultCode == ApiResultCode.API_ERROR ? Integer.valueOf(errorRes) : Integer.valueOf(apiResultCode == ApiResultCode.NETWORK_ERROR ? R.string.network_failure_text : R.string.text_failure_message));
        }
    }

    /**
     * Same mapping, except that API_ERROR shows the server's errorString as raw text through
     * snackbarMessage instead of a resource id.
     */
    public void showApiSnackBar(ApiResultCode apiResultCode, String errorString) {
        if (apiResultCode == ApiResultCode.ACCESS_TOKEN_NOT_FOUND) {
            this.tokenExpireEvent.emitNull();
        } else if (apiResultCode == ApiResultCode.API_ERROR) {
            showSnackbarMessage(errorString);
        } else {
            showSnackbarMessage(Integer.valueOf(apiResultCode == ApiResultCode.NETWORK_ERROR ? R.string.network_failure_text : R.string.text_failure_message));
        }
    }

    /**
     * Resource-id messages and text messages travel on separate events, so the fragment has to
     * observe both.
     */
    public void showSnackbarMessage(Integer messageRes) {
        this.snackbarResMessage.setValue(messageRes);
    }

    public void showSnackbarMessage(String message) {
        this.snackbarMessage.setValue(message);
    }
}
