/*
 * Persists app and user settings in one SharedPreferences store, with one key per value and lists
 * and model objects kept as Gson JSON strings. Most writes use apply, which is asynchronous;
 * getUniqueId and clearAll use commit, which writes synchronously. The Authentication passed to
 * the constructor is shared state: saveAuthentication falls back to its fields for values the
 * incoming object lacks, and getAuthentication overwrites its fields from the store and returns
 * that same instance. getUser rebuilds a User from individual keys, while saveProfile and
 * getProfile keep a whole User as JSON under a separate key.
 */
package app.veldarex.repository;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.Configuration;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.User;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.UUID;

public class AppPreferences {

    private static final String PREF_CITY = "city";
    private static final String PREF_STATE = "state";
    private static final String PREF_COUNTRY = "country";
    private static final String PREF_LANGUAGE = "languagePref";

    private static final String PERF_APP_VISIT_DAYS_COUNT = "PERF_APP_VISIT_DAYS_COUNT";
    private static final String PERF_APP_VISIT_LAST_VISIT_DAY = "PERF_APP_VISIT_LAST_VISIT_DAY";
    private static final String PERF_APP_VISIT_LAST_VISIT_YEAR = "PERF_APP_VISIT_LAST_VISIT_YEAR";
    private static final String PREF_AUTO_SAVE = "PREF_AUTO_SAVE";
    /**
     * Static cache shared by every instance in the process. Once loaded it is not read from the
     * store again, so clearAll removes the stored copy but this value stays in memory.
     */
    private static String uniqueId = null;
    private static final String PREF_DISPLAY_CONFIG = "PREF_DISPLAY_CONFIG";
    private static final String PREF_DISPLAY_HEIGHT = "PREF_DISPLAY_HEIGHT";
    private static final String PREF_DISPLAY_WIDTH = "PREF_DISPLAY_WIDTH";
    private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
    private static final String PREF_USER_NAME = "user_displayname";
    private static final String PREF_USERNAME = "user_username";
    private static final String PREF_USER_EMAIL = "user_email";
    private static final String PREF_USER_CAPTION = "user_caption";
    private static final String PREF_USER_TYPE = "pref_user_type";
    private static final String PREF_USER_FOLLOWER_COUNT = "user_follower_count";
    private static final String PREF_USER_FOLLOWING_COUNT = "user_following_count";
    private static final String PREF_TOP3_TAGS = "top3TagsList";
    private static final String PREF_PROFILEPIC_KEY = "user_profilepic";
    private static final String PREF_PROFILEPIC_BASEURL = "user_profilepic_baseurl";
    private static final String PREF_BANNERPIC_KEY = "user_bannerpic";
    private static final String PREF_AUTH_TOKEN = "auth_token";
    private static final String PREF_TOKEN_EXPIRY = "auth_token_expiry";
    private static final String PREF_USER_PROFILE = "profile";

    private static final String PREF_USER_ID = "user_id";
    private static final String PREF_USER_PHONE = "pref_user_phone";
    private static final String PREF_USER_VERIFIED_DATE = "user_verified_date";
    private static final String PREF_USER_CRETED_DATE = "user_created_date";
    private static final String PREF_INTERCOM_HASH = "intercom_hash";
    private static final String PREF_UPLOAD_DELETED_VID_LIST = "uploadDeletedVidList";
    private static final String PREF_USER_SIGNATURE = "pref_user_signature";
    private static final String PREF_VISIT_BADGE_AWARDED = "PERF_APP_VISIT_BADGE_AWARDED";
    private static final String PREF_VIDEO_LAYOUT_GRID = "isVideoLayoutGrid";
    private static final String PREF_FLAT_NAV_BAR = "isFlatNavBar";
    private static final String PREF_SHOW_DOUBLE_TAP_DEMO = "showDoubleTapDemo";
    private static final String PREF_SHOW_DEMO = "showDemo";
    private static final String invitePopUpShowed = "invitePopUpShowed";
    private static final String invitesDynamicLink = "invitesDynamicLink";
    private static final String sessionId = "sessionId";
    private static final String hasUserInvited = "hasUserInvited";
    private static final String rewardAdUnit = "rewardAdUnit";
    private static final String interstitialAdUnit = "interstitialAdUnit";
    private static final String showAds = "showAds";

    /**
     * Shared with callers: getAuthentication mutates and returns this object rather than a new
     * one.
     */
    Authentication authentication;
    private final SharedPreferences prefs;
    private Gson gson = new Gson();

    public AppPreferences(SharedPreferences prefs, Authentication authentication) {
        this.prefs = prefs;
        this.authentication = authentication;
    }

    /**
     * Checks the in-memory cache first, then the store. If neither has a value, it generates a
     * random UUID and commits it synchronously, so the value is on disk before it is returned and
     * later process starts reuse it.
     */
    public String getUniqueId() {
        if (uniqueId == null) {
            uniqueId = prefs.getString( PREF_UNIQUE_ID, null );
            if (uniqueId == null) {
                uniqueId = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString( PREF_UNIQUE_ID, uniqueId );
                editor.commit();
            }
        }
        return uniqueId;
    }

    public void setVisitCount(int count) {
        prefs.edit().putInt( PERF_APP_VISIT_DAYS_COUNT, count ).apply();
    }

    /**
     * Stored as a long; getInvitePopUpShown reads it back with 0 as the default.
     */
    public void setInvitePopUpShown(long count) {
        prefs.edit().putLong( invitePopUpShowed, count ).apply();
    }

    /**
     * For email, username, verified and created dates, user id and user type, a null field in auth
     * falls back to the shared authentication's value. The token, expiry and hash are written as
     * given, and a null passed to putString removes that key.
     */
    public void saveAuthentication(Authentication auth) {
        SharedPreferences.Editor editor = prefs.edit().putString( PREF_AUTH_TOKEN, auth.accessToken );
        editor.putLong( PREF_TOKEN_EXPIRY, auth.getTokenExpiry() );
        editor.putString( PREF_USER_EMAIL, auth.email != null ? auth.email : authentication.email );
        String userName = auth.username != null ? auth.username : authentication.username;
        editor.putString( PREF_USERNAME, userName );
        editor.putString( PREF_INTERCOM_HASH, auth.intercomUserHash );
        editor.putString( PREF_USER_VERIFIED_DATE, auth.getVerifiedAt() != null ? auth.getVerifiedAt() : authentication.getVerifiedAt() );
        editor.putString( PREF_USER_CRETED_DATE, auth.getCreatedAt() != null ? auth.getCreatedAt() : authentication.getCreatedAt() );
        editor.putString( PREF_USER_ID, auth.getUserId() != null ? auth.getUserId() : authentication.getUserId() );
        String str = auth.getUserType() != null ? auth.getUserType() : authentication.getUserType();
        // The user type is stored under the user-type key, which getUser and getAuthentication
        // both read back.
        editor.putString( PREF_USER_TYPE, str ).apply();
        // A null token also clears the user keys through saveUser(null), and those removals follow
        // the edit above. For example, auth with a null token and username "a" first stores "a",
        // then the username and email keys are removed.
        if (auth.accessToken == null) {
            saveUser( null );
        }
    }

    /**
     * Serialized with a fresh Gson instance; getDisplayConfig reads it back.
     */
    public void saveDisplayConfig(Configuration displayConfig) {
        prefs.edit().putString( PREF_DISPLAY_CONFIG, new Gson().toJson( displayConfig ) ).apply();
    }

    /**
     * Stores only the image key, not its base URL; profilePicModel must be non-null.
     */
    public void saveProfilePic(Image profilePicModel) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString( PREF_PROFILEPIC_KEY, profilePicModel.key );
        editor.apply();
    }

    public void saveProfile(User User) {
        prefs.edit().putString( PREF_USER_PROFILE, gson.toJson( User ) ).apply();
    }

    public void setCity(String city) {
        prefs.edit().putString( PREF_CITY, city ).apply();
    }

    public void setTopTags(List<String> categoryKeysList) {
        prefs.edit().putString( PREF_TOP3_TAGS, gson.toJson( categoryKeysList ) ).apply();
    }

    public void setAutoSave(boolean set) {
        prefs.edit().putBoolean( PREF_AUTO_SAVE, set ).apply();
    }

    /**
     * Commits synchronously and removes every key, including the unique id, the language
     * preference and the auth token.
     */
    public void clearAll() {
        prefs.edit().clear().commit();
    }

    public void setDisplayHeight(int height) {
        prefs.edit().putInt( PREF_DISPLAY_HEIGHT, height ).apply();
    }

    /**
     * A null user removes six display keys but leaves the counts, user type, user id and avatar
     * base URL in place. For a non-null user, the string fields are written directly, so null
     * fields remove their keys, while the counts and avatar values are written only when present
     * and otherwise keep their old values.
     */
    public void saveUser(User user) {
        if (user == null) {
            prefs.edit()
                    .remove( PREF_USER_NAME )
                    .remove( PREF_PROFILEPIC_KEY )
                    .remove( PREF_BANNERPIC_KEY )
                    .remove( PREF_USERNAME )
                    .remove( PREF_USER_EMAIL )
                    .remove( PREF_USER_CAPTION )
                    .apply();
        } else {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString( PREF_USER_NAME, user.displayName );
            editor.putString( PREF_USERNAME, user.username );
            editor.putString( PREF_USER_EMAIL, user.email );
            editor.putString( PREF_USER_CAPTION, user.caption );


            // The base URL and key are both taken from user.avatar and are skipped together when
            // it is null.
            Image profilePic = user.avatar;
            if (profilePic != null) {
                editor.putString( PREF_PROFILEPIC_BASEURL, profilePic.baseUrl );
            }
            Integer followingCount = user.followingCount;
            if (followingCount != null) {
                editor.putInt( PREF_USER_FOLLOWING_COUNT, followingCount );
            }
            Integer followersCount = user.followersCount;
            if (followersCount != null) {
                editor.putInt( PREF_USER_FOLLOWER_COUNT, followersCount );
            }
            editor.putString( PREF_USER_TYPE, user.type );

            Image profilePicKey = user.avatar;
            if (profilePicKey != null) {
                editor.putString( PREF_PROFILEPIC_KEY, profilePicKey.key );
            }
            editor.apply();
        }
    }

    public void setCountry(String c) {
        prefs.edit().putString( PREF_COUNTRY, c ).apply();
    }


    public void setUploadDeletedVidList(List<String> uploadDeletedVidList) {
        prefs.edit().putString( PREF_UPLOAD_DELETED_VID_LIST, gson.toJson( uploadDeletedVidList ) ).apply();
    }

    public void setShowDoubleTapDemo(boolean showDemo) {
        prefs.edit().putBoolean( PREF_SHOW_DOUBLE_TAP_DEMO, showDemo ).apply();
    }

    /**
     * Every field is refreshed from the store; tokenExpiry defaults to 0 and the other fields to
     * null when absent. Callers holding an earlier reference to this instance see the new values.
     */
    public Authentication getAuthentication() {
        authentication.accessToken = prefs.getString( PREF_AUTH_TOKEN, null );
        authentication.tokenExpiry = prefs.getLong( PREF_TOKEN_EXPIRY, 0 );
        authentication.email = prefs.getString( PREF_USER_EMAIL, null );
        authentication.username = prefs.getString( PREF_USERNAME, null );
        authentication.intercomUserHash = prefs.getString( PREF_INTERCOM_HASH, null );
        authentication.setCreatedAt( prefs.getString( PREF_USER_CRETED_DATE, null ) );
        authentication.setVerifiedAt( prefs.getString( PREF_USER_VERIFIED_DATE, null ) );
        authentication.userId = prefs.getString( PREF_USER_ID, null );
        authentication.userType = prefs.getString( PREF_USER_TYPE, null );
        return authentication;
    }

    public void setDisplayWidth(int width) {
        prefs.edit().putInt( PREF_DISPLAY_WIDTH, width ).apply();
    }

    public void setInterstitialAdUnit(String s) {
        prefs.edit().putString( interstitialAdUnit, s ).apply();
    }

    public void setHasUserInvited(boolean s) {
        prefs.edit().putBoolean( hasUserInvited, s ).apply();
    }


    public void setLastVisitDay(int day) {
        prefs.edit().putInt( PERF_APP_VISIT_LAST_VISIT_DAY, day ).apply();
    }

    public void setInvitesDynamicLink(String d) {
        prefs.edit().putString( invitesDynamicLink, d ).apply();
    }

    
    public void setVideoLayoutGrid(boolean isGrid) {
        prefs.edit().putBoolean( PREF_VIDEO_LAYOUT_GRID, isGrid ).apply();
    }


    /**
     * Defaults to true, and the first call also stores true, so later reads find the key.
     */
    public boolean isAutoSave() {
        if (prefs.contains( PREF_AUTO_SAVE )) {
            return prefs.getBoolean( PREF_AUTO_SAVE, true );
        } else {
            setAutoSave( true );
            return true;
        }
    }

    public String getCountry() {
        return prefs.getString( PREF_COUNTRY, null );
    }

    public void setLastVisitYear(int year) {
        prefs.edit().putInt( PERF_APP_VISIT_LAST_VISIT_YEAR, year ).apply();
    }

    public void setLanguagePref(String language) {
        prefs.edit().putString( PREF_LANGUAGE, language ).apply();
    }

    public void setShowAds(boolean b) {
        prefs.edit().putBoolean( showAds, b ).apply();
    }

    /**
     * Together with the last visit day and year, which default to -1 when never recorded, this
     * forms the visit-streak state; the count defaults to 0.
     */
    public int getVisitCount() {
        return prefs.getInt( PERF_APP_VISIT_DAYS_COUNT, 0 );
    }

    public void setPhone(String phone) {
        prefs.edit().putString( PREF_USER_PHONE, phone ).apply();
    }

    public void setShowDemo(boolean showDemo) {
        prefs.edit().putBoolean( PREF_SHOW_DEMO, showDemo ).apply();
    }


    /**
     * Returns null for a missing or empty value and also for any Throwable raised while parsing
     * it.
     */
    public Configuration getDisplayConfig() {
        final String displayConfig = prefs.getString( PREF_DISPLAY_CONFIG, null );
        try {
            if (TextUtils.isEmpty( displayConfig )) {
                return null;
            } else {
                return new Gson().fromJson( displayConfig, Configuration.class );
            }
        } catch (Throwable t) {
            return null;
        }
    }

    public void setRewardAdUnit(String id) {
        prefs.edit().putString( rewardAdUnit, id ).apply();
    }
    
    public void setSessionId(String id) {
        prefs.edit().putString( sessionId, id ).apply();
    }

    /**
     * Both demo flags default to true until something stores false.
     */
    public boolean isShowDoubleTapDemo() {
        return prefs.getBoolean( PREF_SHOW_DOUBLE_TAP_DEMO, true );
    }

    public void setState(final String s) {
        prefs.edit().putString( PREF_STATE, s ).apply();
    }
    
    public boolean hasUserInvited() {
        return prefs.getBoolean( hasUserInvited, false );
    }

    public String getInvitesDynamicLink() {
        return prefs.getString( invitesDynamicLink, null );
    }

    public void setAuthToken(String authToken) {
        prefs.edit().putString( PREF_AUTH_TOKEN, authToken ).apply();
    }

    public boolean isVideoLayoutGrid() {
        return prefs.getBoolean( PREF_VIDEO_LAYOUT_GRID, false );
    }

    /**
     * Null until setLanguagePref has run; ChooseLanguageActivity treats null or empty as "en".
     */
    public String getLanguagePref() {
        return prefs.getString( PREF_LANGUAGE, null );
    }

    public long getInvitePopUpShown() {
        return prefs.getLong( invitePopUpShowed, 0 );
    }

    public int getLastVisitDay() {
        return prefs.getInt( PERF_APP_VISIT_LAST_VISIT_DAY, -1 );
    }

    public int getLastVisitYear() {
        return prefs.getInt( PERF_APP_VISIT_LAST_VISIT_YEAR, -1 );
    }

    /**
     * Returns null when nothing is stored. Unlike getDisplayConfig, a parse failure here
     * propagates to the caller.
     */
    public User getProfile() {
        String json = prefs.getString( PREF_USER_PROFILE, null );
        if (json == null) {
            return null;
        }
        return gson.fromJson( json, User.class );
    }

    public String getSessionId() {
        return prefs.getString( sessionId, null );
    }

    public boolean isShowDemo() {
        return prefs.getBoolean( PREF_SHOW_DEMO, true );
    }

    public String getState() {
        return prefs.getString( PREF_STATE, null );
    }

    /**
     * A TypeToken is used so Gson builds a List of String from the JSON array. The method returns
     * null when nothing has been stored.
     */
    public List<String> getTopTags() {
        final String s = prefs.getString( PREF_TOP3_TAGS, null );
        if (s != null) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            return gson.fromJson( s, type );
        } else {
            return null;
        }
    }

    /**
     * Same decoding as getTopTags, and it likewise returns null when the key is absent.
     */
    public List<String> getUploadDeletedVidList() {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        String str = prefs.getString( PREF_UPLOAD_DELETED_VID_LIST, null );
        if (str == null) {
            return null;
        }
        return gson.fromJson( str, type );
    }

    /**
     * Always returns a new User with a non-null avatar Image, even when nothing is stored; the
     * counts default to 0. The user id comes from the key written by saveAuthentication, because
     * saveUser does not write it.
     */
    public User getUser() {
        User user = new User();
        user.displayName = prefs.getString( PREF_USER_NAME, null );
        user.username = prefs.getString( PREF_USERNAME, null );
        user.email = prefs.getString( PREF_USER_EMAIL, null );
        user.caption = prefs.getString( PREF_USER_CAPTION, null );
        user.type = prefs.getString( PREF_USER_TYPE, null );
        user.followersCount = prefs.getInt( PREF_USER_FOLLOWER_COUNT, 0 );
        user.followingCount = prefs.getInt( PREF_USER_FOLLOWING_COUNT, 0 );
        user.userId = prefs.getString( PREF_USER_ID, null );


        Image profilePic = new Image();
        profilePic.baseUrl = prefs.getString( PREF_PROFILEPIC_BASEURL, null );
        profilePic.key = prefs.getString( PREF_PROFILEPIC_KEY, null );
        user.avatar = profilePic;
        return user;
    }

    /**
     * A one-way flag: the only things in this class that turn it off again are clearAll and the
     * stored default of false.
     */
    public boolean isVisitStreakCompleted() {
        return prefs.getBoolean( PREF_VISIT_BADGE_AWARDED, false );
    }

    public void setVisitStreakCompleted() {
        prefs.edit().putBoolean( PREF_VISIT_BADGE_AWARDED, true ).apply();
    }

    /**
     * Whether the bottom navigation is drawn flat; false until stored otherwise.
     */
    public boolean isFlatNavBar() {
        return prefs.getBoolean( PREF_FLAT_NAV_BAR, false );
    }

    /** The stored access token (what setAuthToken and saveAuthentication write), or null. */
    public String getAuthToken() {
        return prefs.getString( PREF_AUTH_TOKEN, null );
    }

    /**
     * Alias for getAuthToken; both read the same key.
     */
    public String getToken() {
        return getAuthToken();
    }


}
