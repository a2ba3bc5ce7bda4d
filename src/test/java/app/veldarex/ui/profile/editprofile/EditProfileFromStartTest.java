/*
 * Drives the profile editor end to end from my own profile: the edit button opens
 * EditProfileActivity, and the edit helper changes one field at a time through the input sheet
 * that each row opens. The first test checks the typed values in the editor's rows, then again on
 * a freshly obtained profile tab that reads them back from the backend. The second test queries
 * the backend directly for the stored social entries. Both tests start from myProfileFollowedByAna
 * and move between screens with next, so the editor must be open before edit is called.
 */
package app.veldarex.ui.profile.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.veldarex.ui.profile.OtherUser;
import app.veldarex.ui.profile.ProfileFragment;
import app.veldarex.ui.profile.ProfileScreens;
import app.veldarex.views.dialog.ActionDialogFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.remush.R;

import org.junit.Test;

/** My profile's edit button opens the editor; a new name, caption and Instagram link, each edited from its row, are saved in the backend, shown in their rows and on reload. */
public class EditProfileFromStartTest extends ProfileScreens {

    /** Opens the field's input sheet, types {@code value} and saves it. */
    private static void edit(EditProfileActivity editor, int label, String value) throws InterruptedException {
        // Tapping the row's label is what opens the ActionDialogFragment, and idle lets that tap's
        // work run before the sheet is looked up by its tag.
        editor.findViewById(label).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag(ActionDialogFragment.TAG);
        // The dialog and its save button exist only after the fragment has been shown, so the test
        // waits for both before reading the decor view.
        await("input sheet", () -> sheet.getDialog() != null && sheet.getDialog().findViewById(R.id.save) != null);
        View content = sheet.getDialog().getWindow().getDecorView();
        // the sheet is titled with the tapped row's word
        String word = ((TextView) editor.findViewById(label)).getText().toString();
        await("sheet titled " + word, () -> findText(content, word) != null);
        // The value goes into the EditText that findView finds in the sheet; the same lookup is
        // used for every row.
        findView(content, EditText.class).setText(value);
        content.findViewById(R.id.save).performClick();
        // The test waits until no fragment holds the tag, so the next call to edit cannot pick up
        // this closing sheet instead of the new one.
        await("sheet closed", () -> editor.getSupportFragmentManager().findFragmentByTag(ActionDialogFragment.TAG) == null);
    }

    @Test
    public void editedNameCaptionAndLinkAreSavedAndShownOnReload() throws Exception {
        View profile = myProfileFollowedByAna();
        View editButton = findText(profile, main.getString(R.string.edit_profile));
        assertNotNull("edit button on my profile", editButton);
        editButton.performClick();
        // next returns the activity that the click started from main, here the editor.
        EditProfileActivity editor = next(main, EditProfileActivity.class);

        edit(editor, R.id.name_label, "Tess Renamed");
        edit(editor, R.id.bio_label, "Films on weekends");
        edit(editor, R.id.instagram_label, "instagram.com/tess");
        // each value is shown in its own row
        await("rows show their values", () -> "Tess Renamed".contentEquals(((TextView) editor.findViewById(R.id.name)).getText())
                && "Films on weekends".contentEquals(((TextView) editor.findViewById(R.id.bio)).getText())
                && "instagram.com/tess".contentEquals(((TextView) editor.findViewById(R.id.instagram)).getText()));
        // Back closes the editor, and profileTab then gives the fragment whose texts are awaited
        // below.
        editor.onBackPressed();

        ProfileFragment reloaded = profileTab();
        View again = reloaded.requireView();
        await("new name from the backend", () -> findText(again, "Tess Renamed") != null);
        await("new caption from the backend", () -> findText(again, "Films on weekends") != null);
        // The link is read from the view model's getInstagramLink instead of being searched for as
        // text on the screen.
        assertEquals("instagram.com/tess", reloaded.viewModel.getInstagramLink());
    }

    @Test
    public void aSavedInstagramLinkIsStoredOnceBesideTheOtherPlatforms() throws Exception {
        View profile = myProfileFollowedByAna();
        findText(profile, main.getString(R.string.edit_profile)).performClick();
        EditProfileActivity editor = next(main, EditProfileActivity.class);
        edit(editor, R.id.instagram_label, "instagram.com/tess");

        // the backend keeps one social entry per platform: Instagram, Twitter, YouTube
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The query is sent through OtherUser.call as the signed-in uid, and the answer is
        // followed through data, then profile, then socialProfiles.
        JsonArray stored = JsonParser.parseString(OtherUser.call(backend, uid, "query profile { profile }", "{}"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("profile").getAsJsonArray("socialProfiles");
        // The types are sorted before they are compared, so the backend's order does not matter. A
        // second instagram entry would make the list four long and fail the check.
        assertEquals("[instagram, twitter, youtube]", stored.asList().stream()
                .map(e -> e.getAsJsonObject().get("type").getAsString()).sorted().toList().toString());
    }
}
