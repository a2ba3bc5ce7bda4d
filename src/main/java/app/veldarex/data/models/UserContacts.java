/*
 * Holds the result of a contacts lookup as two lists: one of profiles marked as auto-followed and
 * one of contact entries. There are no null fallbacks, so either list is null until it is set.
 */
package app.veldarex.data.models;

import java.util.List;

public class UserContacts {

    List<Profile> autoFollowedUsers;

    List<Contacts> contacts;

    public List<Profile> getAutoFollowedUsers() {
        return autoFollowedUsers;
    }

    public List<Contacts> getContacts() {
        return contacts;
    }

    public void setAutoFollowedUsers(List<Profile> autoFollowedUsers) {
        this.autoFollowedUsers = autoFollowedUsers;
    }

    public void setContacts(List<Contacts> contacts) {
        this.contacts = contacts;
    }
}
