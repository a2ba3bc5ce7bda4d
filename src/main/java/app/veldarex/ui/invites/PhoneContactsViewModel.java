/*
 * Loads the device's phone contacts into the bound list. loadContacts sets the loading flag and
 * reads the contacts provider on a new thread. It then posts the result to the main thread, where
 * the list, its empty flag and the loading flag are updated together.
 */
package app.veldarex.ui.invites;

import android.app.Application;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import app.veldarex.base.ObservableViewModel;
import app.veldarex.data.models.Contacts;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The phone contacts of the device, read off the main thread into the bound list.
 */
public class PhoneContactsViewModel extends ObservableViewModel<Contacts> {

    private final Application application;

    @Inject
    public PhoneContactsViewModel(Application application) {
        this.application = application;
    }

    public void loadContacts() {
        loading.set(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The provider query runs on this worker thread, so it does not block the main
                // thread.
                final List<Contacts> contacts = readContacts();
                // The bound fields are changed only on the main looper, where the bound views read
                // them.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The whole list is replaced, so calling loadContacts again adds no
                        // duplicates.
                        items.clear();
                        items.addAll(contacts);
                        isEmpty.set(contacts.isEmpty());
                        loading.set(false);
                    }
                });
            }
        }).start();
    }

    private List<Contacts> readContacts() {
        List<Contacts> contacts = new ArrayList<>();
        // The projection order fixes the column indexes read below: 0 is the name, 1 the number
        // and 2 the photo URI.
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI};
        try (Cursor cursor = application.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            // A null cursor gives an empty list. Each phone number is its own row, so a contact
            // with two numbers appears twice.
            while (cursor != null && cursor.moveToNext()) {
                Contacts contact = new Contacts();
                contact.setContactName(cursor.getString(0));
                contact.setContactPhone(cursor.getString(1));
                contact.setContactAvatar(cursor.getString(2));
                contacts.add(contact);
            }
        } catch (SecurityException e) {
            // Without the contacts permission the list stays empty.
        }
        return contacts;
    }
}
