/*
 * Changes account settings through the Manage my account sheet, each test with a newly signed-up
 * account. openAccountRow taps a row of that sheet, stores the intent it started in opened, and
 * returns the AccountPreferencesInputActivity, which shows a password field or a phone field
 * depending on the row. The password test saves twice, the current password then the new one, and
 * proves the change by signing in. The phone tests go through enterPhone, read the SMS code
 * recorded for the number, and type it right or wrong into the verification sheet.
 */
package app.veldarex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.veldarex.ui.login.AccountSteps;
import app.veldarex.ui.settings.account.AccountPreferencesInputActivity;
import app.veldarex.views.dialog.ActionDialogFragment;

/** Settings → manage my account: the password and the phone number (with its SMS code). */
public class AccountSettingsTest extends AccountSteps {
    /** The intent the last account row started. */
    private Intent opened;

    @Test
    public void changeThePassword() throws Exception {
        String email = newEmail();
        signUp(email, "secret123", "pia_pans");
        SettingsActivity settings = openSettings();
        AccountPreferencesInputActivity input = openAccountRow(settings, R.id.text_password);
        // The password row shows the text layout and hides the phone field; enterPhone checks the
        // reverse for the phone row.
        assertEquals(View.VISIBLE, input.findViewById(R.id.editTextLayout).getVisibility());
        assertEquals(View.GONE, input.findViewById(R.id.phone_field).getVisibility());
        EditText password = findView(input.findViewById(R.id.editTextLayout), TextInputEditText.class);

        // the current password first, then the new one
        password.setText("secret123");
        // The first save checks the current password, and the screen stays open and retitles
        // itself to ask for the new one.
        tap(input.findViewById(R.id.save));
        TextView title = input.findViewById(R.id.pref_input_title);
        await("asks for the new password", () -> input.getString(R.string.hint_enter_new_password).contentEquals(title.getText()));
        password.setText("newer-secret");
        tap(input.findViewById(R.id.save));
        // The screen finishing is the sign that the second save went through.
        await("changed", input::isFinishing);

        // Signing out first makes each signsIn a fresh email sign-in, so the old password must
        // fail and the new one succeed.
        FirebaseAuth.getInstance().signOut();
        assertFalse(signsIn(email, "secret123"));
        assertTrue(signsIn(email, "newer-secret"));
    }

    @Test
    public void addAPhoneNumberWithItsSmsCode() throws Exception {
        signUp(newEmail(), "secret123", "ray_reels");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        SettingsActivity settings = openSettings();
        AccountPreferencesInputActivity input = openAccountRow(settings, R.id.text_phone_number);
        // started keeps the intent that openAccountRow recorded, because receiveResult must be
        // given the request this result answers.
        Intent started = opened;
        android.app.Dialog verification = enterPhone(input, "2025550143");

        // the code of the SMS the number received
        String code = FirebaseAuth.getInstance().lastCodeSentTo("+12025550143");
        ((EditText) verification.findViewById(R.id.pin_entry)).setText(code);
        tap(verification.findViewById(R.id.submit_button));
        await("verified", input::isFinishing);

        assertEquals("+12025550143", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
        // The backend's profile answer is searched as raw JSON text for the phone field.
        assertTrue(profileOf(uid).contains("\"phone\":\"+12025550143\""));
        // the screen hands the number back to the account sheet, whose phone row shows it
        shadowOf(settings).receiveResult(started, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        idle();
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(ActionDialogFragment.TAG);
        // The row shows the digits without the leading plus, so +12025550143 reads 12025550143.
        assertEquals("12025550143", ((TextView) sheet.getDialog().findViewById(R.id.text_phone_number)).getText().toString());
    }

    @Test
    public void aWrongSmsCodeLeavesThePhoneOff() throws Exception {
        signUp(newEmail(), "secret123", "sol_spins");
        SettingsActivity settings = openSettings();
        AccountPreferencesInputActivity input = openAccountRow(settings, R.id.text_phone_number);
        android.app.Dialog verification = enterPhone(input, "2025550188");

        // The typed code is chosen to differ from the sent one: if the sent code is 000000, 111111
        // is typed, and otherwise 000000.
        String code = FirebaseAuth.getInstance().lastCodeSentTo("+12025550188");
        ((EditText) verification.findViewById(R.id.pin_entry)).setText(code.equals("000000") ? "111111" : "000000");
        tap(verification.findViewById(R.id.submit_button));
        // The refusal appears as the invalid_pin_verify toast; the screen stays open and the user
        // has no phone.
        await("refused", () -> input.getString(R.string.invalid_pin_verify).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(input.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
    }

    /** Types a US number on the phone screen and saves: the verification sheet sends the code. */
    private static android.app.Dialog enterPhone(AccountPreferencesInputActivity input, String number) throws InterruptedException {
        assertEquals(View.VISIBLE, input.findViewById(R.id.phone_field).getVisibility());
        assertEquals(View.GONE, input.findViewById(R.id.editTextLayout).getVisibility());
        ((CountryCodePicker) input.findViewById(R.id.ccp)).setCountryForNameCode("US");
        ((EditText) input.findViewById(R.id.phone_number_edt)).setText(number);
        // With the picker set to US, the saved number is +1 followed by the typed digits, the form
        // used for lastCodeSentTo below.
        tap(input.findViewById(R.id.save));
        DialogFragment sheet = (DialogFragment) input.getSupportFragmentManager().findFragmentByTag(ActionDialogFragment.TAG);
        // The sheet counts as ready once its submit button exists.
        await("verification sheet", () -> sheet != null && sheet.getDialog() != null && sheet.getDialog().findViewById(R.id.submit_button) != null);
        // The code is awaited as well, so callers can read lastCodeSentTo as soon as this returns.
        await("code sent", () -> FirebaseAuth.getInstance().lastCodeSentTo("+1" + number) != null);
        return sheet.getDialog();
    }

    /** The account's own profile as the backend answers it. */
    private String profileOf(String uid) throws Exception {
        return app.veldarex.ui.profile.OtherUser.call(backend, uid, "query profile { profile }", "{}");
    }

    /** Taps a row of the "Manage my account" sheet and returns the input screen it opens. */
    private AccountPreferencesInputActivity openAccountRow(SettingsActivity settings, int row) throws InterruptedException {
        tap(settings.findViewById(R.id.manage_my_account));
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(ActionDialogFragment.TAG);
        await("account sheet", () -> sheet.getDialog() != null && sheet.getDialog().findViewById(row) != null);
        tap(sheet.getDialog().findViewById(row));
        // peekNextStartedActivity reads the intent without removing it from the queue, so next
        // below still finds the started activity.
        opened = shadowOf(settings).peekNextStartedActivity();
        return next(settings, AccountPreferencesInputActivity.class);
    }

    private static boolean signsIn(String email, String password) throws InterruptedException {
        Task<AuthResult> signIn = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password);
        // The wait ends once the task completes either way; isSuccessful then tells whether the
        // password was accepted.
        await("answered", signIn::isComplete);
        return signIn.isSuccessful();
    }
}
