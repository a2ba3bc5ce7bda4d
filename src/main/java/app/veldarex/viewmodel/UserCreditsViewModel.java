/*
 * Adds nothing to CreditsViewModel. Its only job is an injectable, package-private constructor
 * that passes the CachingDataSource up to the parent.
 */
package app.veldarex.viewmodel;

import app.veldarex.data.CachingDataSource;

import javax.inject.Inject;

/**
 * The user's credit balance and packs (CreditsViewModel of this package), under the key the view
 * model map binds it with; the other CreditsViewModel key belongs to ui.credits.
 */
public class UserCreditsViewModel extends CreditsViewModel {

    @Inject
    UserCreditsViewModel(CachingDataSource dataSource) {
        super(dataSource);
    }
}
