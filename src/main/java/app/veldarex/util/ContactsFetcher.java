/*
 * Collects e-mail contacts on a new thread for each fetch call, then posts both lists to the
 * listener on the main looper. read fills the two lists the caller owns: it keeps one Person per
 * distinct address in cursor order, records for each address whether its row came from the named
 * account, and sorts them into the lists only after the cursor is closed. The listener is called
 * even when nothing could be read, and then gets empty lists.
 */
package app.veldarex.util;

import android.app.Activity;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import app.veldarex.callbacks.ContactsListener;

import com.google.api.services.people.v1.model.EmailAddress;
import com.google.api.services.people.v1.model.Person;
import com.google.api.services.people.v1.model.Photo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the e-mail contacts on the device off the main thread and hands them back split in two:
 * those synced from the given Google account, and all the others. Each contact becomes a People
 * API {@link Person} with its first e-mail address and its photo, the form the invite screens read.
 */
public class ContactsFetcher {

    public void fetch(final Activity activity, final String accountName, final ContactsListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Person> accountContacts = new ArrayList<>();
                final List<Person> otherContacts = new ArrayList<>();
                // The lists are filled here and handed to the main thread only afterwards, so the
                // listener never sees them while they grow.
                read(activity, accountName, accountContacts, otherContacts);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onListsUpdated(accountContacts, otherContacts);
                    }
                });
            }
        }).start();
    }

    private void read(Activity activity, String accountName, List<Person> accountContacts, List<Person> otherContacts) {
        String[] projection = {
                ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                ContactsContract.CommonDataKinds.Email.ADDRESS,
                ContactsContract.CommonDataKinds.Email.PHOTO_URI,
                ContactsContract.RawContacts.ACCOUNT_NAME
        };
        // Both maps are keyed by address and filled together, so every key in seen has a flag in
        // fromAccount; LinkedHashMap keeps the cursor's row order.
        Map<String, Person> seen = new LinkedHashMap<>();
        Map<String, Boolean> fromAccount = new LinkedHashMap<>();
        try (Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                projection, null, null, null)) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                // Column indices follow the projection order: 1 is the address, 2 the photo URI
                // and 3 the account name.
                String address = cursor.getString(1);
                // An address listed under several contacts or accounts is kept once; the first row
                // read decides its photo and its account flag.
                if (address == null || seen.containsKey(address)) {
                    continue;
                }
                Person person = new Person();
                person.setEmailAddresses(Collections.singletonList(new EmailAddress().setValue(address)));
                String photo = cursor.getString(2);
                if (photo != null) {
                    person.setPhotos(Collections.singletonList(new Photo().setUrl(photo)));
                }
                seen.put(address, person);
                // A null accountName puts every contact among the others.
                fromAccount.put(address, accountName != null && accountName.equals(cursor.getString(3)));
            }
        } catch (SecurityException e) {
            // Without the contacts permission both lists stay empty.
            return;
        }
        for (Map.Entry<String, Person> entry : seen.entrySet()) {
            (fromAccount.get(entry.getKey()) ? accountContacts : otherContacts).add(entry.getValue());
        }
    }
}
