/*
 * Hands out one shared factory for StatusViewModel, which needs no dependencies. get and
 * newInstance still construct a new view model on every call.
 */
package app.veldarex.viewmodel;

public final class StatusViewModel_Factory implements dagger.internal.Factory<StatusViewModel> {
  private static final StatusViewModel_Factory INSTANCE = new StatusViewModel_Factory();

  @Override
  public StatusViewModel get() {
    return newInstance();
  }

  public static StatusViewModel_Factory create() {
    return INSTANCE;
  }

  public static StatusViewModel newInstance() {
    return new StatusViewModel();
  }
}
