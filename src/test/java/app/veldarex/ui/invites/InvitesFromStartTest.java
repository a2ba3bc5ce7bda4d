/*
 * Opens the invite screen from settings for a signed-in account and checks each way of inviting
 * against the backend. The four flows are an email invite confirmed by a toast, a suggested user
 * followed, an SMS invite to a phone contact, and account contacts uploaded and invited.
 * DeviceContacts answers the app's contact queries once it is registered under the contacts
 * authority. afterPermissions steps through the permission library's screen when one was started.
 * row finds list rows, and following and target read back what the backend stored: the follow list
 * and where the invite link leads.
 */
package app.veldarex.ui.invites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.veldarex.ui.login.AccountSteps;
import app.veldarex.ui.profile.OtherUser;
import app.veldarex.ui.settings.SettingsActivity;

/** Invites from settings' invite row (a real account): by email, phone and Google-account contacts; follow a suggested user. */
public class InvitesFromStartTest extends AccountSteps {

    @Test
    public void emailInviteIsSent() throws Exception {
        InvitesActivity invites = openInvites("inviter@example.com");
        InviteFriendsFragment friends = fragment(invites.getSupportFragmentManager().getFragments(), InviteFriendsFragment.class);
        EditText email = friends.binding.inviteEmailInput;

        email.setText("friend@example.com");
        friends.binding.sendInviteToEmail.performClick();
        // Success is seen only in the toast; String.valueOf turns "no toast yet" into "null", so
        // the check simply fails until a toast arrives.
        await("invite sent", () -> "Invite Success".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aSuggestedUserIsFollowed() throws Exception {
        InvitesActivity invites = openInvites("follower@example.com");
        // Tab 1 holds the suggested users.
        invites.binding.tabLayout.getTabAt(1).select();
        idle();
        SuggestedContainerFragment container = fragment(invites.getSupportFragmentManager().getFragments(), SuggestedContainerFragment.class);
        // The list is laid out inside the condition, because its rows exist only after layout.
        await("suggestions", () -> {
            RecyclerView list = container.getView() == null ? null : findView(container.getView(), RecyclerView.class);
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return false;
            layout(list);
            return findText(list, "ana.films") != null;
        });
        View row = findText(container.getView(), "ana.films");
        // Climbs from the matched text view up to the row, the RecyclerView's direct child, where
        // followImage lives.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.followImage).performClick();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // the backend keeps the follow: Ana is among the accounts this one follows
        await("follow stored", () -> following(uid).contains("ana.films"));
    }

    @Test
    public void aPhoneContactIsInvitedBySms() throws Exception {
        InvitesActivity invites = openInvites("texter@example.com");
        // Registers DeviceContacts under the contacts authority after the invite screen opens and
        // before the contacts button is tapped.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        InviteFriendsFragment friends = fragment(invites.getSupportFragmentManager().getFragments(), InviteFriendsFragment.class);
        // the invite screen's own link (the share text before it comes ends in "null")
        await("invite link made", () -> friends.viewModel.getDynamicLinkEvent().getValue() != null);
        // the device has an SMS app
        ComponentName sms = new ComponentName("com.example.sms", "com.example.sms.Compose");
        // Registers an activity with a SENDTO filter for smsto, so the package manager can resolve
        // the SMS intent the invite sends.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(sms);
        IntentFilter smsto = new IntentFilter(Intent.ACTION_SENDTO);
        smsto.addCategory(Intent.CATEGORY_DEFAULT);
        smsto.addDataScheme("smsto");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(sms, smsto);

        tap(friends.binding.phoneContacts);
        // The phone contacts screen is taken after any permission screen has run.
        PhoneContactsActivity phone = afterPermissions(invites, PhoneContactsActivity.class);
        PhoneNumbersFragment numbers = (PhoneNumbersFragment) phone.getSupportFragmentManager().findFragmentByTag("PhoneNumbersFragment");
        // the device's phone contacts are listed, by name
        View row = row(numbers.binding.recyclerView, "Bea Brooks");
        assertTrue(findText(numbers.binding.recyclerView, "Ana Films") != null);
        // Tapping the row's card selects that contact for the invite.
        tap(row.findViewById(R.id.contact_card));
        tap(numbers.binding.inviteButton);
        // No SMS app really starts; the shadow records the intent, which is read here.
        Intent text = shadowOf(phone).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, text.getAction());
        // The number goes through Uri.encode, so its leading + is percent-encoded in the data
        // string.
        assertEquals("smsto:" + Uri.encode("+15550101"), text.getDataString());
        // the message carries the backend's invite link, made for this account
        assertEquals("https://vidora.example/invite?referrer=" + uid, target(text.getStringExtra("sms_body")));
    }

    @Test
    public void googleAccountContactsAreUploadedAndInvited() throws Exception {
        InvitesActivity invites = openInvites("picker@example.com");
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        InviteFriendsFragment friends = fragment(invites.getSupportFragmentManager().getFragments(), InviteFriendsFragment.class);
        tap(friends.binding.emailContacts);
        // null here because the next screen is not one of the app's: the account chooser is
        // started for a result.
        afterPermissions(invites, null);
        // the system's account chooser answers with the Google account picked
        ShadowActivity.IntentForResult chooser = shadowOf(invites).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.common.account.CHOOSE_ACCOUNT", chooser.intent.getAction());
        // The chooser's answer is fed back by hand with an account name equal to the account
        // column of the second entry in PEOPLE.
        shadowOf(invites).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "me.picker@gmail.com"));
        EmailContactsActivity contacts = next(invites, EmailContactsActivity.class);
        EmailContactsFragment pages = (EmailContactsFragment) contacts.getSupportFragmentManager().findFragmentByTag("EmailContactsFragment");
        // The contacts list is a child fragment of EmailContactsFragment, so it is looked up in
        // that fragment's child manager.
        app.veldarex.ui.invites.contacts.ContactsFragment list = fragment(pages.getChildFragmentManager().getFragments(),
                app.veldarex.ui.invites.contacts.ContactsFragment.class);
        // the account's contacts went to the backend, which lists them back
        View row = row(list.binding.contactsList, "bea@example.com");
        // Ana, a member, is followed from the contacts (the backend's second page of them)
        await("member followed", () -> following(uid).contains("ana.films"));
        tap(row.findViewById(R.id.contact_card));
        tap(list.binding.inviteButton);
        // The invite button becoming enabled again is what marks the send as done.
        await("invite sent", () -> list.binding.inviteButton.isEnabled());
        // the backend kept the invite: when Bea joins, this account is her inviter
        assertTrue(OtherUser.call(backend, "seed-ana", "mutation updateForEmailInvites { updateForEmailInvites }",
                "{\"inviter\":\"" + uid + "\",\"invitedEmail\":\"bea@example.com\"}").contains("true"));
        // which earns the invite challenge's credits, the 50 the app's invite dialog names
        assertTrue(OtherUser.call(backend, uid, "query creditsCount { creditsCount }", "{}").contains("\"count\":50"));
    }

    /**
     * The contacts of the device (its contacts provider, which Robolectric does not have): two people
     * with a phone number and an address, Bea's synced from the Google account picked above.
     */
    public static class DeviceContacts extends ContentProvider {
        /**
         * Contact ids come from the position, index + 1, so the first entry is id 1 and the second
         * is id 2.
         */
        private static final String[][] PEOPLE = {
                // name, phone, address, account
                {"Ana Films", "+15550100", "ana@example.com", "ana.device@example.com"},
                {"Bea Brooks", "+15550101", "bea@example.com", "me.picker@gmail.com"},
        };

        @Override
        public boolean onCreate() {
            // true tells Android the provider started.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor's columns are exactly the requested projection, in the caller's order.
            MatrixCursor rows = new MatrixCursor(projection);
            for (int i = 0; i < PEOPLE.length; i++) {
                String[] person = PEOPLE[i];
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        case ContactsContract.Data.CONTACT_ID: row[c] = i + 1; break;
                        case ContactsContract.Data.DISPLAY_NAME: row[c] = person[0]; break;
                        // the number of a phone row, the address of an e-mail row
                        case ContactsContract.Data.DATA1: row[c] = uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI) ? person[1] : person[2]; break;
                        case ContactsContract.RawContacts.ACCOUNT_NAME: row[c] = person[3]; break;
                        // Any other requested column is null.
                        default: row[c] = null;
                    }
                }
                rows.addRow(row);
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The permission library's own screen, when it starts one, checks the permissions; then the screen {@code expected} (if any) that the app started. */
    private static <T extends Activity> T afterPermissions(Activity from, Class<T> expected) throws Exception {
        // peek leaves the intent queued, so when it is not the permission screen, next can still
        // find it.
        Intent started = shadowOf(from).peekNextStartedActivity();
        // Only a component in the permission library's package is taken over; the class name's
        // prefix decides.
        if (started != null && started.getComponent() != null && started.getComponent().getClassName().startsWith("com.karumi.dexter")) {
            shadowOf(from).getNextStartedActivity();
            // The permission screen is built by class name from the very intent that started it
            // and set up, so its own permission check runs in the test.
            Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
            idle();
        }
        // With expected null the method stops after the permission step, for flows whose next
        // screen is started for a result.
        return expected == null ? null : next(from, expected);
    }

    /** The row of {@code list} that shows {@code text}, once the list has it. */
    private static View row(RecyclerView list, String text) throws InterruptedException {
        // Each check lays the list out before searching, since rows exist only after layout; it
        // returns null while the adapter is missing or empty.
        java.util.function.Supplier<View> shown = () -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return null;
            layout(list);
            return findText(list, text);
        };
        await(text + " listed", () -> shown.get() != null);
        View row = shown.get();
        // Climbs to the list's direct child, so callers can find ids such as contact_card inside
        // the row.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Where a short link of the backend leads. */
    private static String target(String link) throws Exception {
        // Redirects are not followed, so the short link's own 302 answer is read and its Location
        // header returned; any other status fails the test.
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(link).openConnection();
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        return connection.getHeaderField("Location");
    }

    /** Signed in, settings' invite row (its contact permissions granted) opens the invite screen. */
    private InvitesActivity openInvites(String email) throws Exception {
        signIn(email);
        // Account and contact permissions are granted before settings is opened, so the invite
        // flow finds them already held.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        SettingsActivity settings = openSettings();
        tap(settings.findViewById(R.id.invite));
        // Takes whatever activity settings started, since that may be the permission screen rather
        // than the invite screen.
        Activity started = next(settings, Activity.class);
        if (!(started instanceof InvitesActivity)) {
            // the permission library's own screen checks the permissions first
            started = next(settings, InvitesActivity.class);
        }
        assertEquals(View.VISIBLE, settings.findViewById(R.id.invite).getVisibility());
        return (InvitesActivity) started;
    }

    /**
     * Returns the first fragment of the given type, or null when there is none.
     */
    private static <T extends Fragment> T fragment(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Returns the profile JSON from its "following" key to the end, so contains checks only see
     * text after that key; failures become an AssertionError, so callers need not handle checked
     * exceptions.
     */
    private String following(String uid) {
        try {
            String profile = OtherUser.call(backend, uid, "query profile { profile }", "{}");
            return profile.substring(profile.indexOf("\"following\":[")); // the list, not the privacy setting of that name
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
