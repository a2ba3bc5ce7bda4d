package app.veldarex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.veldarex.base.ViewModelActivity;
import app.veldarex.databinding.SplashLogoBinding;
import app.veldarex.onboarding.ChooseLanguageActivity;
import app.veldarex.viewmodel.SessionViewModel;

import com.remush.R;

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
        startActivity(intent);
        finish();
    }
}
