/*
 * Sets the two injected fields of PeopleFragment, pulling one AppPreferences and one
 * ThemeViewModel from their providers on every injectMembers call. The static inject methods
 * assign a single field directly from a given value. These direct assignments need presenter and
 * navigator to stay non-private in PeopleFragment.
 */
package app.veldarex.fragments;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleFragmentMembersInjector implements MembersInjector<PeopleFragment> {
  private final Provider<AppPreferences> presenterProvider;

  private final Provider<ThemeViewModel> navigatorProvider;

  public PeopleFragmentMembersInjector(
      Provider<AppPreferences> presenterProvider, Provider<ThemeViewModel> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(PeopleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectPresenter(PeopleFragment instance, AppPreferences presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(PeopleFragment instance, ThemeViewModel navigator) {
    instance.navigator = navigator;
  }
}
