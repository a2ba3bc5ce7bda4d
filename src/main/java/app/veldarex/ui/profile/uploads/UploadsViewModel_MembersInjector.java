/*
 * Sets the two injected fields of UploadsViewModel directly, which works because those fields are
 * package-private; injectMembers does nothing, so callers use the static setters instead.
 */
package app.veldarex.ui.profile.uploads;

import app.veldarex.data.local.dao.PostDao;
import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadsViewModel_MembersInjector implements MembersInjector<UploadsViewModel> {
  @Override
  public void injectMembers(UploadsViewModel instance) {
  }

  public static void injectEventDao(UploadsViewModel instance, PostDao eventDao) {
    instance.eventDao = eventDao;
  }

  public static void injectExecutor(UploadsViewModel instance, AppExecutors executor) {
    instance.executor = executor;
  }
}
