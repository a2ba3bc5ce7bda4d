/*
 * Supplies the app-wide objects of the AppComponent graph and pulls in ViewModelModule's bindings.
 * One Room database backs all the DAO providers, and one OkHttpClient, with its timeouts and
 * interceptors, backs both Retrofit APIs. Gson, AppUtils, a MediaPlayer and the WorkManager
 * Configuration are each created once per component. The Application these providers use is the
 * one bound through AppComponent's builder.
 */
package app.veldarex.di;

import android.app.Application;
import android.media.MediaPlayer;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.Configuration;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.CollectionDao;
import app.veldarex.data.local.dao.VideoDao;
import app.veldarex.data.local.dao.EffectEntityDao;
import app.veldarex.data.local.dao.EffectsDao;
import app.veldarex.data.local.dao.PostDao;
import app.veldarex.data.local.dao.SoundEffectDao;
import app.veldarex.data.local.dao.StickerDao;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.data.remote.BackendUrls;
import app.veldarex.data.remote.MojoreadsApi;
import app.veldarex.data.remote.graphql.VeldarexApi;
import app.veldarex.data.remote.graphql.convertor.MainConvertor;
import app.veldarex.util.AppUtils;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = ViewModelModule.class)
public class AppModule {

    @Provides
    @Singleton
    VeldarexDataBase provideVeldarexDataBase(Application application) {
        // The data lives in the database file named veldarex.db; the options below only take
        // effect because they are set before build(), which creates the database from them.
        RoomDatabase.Builder<VeldarexDataBase> builder = Room.databaseBuilder(application, VeldarexDataBase.class, "veldarex.db");
        // Lets DAO calls run on the main thread; without it Room throws IllegalStateException when
        // a query is made there.
        builder.allowMainThreadQueries();
        // When the schema version changes and no migration is registered, Room drops and recreates
        // the tables instead of failing, so stored rows are lost.
        builder.fallbackToDestructiveMigration();
        // Room invokes the seedThemes callback on database lifecycle events such as the first
        // creation of the file.
        builder.addCallback(VeldarexDataBase.seedThemes);
        return builder.build();
    }

    /**
     * Each DAO provider below returns a DAO from the single database instance. Dagger binds
     * providers by return type, so the method names have no effect on which type is injected.
     */
    @Provides
    @Singleton
    VideoDao provideUserDao(VeldarexDataBase database) { return database.userDao(); }

    /**
     * GsonConverterFactory.create() builds its own default Gson, so the singleton from provideGson
     * is not used to parse these responses.
     */
    @Provides
    @Singleton
    MojoreadsApi provideMojoreadsApi(OkHttpClient client) {
        // Same base URL and OkHttpClient as VeldarexApi, differing only in the response converter.
        return new Retrofit.Builder()
                .baseUrl(BackendUrls.base())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build().create(MojoreadsApi.class);
    }

    /**
     * Responses are converted by MainConvertor, built from the application context, and the shared
     * client gives this API the same timeouts and interceptors as MojoreadsApi.
     */
    @Provides
    @Singleton
    VeldarexApi provideVeldarexApi(OkHttpClient client, Application context) {
        return new Retrofit.Builder().baseUrl(BackendUrls.base())
                .addConverterFactory(MainConvertor.create(context.getApplicationContext()))
                .client(client)
                .build().create(VeldarexApi.class);
    }

    @Provides
    @Singleton
    AppUtils provideAppUtils() {
        AppUtils appUtils = new AppUtils();
        return appUtils;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor) {
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees each request before BackendUrls does.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Reads and connection attempts each give up after one minute, for calls from both
        // Retrofit APIs.
        builder.readTimeout(1L, TimeUnit.MINUTES);
        builder.connectTimeout(1L, TimeUnit.MINUTES);
        builder.addInterceptor(interceptor);
        builder.addInterceptor(new BackendUrls());
        return builder.build();
    }

    @Provides
    @Singleton
    EffectEntityDao provideChatDao(VeldarexDataBase database) { return database.effectEntityDao(); }

    @Provides
    @Singleton
    Gson provideGson() { return new Gson(); }

    @Provides
    @Singleton
    EffectsDao provideNotificationDao(VeldarexDataBase database) { return database.effectsDao(); }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // With level NONE the interceptor forwards calls without logging; a higher level would log
        // the traffic of both APIs, since they share the client.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides
    @Singleton
    MediaPlayer provideMediaPlayer() { return new MediaPlayer(); }

    @Provides
    @Singleton
    PostDao provideMediaDao(VeldarexDataBase database) { return database.postDao(); }

    @Provides
    @Singleton
    SoundEffectDao provideVideoDao(VeldarexDataBase database) { return database.soundEffectDao(); }

    @Provides
    @Singleton
    StickerDao provideBadgeDao(VeldarexDataBase database) { return database.stickerDao(); }

    /**
     * CollectionDao is taken from swipeEffectDao() and ThemeDao below from videoDao(); if those
     * return types change in VeldarexDataBase, these providers must change with them.
     */
    @Provides
    @Singleton
    CollectionDao provideGemDao(VeldarexDataBase database) { return database.swipeEffectDao(); }

    @Provides
    @Singleton
    ThemeDao provideTemplateDao(VeldarexDataBase database) { return database.videoDao(); }

    @Provides
    @Singleton
    Configuration provideWorkConfiguration(final VeldarexWorkerFactory workerFactory){
        Configuration.Builder builder = new Configuration.Builder();
        // Lets workers be built by VeldarexWorkerFactory instead of WorkManager's default reflection.
        builder.setWorkerFactory(workerFactory);
        // WorkManager only emits its own log messages at or above this android.util.Log priority.
        builder.setMinimumLoggingLevel(4);
        return builder.build();
    }

}
