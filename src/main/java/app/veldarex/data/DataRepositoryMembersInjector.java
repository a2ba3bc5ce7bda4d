package app.veldarex.data;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;

public final class DataRepositoryMembersInjector implements MembersInjector<CachingDataSource> {

  public static void injectDatabase(CachingDataSource instance, VeldarexDataBase database) {
    instance.database = database;
  }

  public static void injectExecutors(CachingDataSource instance, AppExecutors executors) {
    // The executors are kept in the field named session.
    instance.session = executors;
  }

}
