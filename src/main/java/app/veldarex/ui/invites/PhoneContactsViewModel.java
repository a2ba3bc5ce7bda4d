package app.veldarex.ui.invites;

import app.veldarex.base.EventViewModel;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.models.Contacts;

import javax.inject.Inject;

/**
 * The view model of the phone-numbers invite page (fragment_phone_numbers): an observable list
 * model over the app's data source, as its binding holds it.
 */
public class PhoneContactsViewModel extends EventViewModel<Contacts> {

    @Inject
    public PhoneContactsViewModel(CachingDataSource repository) {
        this.repository = repository;
    }
}
