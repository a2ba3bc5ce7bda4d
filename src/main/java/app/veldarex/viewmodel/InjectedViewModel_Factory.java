/*
 * Dagger factory for InjectedViewModel: create always returns the one shared factory, while get
 * and newInstance build a new view model on each call because there is nothing to inject.
 */
package app.veldarex.viewmodel;

import dagger.internal.Factory;

public final class InjectedViewModel_Factory implements Factory<InjectedViewModel> {
  private static final InjectedViewModel_Factory INSTANCE = new InjectedViewModel_Factory();

  @Override
  public InjectedViewModel get() {
    return newInstance();
  }

  public static InjectedViewModel_Factory create() {
    return INSTANCE;
  }

  public static InjectedViewModel newInstance() {
    return new InjectedViewModel();
  }
}
