package app.veldarex.ui.studio.aeTemplates;

import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;

public final class AeTemplatesViewModel_MembersInjector implements MembersInjector<AeTemplatesViewModel> {

    public static void injectUserSession(AeTemplatesViewModel instance, EmptyViewModel userSession) {
        instance.userSession = userSession;
    }

    public static void injectAppSession(AeTemplatesViewModel instance, EmptyViewModel appSession) {
        instance.appSession = appSession;
    }
}
