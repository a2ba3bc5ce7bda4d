/*
 * Runs the avatar change from my profile's edit screen. The test opens the add-photo sheet and
 * answers the gallery picker's request with a magenta PNG it writes itself. It answers the crop
 * request by copying that file to the requested output, then waits for the upload to end. The
 * avatar key in the backend, read by a profile query as me, is then expected on a fresh profile
 * tab's user.
 */
package app.veldarex.ui.profile.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import app.veldarex.ui.profile.OtherUser;
import app.veldarex.ui.profile.ProfileFragment;
import app.veldarex.ui.profile.ProfileScreens;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.remush.R;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/**
 * A new avatar picked from the gallery and cropped is uploaded as my profile picture and
 * shown on reload. The picker and uCrop's screen are outside the app: the test answers each screen
 * the app starts with the result a user's pick and crop give (uCrop 2.2.0's own activity is built on
 * the old support library and can't run here).
 */
public class AvatarFromStartTest extends ProfileScreens {

    @Test
    public void pickedAndCroppedAvatarIsUploadedAndShownOnReload() throws Exception {
        // the user allows the storage the screens ask for (a request left open would hold the permission helper for later asks)
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn("avatar@example.com");
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        ProfileFragment first = profileTab();
        // Waiting for the email ensures the backend has my profile before the edit screen changes
        // it.
        await("my profile loaded", () -> first.viewModel.getUser() != null && first.viewModel.getUser().getEmail() != null);
        // Header taps in the first 600 ms are dropped, so a second passes before the edit button
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The edit button is found by its string-resource text.
        findText(first.requireView(), main.getString(R.string.edit_profile)).performClick();
        EditProfileActivity editor = next(main, EditProfileActivity.class);

        editor.findViewById(R.id.edit_icon).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("add_photo_dialog_fragment");
        await("photo sheet", () -> sheet.getDialog() != null && sheet.getDialog().findViewById(R.id.choose_from_gallery) != null);
        sheet.getDialog().findViewById(R.id.choose_from_gallery).performClick();
        idle();

        // the gallery picker answers with the picture the user picked
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        // Robolectric records the start instead of opening the picker, so the test reads the
        // request, checks it targets Matisse's picker, and answers it.
        assertEquals(MatisseActivity.class.getName(), picker.intent.getComponent().getClassName());
        File picture = new File(editor.getCacheDir(), "portrait.png");
        // A 64 by 64 single-colour bitmap written as a lossless PNG gives a real image file for
        // the crop step.
        Bitmap pixels = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        pixels.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            pixels.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(picture));
        // The result carries the picked uris under Matisse's selection key, in a list of one.
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, picked));

        // the cropper gets the picked picture and answers with its output file, written as uCrop writes it
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        // Answering the picker must make the editor start the crop, with the picked picture as its
        // input.
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(Uri.fromFile(picture), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Files.copy throws if the target exists, so the output uri must name a file not yet
        // written.
        Files.copy(picture.toPath(), new File(output.getPath()).toPath());
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        // Passes only when the loading flag holds false. A null value, as before any load, does
        // not pass.
        await("avatar uploaded", () -> Boolean.FALSE.equals(editor.viewModel.getAvatarLoading().getValue()));
        JsonObject avatar = JsonParser.parseString(OtherUser.call(backend, me, "query profile { profile }", "{}")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("profile").getAsJsonObject("avatar");
        assertNotNull("avatar kept in the backend", avatar);
        String key = avatar.get("key").getAsString();
        // Leaving the editor returns to the main screen, where the profile tab is then rebuilt.
        editor.onBackPressed();

        ProfileFragment reloaded = profileTab();
        // The key, not the picture's pixels, ties the shown avatar to the uploaded one.
        await("new avatar on my profile", () -> reloaded.viewModel.getUser() != null && reloaded.viewModel.getUser().getAvatar() != null
                && key.equals(reloaded.viewModel.getUser().getAvatar().key));
    }
}
