package app.veldarex;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.Configuration;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lansosdk.aex.LSOAexImage;
import com.lansosdk.box.LSOAexModule;
import com.remush.R;

import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.di.DaggerAppComponent;
import app.veldarex.ui.chat.ChatInterfaceAdapter;
import app.veldarex.ui.chat.ChatMainAppBarActivity;
import app.veldarex.ui.chat.ChatNetworkAdapter;
import app.veldarex.ui.chat.ChatPrivateThreadsFragment;
import app.veldarex.ui.chat.ChatProfileActivity;
import app.veldarex.ui.chat.ChatPushModule;
import app.veldarex.ui.chat.CustomChatActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import okhttp3.Request;

import sdk.chat.core.Tab;
import sdk.chat.core.session.ChatSDK;

/**
 * The application: builds the Dagger graph and injects itself, applies the stored theme row as
 * the night mode, hands WorkManager the configuration with VeldarexWorkerFactory, sets up Firebase
 * (analytics, crash reports, remote config), the chat library, the player cache and the download
 * manager, and holds the app-wide statics the screens read (feed session ids, the IMA ads loader,
 * the AE template being edited) and the logging helpers.
 */
public class App extends Application implements HasAndroidInjector, Configuration.Provider {
    private static final String TAG = "App";
    /** Size of the player cache on disk; least recently used media are evicted past it. */
    private static final long PLAYER_CACHE_BYTES = 100L * 1024L * 1024L;

    private static App instance;
    private static boolean loggingEnabled = false;
    private static String sessionId;
    private static String sessionKey;
    private static ImaAdsLoader adsLoader;
    private static FirebaseAnalytics analytics;

    public static FirebaseRemoteConfig remoteConfig;
    public static FirebaseCrashlytics crashlytics;
    /** The player cache shared by the feed players and the downloads. */
    public static Cache cacheDataSourceFactory;

    /** The AE template being filled in, shared by the template screens. */
    public LSOAexModule videoModule;
    public LSOAexImage imageModule;

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Inject
    Configuration workConfiguration;

    @Inject
    ThemeDao themeDao;

    private ExoDatabaseProvider databaseProvider;
    private DownloadManager downloadManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        injectApp();
        // the stored theme row before any screen: ids 1 and 2 are the night modes toggleTheme sets
        AppCompatDelegate.setDefaultNightMode(themeDao.getSelected(true).getId());

        setUpFirebase();
        setUpChat();

        databaseProvider = new ExoDatabaseProvider(this);
        cacheDataSourceFactory = new SimpleCache(new File(getCacheDir(), "media"),
                new LeastRecentlyUsedCacheEvictor(PLAYER_CACHE_BYTES), databaseProvider);
    }

    private void setUpFirebase() {
        FirebaseApp.initializeApp(this);
        analytics = FirebaseAnalytics.getInstance(this);
        try {
            crashlytics = FirebaseCrashlytics.getInstance();
        } catch (RuntimeException e) {
            // No Firebase app configured: crash reports stay off and callers see null.
            Log.w(TAG, "crash reports off", e);
        }
        remoteConfig = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("enable_ads", false);
        defaults.put("templates_tab_opens_carousel", false);
        remoteConfig.setDefaultsAsync(defaults);
        remoteConfig.fetchAndActivate();
    }

    private void setUpChat() {
        try {
            ChatSDK.builder()
                    .build()
                    .addModule(new ChatPushModule())
                    .setNetworkAdapter(ChatNetworkAdapter.class)
                    .setInterfaceAdapter(ChatInterfaceAdapter.class)
                    .build()
                    .activate(this);
            ChatSDK.ui().setChatActivity(CustomChatActivity.class);
            ChatSDK.ui().setMainActivity(ChatMainAppBarActivity.class);
            ChatSDK.ui().setProfileActivity(ChatProfileActivity.class);
            // the chats of users who follow each other, and the message requests
            ChatPrivateThreadsFragment chats = new ChatPrivateThreadsFragment();
            chats.showMutualOnly = true;
            ChatSDK.ui().setTab(new Tab(getString(R.string.conversations), chats), 0);
            ChatSDK.ui().setTab(new Tab(getString(R.string.message_requests), new ChatPrivateThreadsFragment()), 1);
        } catch (Exception e) {
            Log.e(TAG, "chat set-up failed", e);
        }
    }

    /** Builds the generated Dagger component and injects this application. */
    private void injectApp() {
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return workConfiguration;
    }

    /** The download manager of VideoDownloadService, storing into the player cache. */
    public DownloadManager createRenderersFactory() {
        if (downloadManager == null) {
            downloadManager = new DownloadManager(this, databaseProvider, cacheDataSourceFactory,
                    new DefaultHttpDataSource.Factory(), Executors.newFixedThreadPool(2));
        }
        return downloadManager;
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /** The IMA loader of the feed's video ads, made on first use and again after a release. */
    public static ImaAdsLoader getAdsLoader() {
        if (instance == null) {
            return null;
        }
        if (adsLoader == null) {
            adsLoader = new ImaAdsLoader.Builder(instance).build();
        }
        return adsLoader;
    }

    /** Releases the feed's IMA loader; the next getAdsLoader makes a new one. */
    public static void releaseAdsLoader() {
        if (adsLoader != null) {
            adsLoader.release();
            adsLoader = null;
        }
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String id) {
        sessionId = id;
    }

    public static String getSessionKey() {
        return sessionKey;
    }

    public static void setSessionKey(String key) {
        sessionKey = key;
    }

    /** Turns on the debug lines written by {@link #d(String)}. */
    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void d(String message) {
        if (loggingEnabled) {
            Log.d(TAG, message);
        }
    }

    public static void setAnalyticsUserId(String userId) {
        if (analytics != null) {
            analytics.setUserId(userId);
        }
        if (crashlytics != null && userId != null) {
            crashlytics.setUserId(userId);
        }
    }

    /** A request that threw (no response): logged and reported as a non-fatal. */
    public static void logApiRequestException(String user, String method, Integer code, Request request, Throwable t) {
        String message = "request failed: " + method + " user=" + user + " code=" + code
                + (request != null ? " url=" + request.url() : "");
        Log.w(TAG, message, t);
        if (crashlytics != null) {
            crashlytics.log(message);
            if (t != null) {
                crashlytics.recordException(t);
            }
        }
    }

    /** A response that came back unsuccessful. */
    public static void logApiResponseFailure(String user, String method, Integer code, Request request) {
        String message = "response failed: " + method + " user=" + user + " code=" + code
                + (request != null ? " url=" + request.url() : "");
        Log.w(TAG, message);
        if (crashlytics != null) {
            crashlytics.log(message);
        }
    }

    /** A local resource (file, media, render) that could not be read or made. */
    public static void logResourceException(String id, String message, Integer code, Throwable t) {
        String line = "resource failed: " + message + " id=" + id + " code=" + code;
        Log.w(TAG, line, t);
        if (crashlytics != null) {
            crashlytics.log(line);
            if (t != null) {
                crashlytics.recordException(t);
            }
        }
    }

    public static void logNativeAdFailure(String userId, String message, int code) {
        Log.w(TAG, "ad failed: " + message + " user=" + userId + " code=" + code);
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("message", message);
        bundle.putInt("code", code);
        logEventWithBundle("native_ad_failure", bundle);
    }

    public static void logEventWithBundle(String event, Bundle bundle) {
        if (analytics != null) {
            analytics.logEvent(event, bundle);
        }
    }

    public static void logEventWithParam(String event, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        logEventWithBundle(event, bundle);
    }

    public static void logSimpleEvent(String event) {
        logEventWithBundle(event, null);
    }

    /** A screen or place reached, kept in the crash log's trail. */
    public static void logCustomEvent(String event) {
        if (crashlytics != null) {
            crashlytics.log(event);
        }
        logSimpleEvent(event.toLowerCase().replace(' ', '_'));
    }

    /** A line in the crash log, tagged with what happened to the user. */
    public static void logUsername(String message) {
        if (crashlytics != null) {
            crashlytics.log(message);
        }
        d(message);
    }

    /** The video that an editor screen hands on, with where it came from. */
    public static void logVideoEntity(Long draftId, Boolean fromDrafts, boolean fromEditor, boolean fromMontage,
                                      Boolean photoLoop, boolean fromFaceSwap, boolean aeSelected) {
        Bundle bundle = new Bundle();
        bundle.putLong("draft_id", draftId != null ? draftId : -1L);
        bundle.putBoolean("from_drafts", Boolean.TRUE.equals(fromDrafts));
        bundle.putBoolean("from_editor", fromEditor);
        bundle.putBoolean("from_montage", fromMontage);
        bundle.putBoolean("photo_loop", Boolean.TRUE.equals(photoLoop));
        bundle.putBoolean("from_face_swap", fromFaceSwap);
        bundle.putBoolean("ae_selected", aeSelected);
        logEventWithBundle("video_entity", bundle);
    }
}
