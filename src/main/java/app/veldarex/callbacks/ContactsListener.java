/*
 * Single-method callback whose receiver gets both lists of Person records in one call.
 */
package app.veldarex.callbacks;

import java.util.List;

/**
 * Delivers the previous and new list together so the receiver can compare them.
 */
public interface ContactsListener {
    void onListsUpdated(List<com.google.api.services.people.v1.model.Person> oldList, List<com.google.api.services.people.v1.model.Person> newList);
}
