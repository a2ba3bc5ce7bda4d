/*
 * Backs the profile-edit screens by keeping the User being edited and the three social link URLs,
 * and turning each edit into an updateProfile request, an avatar upload or a username lookup on
 * the caching data source. Every repository call passes the saved authentication from
 * AppPreferences. Results come back through callbacks that update local state and publish
 * SingleLiveEvents: usernameExists for lookups, updateSuccess when a social-link save fails, and
 * avatarLoading around uploads. getMaxLength reads the type stored by setType, so setType must be
 * called before any length check. Toasts use the Context or Activity the caller passes in.
 */
package app.veldarex.ui.profile.editprofile;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.veldarex.base.ObservableViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.SocialProfiles;
import app.veldarex.data.models.UpdatedProfileFields;
import app.veldarex.data.models.User;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.views.collection.CollectionView;

import com.google.gson.JsonObject;
import com.remush.R;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Holds edit state for the profile screens. The local user's social links are updated before each
 * request; its other profile fields and saved preferences change only on success.
 */
public class EditProfileViewModel extends ObservableViewModel {
    /**
     * Carries the lookup answer: true means the name is taken, false that it is free.
     */
    private final SingleLiveEvent<Boolean> usernameExists = new SingleLiveEvent<>();
    final CachingDataSource repository;
    AppPreferences prefs;

    /**
     * The instance getUser returns; successful edits are written into this same object, so screens
     * holding it see them.
     */
    User user = new User();

    /**
     * Returned by getFinishedEvent; the input fragment closes itself when it fires.
     */
    SingleLiveEvent<Void> finishedEvent = new SingleLiveEvent<>();
    /**
     * Emits true when a social-link save fails, and the input fragment then re-enables its Save
     * button.
     */
    SingleLiveEvent<Boolean> updateSuccess = new SingleLiveEvent<>();

    /**
     * True from the start of an upload until the upload callback answers, whether it succeeds or
     * fails.
     */
    protected SingleLiveEvent<Boolean> avatarLoading = new SingleLiveEvent<>();

    /**
     * Field code set by the input fragment: 1 username, 2 display name, 3 caption, 4 to 6 social
     * links.
     */
    private int type;

    /**
     * Whether the input fragment's keyboard is up, set by its show and hide helpers.
     */
    public boolean editing = false;

    /**
     * Current Instagram link, resent unchanged whenever another platform's link is saved.
     */
    public String instagramUrl="";

    public String twitterUrl="";

    public String youtubeUrl="";

    @Inject
    EditProfileViewModel(CachingDataSource repository, AppPreferences prefs) {
        this.repository = repository;
        this.prefs = prefs;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public void removeAvatar() {
        // Clears the in-memory avatar only when the server returns true; errors are ignored and
        // saved preferences are not touched.
        repository.removeAvatar(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean data) {
                if( data ) {
                    user.setAvatar(null);
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {

            }
        }, prefs.getAuthentication());
    }

    public SingleLiveEvent<Void> getFinishedEvent() {
        return finishedEvent;
    }

    /**
     * Must be called before getMaxLength, which reads this value.
     */
    public void setType(int type) {
        this.type=type;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    /**
     * Also called by syncSocialProfiles with the server's value, so the bound layout redraws after
     * a save.
     */
    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
        // data-binding property id
        notifyPropertyChanged(83);
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
        // data-binding property id
        notifyPropertyChanged(90);
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
        // data-binding property id
        notifyPropertyChanged(98);
    }

    public void uploadAvatar(String path, Context ctx) {
        // Set before the request is built so observers can show progress at once.
        avatarLoading.setValue(true);

        File file = new File(path);
        // The file goes out as a part named "file" under its own name, together with a "usage"
        // field whose body is "avatar".
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "avatar");

        HashMap<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("usage", requestBody);

        uploadAvatarPart(part, requestBodyMap, ctx);
    }

    /**
     * Sends only the caption variable; on failure onRetry does nothing, so the local user and
     * saved profile keep the old caption.
     */
    public void updateCaption(String newName) {
        repository.updateProfile(new DataSource.ErrorCallback<UpdatedProfileFields>() {
            @Override
            public void onTasksLoaded(UpdatedProfileFields data) {
                EditProfileViewModel.this.user.setCaption(newName);
                // Edits the saved profile as well as the in-memory user, so both change only
                // after the server accepts the edit.
                User user = prefs.getProfile();
                user.setCaption(newName);
                prefs.saveUser(user);
            }

            @Override
            public void onRetry(ApiMethod method, ApiResultCode resultCode, int failedAttempts) {

            }
        }, prefs.getAuthentication(), new QueryContainerBuilder()
                .putVariable("caption", newName)
                .setOperationName("updateProfile")
        );
    }

    /**
     * On success the image is stored on the user and in preferences; on failure only a toast is
     * shown; avatarLoading ends false either way.
     */
    public void uploadAvatarPart(MultipartBody.Part part, Map<String, RequestBody> requestBody, Context ctx) {
        repository.uploadImagePart(new DataSource.UploadCallback<Image>() {
            @Override
            public void onTasksLoaded(Image data) {
                // Keeps only the text after the last slash, for example "users/42/a.png" becomes
                // "a.png"; keys without a slash and null keys stay as they are.
                if (data.key != null && data.key.contains("/")) {
                    data.key = data.key.substring(data.key.lastIndexOf("/") + 1);
                }
                user.setAvatar(data);
                prefs.saveProfilePic(data);
                avatarLoading.setValue(false);
                Toast.makeText(ctx, R.string.text_your_profile_avatar_changed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorResponse, ResponseBody errorBody) {
                Log.d("TAG", "onError: "+errorBody);
                avatarLoading.setValue(false);
                Toast.makeText(ctx, R.string.text_your_profile_avatar_change_failed, Toast.LENGTH_SHORT).show();
            }
        }, prefs.getAuthentication(), part, requestBody);

    }

    public User getUser() {
        return user;
    }

    public Integer getMaxLength(){
        // 25 for username and display name, 140 for caption and links; any other type gives null,
        // which throws if a caller unboxes it.
        return switch (type) {
            case 1, 2 -> 25;
            case 3, 4, 5, 6 -> 140;
            default -> null;
        };
    }

    public SingleLiveEvent<Boolean> getUpdateSuccess() {
        return updateSuccess;
    }

    public SingleLiveEvent<Boolean> getAvatarLoading() {
        return avatarLoading;
    }

    public void saveSocialLinks(String url, String platformName, CollectionView callback, Activity context) {
        // Builds all three entries on every save: the named platform gets url and the other two
        // keep their stored values. Example: saving "twitter" with "x" sends instagramUrl, "x" and
        // youtubeUrl; any other platformName leaves all three objects without properties.
        List socialProfiles = new ArrayList<>();
        JsonObject instagramProfile = new JsonObject();
        JsonObject twitterProfile = new JsonObject();
        JsonObject youtubeProfile = new JsonObject();
        switch(platformName){
            case "instagram":
                instagramProfile.addProperty("type","instagram");
                instagramProfile.addProperty("url",url);
                twitterProfile.addProperty("type","twitter");
                twitterProfile.addProperty("url", twitterUrl);
                youtubeProfile.addProperty("type","youtube");
                youtubeProfile.addProperty("url", youtubeUrl);
                break;
            case "twitter":
                instagramProfile.addProperty("type","instagram");
                instagramProfile.addProperty("url",instagramUrl);
                twitterProfile.addProperty("type","twitter");
                twitterProfile.addProperty("url", url);
                youtubeProfile.addProperty("type","youtube");
                youtubeProfile.addProperty("url", youtubeUrl);
                break;
            case "youtube":
                instagramProfile.addProperty("type","instagram");
                instagramProfile.addProperty("url",instagramUrl);
                twitterProfile.addProperty("type","twitter");
                twitterProfile.addProperty("url", twitterUrl);
                youtubeProfile.addProperty("type","youtube");
                youtubeProfile.addProperty("url", url);
                break;
        }
        // The list has three entries, one per platform.
        socialProfiles.add(instagramProfile);
        socialProfiles.add(twitterProfile);
        socialProfiles.add(youtubeProfile);
        user.setSocialProfiles(socialProfiles);
        repository.updateProfile(new DataSource.ErrorCallback<UpdatedProfileFields>() {
            @Override
            public void onTasksLoaded(UpdatedProfileFields data) {
                System.out.println(data);
                // The stored URLs are replaced by what the server returns, not by the value that
                // was sent.
                if( data != null && data.getSocialProfiles() != null ) {
                    syncSocialProfiles(data.getSocialProfiles());
                }
                // The screen is closed and the toast shown only when a callback was passed.
                if( callback != null ) {
                    callback.close();
                    Toast.makeText(context,R.string.social_links_update_successful,Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onRetry(ApiMethod method, ApiResultCode resultCode, int failedAttempts) {
                // Signals failure to the fragment, which re-enables Save.
                updateSuccess.setValue(true);
                Toast.makeText(context,R.string.exception_social_links_update,Toast.LENGTH_LONG).show();
            }
        }, prefs.getAuthentication(), new QueryContainerBuilder()
                .putVariable("socialProfiles",socialProfiles)
                .setOperationName("updateProfile"));
    }

    /**
     * Same pattern as updateCaption for the displayName variable: both copies of the user change
     * only after success.
     */
    public void updateDisplayName(String displayName) {
        repository.updateProfile(new DataSource.ErrorCallback<UpdatedProfileFields>() {
            @Override
            public void onTasksLoaded(UpdatedProfileFields data) {
                EditProfileViewModel.this.user.setDisplayName(displayName);
                // The saved profile is read fresh, edited and written back, so other saved fields
                // are kept.
                User user = prefs.getProfile();
                user.setDisplayName(displayName);
                prefs.saveUser(user);
            }

            @Override
            public void onRetry(ApiMethod method, ApiResultCode resultCode, int failedAttempts) {

            }
        }, prefs.getAuthentication(), new QueryContainerBuilder()
                .putVariable("displayName", displayName)
                .setOperationName("updateProfile")
        );
    }

    /**
     * Follows updateDisplayName for the username variable and, on success, also sets the new name
     * on the authentication object from preferences.
     */
    public void updateUsername(String newName) {
        repository.updateProfile(new DataSource.ErrorCallback<UpdatedProfileFields>() {
            @Override
            public void onTasksLoaded(UpdatedProfileFields data) {
                EditProfileViewModel.this.user.setUsername(newName);
                User user = prefs.getProfile();
                user.setUsername(newName);
                prefs.saveUser(user);
                prefs.getAuthentication().setUsername(newName);
            }

            @Override
            public void onRetry(ApiMethod method, ApiResultCode resultCode, int failedAttempts) {

            }
        }, prefs.getAuthentication(), new QueryContainerBuilder()
                .putVariable("username", newName)
                .setOperationName("updateProfile")
        );
    }

    public SingleLiveEvent<Boolean> getIsUsernameExists() {
        return usernameExists;
    }

    /**
     * Posts the server's Boolean to usernameExists; on error only a toast is shown and nothing is
     * posted, so the fragment's label stays hidden.
     */
    public void isUsernameValid(String name, Activity context) {
        repository.checkUsernameExists(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean data) {
                usernameExists.setValue(data);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                Toast.makeText(context,R.string.username_error_msg,Toast.LENGTH_LONG).show();
            }
        }, prefs.getAuthentication(), Methods.usernameExists(name));
    }

    /**
     * Updates each stored URL from the server's list through the notifying setters; unknown types
     * are skipped, and if a type repeats, the later entry wins.
     */
    private void syncSocialProfiles(List<SocialProfiles> data) {

        for( int i=0;i<data.size();i++ ) {
            switch( data.get(i).type ) {
                case "instagram":
                    setInstagramUrl(data.get(i).url);
                    break;
                case "twitter":
                    setTwitterUrl(data.get(i).url);
                    break;
                case "youtube":
                    setYoutubeUrl(data.get(i).url);
                    break;
            }
        }
    }


    /** The names the social-links layout binds. */
    public String getInstagram() {
        return getInstagramUrl();
    }

    public String getTwitter() {
        return getTwitterUrl();
    }

    public String getYoutube() {
        return getYoutubeUrl();
    }
}
