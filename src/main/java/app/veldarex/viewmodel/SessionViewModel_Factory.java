/*
 * Dependency-injection factory for SessionViewModel. get() hands the five stored providers to the
 * static provideInstance, so every call returns a new, fully populated object and none is cached.
 * The two constructor dependencies are fetched first, and the other three are then fetched and
 * passed to the static setters of SessionViewModel_MembersInjector. create() only wraps the
 * providers and asks none of them for a value.
 */
package app.veldarex.viewmodel;

import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.repository.AppPreferences;
import app.veldarex.services.VideoSaver;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SessionViewModel objects for the dependency graph: constructs each one with its data source
 * and database, then sets the preferences, auth and video-saver fields.
 */
public final class SessionViewModel_Factory implements Factory<SessionViewModel> {
  /**
   * The provider fields are read only inside get(). The factory holds no SessionViewModel between
   * calls.
   */
  private final Provider<CachingDataSource> dataSource;

  private final Provider<VeldarexDataBase> database;

  /**
   * Named session, but it supplies the AppPreferences that end up in the appPref field.
   */
  private final Provider<AppPreferences> session;

  private final Provider<FirebaseAuth> auth;

  private final Provider<VideoSaver> services;

  public SessionViewModel_Factory(Provider<CachingDataSource> dataSource,
      Provider<VeldarexDataBase> database, Provider<AppPreferences> session,
      Provider<FirebaseAuth> auth, Provider<VideoSaver> services) {
    this.dataSource = dataSource;
    this.database = database;
    this.session = session;
    this.auth = auth;
    this.services = services;
  }

  @Override
  public SessionViewModel get() {
    // Every call builds a new SessionViewModel and calls get() on each of the five providers.
    return provideInstance(dataSource, database, session, auth, services);
  }

  /**
   * Storing the providers is all this does. No provider's get() runs until get() is called on the
   * factory.
   */
  public static SessionViewModel_Factory create(Provider<CachingDataSource> dataSource,
      Provider<VeldarexDataBase> database, Provider<AppPreferences> session,
      Provider<FirebaseAuth> auth, Provider<VideoSaver> services) {
    return new SessionViewModel_Factory(dataSource, database, session, auth, services);
  }

  /**
   * Takes only the constructor arguments, so the object it returns has none of its member fields
   * set yet.
   */
  public static SessionViewModel newInstance(CachingDataSource dataSource, VeldarexDataBase database) {
    return new SessionViewModel(dataSource, database);
  }

  /**
   * Static, so it can be used without a factory instance. If any provider's get() throws partway
   * through, the exception propagates and the partly injected object is never returned.
   */
  public static SessionViewModel provideInstance(Provider<CachingDataSource> dataSource,
      Provider<VeldarexDataBase> database, Provider<AppPreferences> session,
      Provider<FirebaseAuth> auth, Provider<VideoSaver> services) {
    // The constructor has to run before the member fields can be assigned. The injected fields are
    // still unset while the constructor body runs.
    SessionViewModel instance = newInstance(dataSource.get(), database.get());
    // These three assignments are independent of one another. Each one calls its provider's get()
    // once.
    SessionViewModel_MembersInjector.injectAppPref(instance, session.get());
    SessionViewModel_MembersInjector.injectAuth(instance, auth.get());
    SessionViewModel_MembersInjector.injectServices(instance, services.get());
    return instance;
  }
}
