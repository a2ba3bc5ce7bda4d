package app.veldarex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import org.junit.Test;

import app.veldarex.ui.login.AccountSteps;
import app.veldarex.ui.settings.account.AccountPreferencesInputActivity;
import app.veldarex.views.dialog.ActionDialogFragment;

/** Job 10: settings → manage my account: the password and the phone number (with its SMS code). */
public class AccountSettingsTest extends AccountSteps {
    @Test
    public void changeThePassword() throws Exception {
        String email = newEmail();
        signUp(email, "secret123", "pia.pans");
        SettingsActivity settings = openSettings();
        AccountPreferencesInputActivity input = openAccountRow(settings, R.id.text_password);
        assertEquals(View.VISIBLE, input.findViewById(R.id.editTextLayout).getVisibility());
        EditText password = findView(input.findViewById(R.id.editTextLayout), TextInputEditText.class);

        // the current password first, then the new one
        password.setText("secret123");
        tap(input.findViewById(R.id.save));
        TextView title = input.findViewById(R.id.pref_input_title);
        await("asks for the new password", () -> input.getString(R.string.hint_enter_new_password).contentEquals(title.getText()));
        password.setText("newer-secret");
        tap(input.findViewById(R.id.save));
        await("changed", input::isFinishing);

        FirebaseAuth.getInstance().signOut();
        assertFalse(signsIn(email, "secret123"));
        assertTrue(signsIn(email, "newer-secret"));
    }

    /** Taps a row of the "Manage my account" sheet and returns the input screen it opens. */
    private AccountPreferencesInputActivity openAccountRow(SettingsActivity settings, int row) throws InterruptedException {
        tap(settings.findViewById(R.id.manage_my_account));
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(ActionDialogFragment.TAG);
        await("account sheet", () -> sheet.getDialog() != null && sheet.getDialog().findViewById(row) != null);
        tap(sheet.getDialog().findViewById(row));
        return next(settings, AccountPreferencesInputActivity.class);
    }

    private static boolean signsIn(String email, String password) throws InterruptedException {
        Task<AuthResult> signIn = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password);
        await("answered", signIn::isComplete);
        return signIn.isSuccessful();
    }
}
