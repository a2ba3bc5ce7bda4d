/*
 * Dagger members injector that fills the userSession and appSession fields of AeTemplatesViewModel
 * from their two providers.
 */
package app.veldarex.ui.studio.aeTemplates;

import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AeTemplatesViewModel_MembersInjector implements MembersInjector<AeTemplatesViewModel> {
  private final Provider<EmptyViewModel> userSessionProvider;
  private final Provider<EmptyViewModel> appSessionProvider;

  public AeTemplatesViewModel_MembersInjector(Provider<EmptyViewModel> userSessionProvider, Provider<EmptyViewModel> appSessionProvider) {
    this.userSessionProvider = userSessionProvider;
    this.appSessionProvider = appSessionProvider;
  }

  public static MembersInjector<AeTemplatesViewModel> create(Provider<EmptyViewModel> userSessionProvider, Provider<EmptyViewModel> appSessionProvider) {
    return new AeTemplatesViewModel_MembersInjector(userSessionProvider, appSessionProvider);
  }

  @Override
  public void injectMembers(AeTemplatesViewModel instance) {
    injectUserSession(instance, userSessionProvider.get());
    injectAppSession(instance, appSessionProvider.get());
  }


    /**
     * Writes the field directly, which works only because this class shares the package with
     * AeTemplatesViewModel and the field is not private; the factory calls these static helpers
     * itself.
     */
    public static void injectUserSession(AeTemplatesViewModel instance, EmptyViewModel userSession) {
        instance.userSession = userSession;
    }

    public static void injectAppSession(AeTemplatesViewModel instance, EmptyViewModel appSession) {
        instance.appSession = appSession;
    }
}
