/*
 * Last sign-up screen. A username is checked as it is typed, a bio and an optional picture are
 * gathered, and saving creates the account. Each edit clears usernameFree and disables saving;
 * only the view model's answer through getIsUsernameExists enables saving again. Saving takes the
 * e-mail path when a password came in the intent. Otherwise it fetches a fresh ID token of the
 * current Firebase user and calls addUser. Results and failures come back through the view model's
 * LiveData, and success ends in finishSignUp, which picks the next screen from the intent's flags.
 */
package app.veldarex.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.veldarex.MainActivity;
import app.veldarex.base.ViewModelActivity;
import app.veldarex.data.models.Authentication;
import app.veldarex.databinding.EditProfileBinding;
import app.veldarex.ui.post.NewPostActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.remush.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Last sign-up step, after the birthday: a free username, a short bio and an optional photo. An
 * e-mail sign-up links the password to the account here; a provider sign-up creates the profile
 * with the provider's account. Then the user goes on to the main screen (or back to the caller).
 */
public class SignUpUsernamePhotoActivity extends ViewModelActivity<SocialLoginViewModel, EditProfileBinding>
        implements View.OnClickListener {

    /**
     * Request code of the picture picker, matched again in onActivityResult.
     */
    static final int REQUEST_PHOTO = 46;

    private String email;
    /**
     * Null for a provider sign-up; signUp uses that to choose its path.
     */
    private String password;
    private String birthday;
    private String provider;
    /**
     * True only once the latest check has found the typed name free.
     */
    private boolean usernameFree;

    @Override
    public int getLayoutRes() {
        return R.layout.sign_up_username_photo_screen;
    }

    @Override
    public Class<SocialLoginViewModel> getViewModel() {
        return SocialLoginViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        email = getIntent().getStringExtra("email");
        password = getIntent().getStringExtra("password");
        birthday = getIntent().getStringExtra("birthday");
        provider = getIntent().getStringExtra("provider");

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.cameraIcon.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        // Saving stays off until a username has been confirmed free.
        binding.saveButton.setEnabled(false);
        binding.loadingAnimation.setVisibility(View.GONE);
        binding.usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reset on every edit, so saving waits for a check of the current text.
                usernameFree = false;
                binding.saveButton.setEnabled(false);
                // the profile editor's rule for a username: 5 to 25 letters, digits or "_"
                String name = s.toString().trim();
                // The pattern also matches an empty string. For example, "" and "ab_1" reach the
                // length test and only clear the message, "ab-c" shows the error, and "abc_12" is
                // sent for a check.
                if (!name.matches("^[a-zA-Z0-9_]*$")) {
                    binding.emailText.setText(R.string.validation_username_contain);
                } else if (name.length() >= 5 && name.length() <= 25) {
                    viewModel.isUsernameValid(name, SignUpUsernamePhotoActivity.this);
                } else {
                    binding.emailText.setText("");
                }
            }
        });
        observe();
    }

    private void observe() {
        viewModel.getIsUsernameExists().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean exists) {
                usernameFree = !exists;
                binding.emailText.setText(exists ? R.string.username_taken : R.string.username_available);
                binding.saveButton.setEnabled(usernameFree);
            }
        });
        viewModel.getSignUpFailed().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                binding.loadingAnimation.setVisibility(View.GONE);
                // Re-enabled so the user can retry. usernameFree is unchanged, so the next click
                // is still accepted.
                binding.saveButton.setEnabled(true);
                Toast.makeText(SignUpUsernamePhotoActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
        viewModel.getNavigateToMainIntent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                binding.loadingAnimation.setVisibility(View.GONE);
                if (success) {
                    finishSignUp();
                } else {
                    binding.saveButton.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.cameraIcon || v == binding.avatarImage) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_PHOTO);
        } else if (v == binding.saveButton && usernameFree) {
            // Disabled while the request runs so a second tap cannot start another sign-up; the
            // observers re-enable it.
            binding.saveButton.setEnabled(false);
            binding.loadingAnimation.setVisibility(View.VISIBLE);
            // The bio is passed untrimmed, unlike the username.
            signUp(binding.usernameInput.getText().toString().trim(), binding.bioInput.getText().toString());
        }
    }

    private void signUp(final String username, final String bio) {
        if (password != null) {
            viewModel.fireBaseSignUp(email, password, birthday, username, bio, this);
            return;
        }
        // Signed in through a provider already: its account gets the new profile.
        final FirebaseUser user = viewModel.getFirebaseAuth().getCurrentUser();
        if (user == null) {
            // Reported through the same LiveData, so the failure observer hides the loading
            // animation and shows the message.
            viewModel.getSignUpFailed().setValue(getString(R.string.something_went_wrong_on_our_end_please_try_again_in_sometime));
            return;
        }
        // Passing true forces a token refresh instead of using a cached token.
        user.getIdToken(true).addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
            @Override
            public void onSuccess(GetTokenResult result) {
                // An e-mail from the intent takes precedence over the account's own e-mail.
                Authentication authentication = new Authentication(result.getToken(),
                        email != null ? email : user.getEmail(), username, null);
                authentication.setTokenExpiry(result.getExpirationTimestamp());
                viewModel.addUser(authentication, birthday, bio, SignUpUsernamePhotoActivity.this);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                viewModel.getSignUpFailed().setValue(getString(R.string.something_went_wrong_on_our_end_please_try_again_in_sometime));
            }
        });
    }

    private void finishSignUp() {
        // Either flag returns RESULT_OK to the caller instead of opening another screen.
        if (getIntent().getBooleanExtra("RETURN_RESULT", false) || getIntent().getBooleanExtra("fromGalleryShop", false)) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            return;
        }
        Intent next;
        if (getIntent().getBooleanExtra("fromNewPost", false)) {
            next = new Intent(this, NewPostActivity.class);
            // Brings back an existing NewPostActivity and closes the screens above it.
            next.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            next = new Intent(this, MainActivity.class);
            // Clears the back stack, so Back from the main screen does not return to sign-up.
            next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(next);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a URI leaves the picture unchanged.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = copyToCache(data.getData());
            if (file != null) {
                // The path is kept in the view model for uploading after sign-up.
                viewModel.setPicturePath(file.getPath());
                binding.avatarImage.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
            }
        }
    }

    /** The picked picture is uploaded after sign-up, so it is kept as a file of its own. */
    private File copyToCache(Uri uri) {
        // A fixed name, so each new pick overwrites the previous copy.
        File file = new File(getCacheDir(), "display_picture.jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // By this point the output file has already been opened, so a null stream leaves an
            // empty file and returns null.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (IOException e) {
            // On any read or write failure the caller gets null and sets no picture.
            return null;
        }
    }
}
