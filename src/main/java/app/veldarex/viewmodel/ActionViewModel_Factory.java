/*
 * Supplies ActionViewModel through one shared factory because the class needs no dependencies.
 * Each get call still builds a fresh view model.
 */
package app.veldarex.viewmodel;

public final class ActionViewModel_Factory implements dagger.internal.Factory<ActionViewModel> {
  private static final ActionViewModel_Factory INSTANCE = new ActionViewModel_Factory();

  @Override
  public ActionViewModel get() {
    return newInstance();
  }

  public static ActionViewModel_Factory create() {
    return INSTANCE;
  }

  public static ActionViewModel newInstance() {
    return new ActionViewModel();
  }
}
