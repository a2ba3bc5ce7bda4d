package app.veldarex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.veldarex.base.ViewModelActivity;
import app.veldarex.databinding.SplashLogoBinding;
import app.veldarex.onboarding.ChooseLanguageActivity;
import app.veldarex.services.SessionService;
import app.veldarex.util.FileUtils;
import app.veldarex.viewmodel.SessionViewModel;

import com.remush.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The launcher. Gets a session: a new install signs in anonymously and registers the user, a
 * Firebase user not yet registered is registered with a fresh token, and a known user refreshes
 * its token and reloads profile, session and ad settings. Then the default collections start to
 * load and the language check decides the next screen: the language choice on first run, else
 * MainActivity. The intent that opened the app (deep link, notification, shared media) is handed
 * on to the next screen.
 */
public class SplashActivity extends ViewModelActivity<SessionViewModel, SplashLogoBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public Class<SessionViewModel> getViewModel() {
        return SessionViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.getSignedIn().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                viewModel.loadContentPreferences();
                viewModel.loadDefaultEffects();
                viewModel.loadDefaultStickers();
                viewModel.loadDefaultSwipeEffects();
                viewModel.loadDefaultFrames();
                viewModel.loadDefaultSoundEffects();
                viewModel.loadTrendingTags();
            }
        });
        viewModel.getSkipLanguage().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean skipLanguage) {
                // A language chosen on this device earlier counts as chosen.
                boolean chosen = Boolean.TRUE.equals(skipLanguage) || !TextUtils.isEmpty(appPref.getLanguagePref());
                openNext(chosen ? MainActivity.class : ChooseLanguageActivity.class);
            }
        });
        viewModel.getSignInFailed().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Toast.makeText(SplashActivity.this, R.string.splash_sign_in_failed, Toast.LENGTH_LONG).show();
                finish();
            }
        });
        // the session's token is kept fresh for as long as the app runs
        startService(new Intent(this, SessionService.class));
        signIn();
    }

    private void signIn() {
        if (viewModel.getFirebaseAuth().getCurrentUser() == null) {
            viewModel.signInAnonymously(this);
        } else if (appPref.getAuthentication().getUserId() == null) {
            viewModel.refreshIdToken();
        } else {
            viewModel.fetchIdTokenAndLoad(this);
        }
    }

    private void openNext(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        Intent opening = getIntent();
        intent.setAction(opening.getAction());
        intent.setDataAndType(opening.getData(), opening.getType());
        if (opening.getExtras() != null) {
            intent.putExtras(opening.getExtras());
        }
        // a shared file is copied off the main thread, and the next screen starts once it is there
        new Thread(() -> {
            putSharedMedia(opening, intent);
            runOnUiThread(() -> {
                startActivity(intent);
                finish();
            });
        }).start();
    }

    /**
     * A video or image shared in from another app (ACTION_SEND with a stream) is copied to a file
     * of this app, whose path MainActivity reads from "file_uri" and its MIME type from "file_type".
     */
    private void putSharedMedia(Intent opening, Intent next) {
        String type = opening.getType();
        Uri stream = opening.getParcelableExtra(Intent.EXTRA_STREAM);
        if (!Intent.ACTION_SEND.equals(opening.getAction()) || stream == null || type == null
                || !(type.startsWith("video/") || type.startsWith("image/"))) {
            return;
        }
        String path = FileUtils.createUniqueFilePath(getCacheDir() + File.separator + "shared/",
                type.startsWith("video/") ? ".mp4" : ".jpg");
        try (InputStream in = getContentResolver().openInputStream(stream);
             OutputStream out = new FileOutputStream(path)) {
            FileUtils.copyStream(in, out);
            next.putExtra("file_uri", path);
            next.putExtra("file_type", type);
        } catch (IOException | RuntimeException e) {
            Log.w("SplashActivity", "shared media could not be read", e);
        }
    }
}
