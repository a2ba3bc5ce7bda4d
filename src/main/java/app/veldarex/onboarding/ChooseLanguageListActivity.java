/*
 * Shows the selectable languages, marks the code passed in the "language" extra with a tick, and
 * on a tap stores the chosen code in AppPreferences and returns RESULT_OK to the caller. prefs is
 * set by field injection, as ChooseLanguageListInjector does. Tapping the language that is already
 * stored changes nothing and leaves the screen open, so the toolbar navigation button is then the
 * way out.
 */
package app.veldarex.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.veldarex.base.BaseActivity;
import app.veldarex.databinding.ActivityLanguageListBinding;
import app.veldarex.repository.AppPreferences;

import com.remush.R;

import javax.inject.Inject;

public class ChooseLanguageListActivity extends BaseActivity<ActivityLanguageListBinding> implements View.OnClickListener {

    /**
     * Package-private so the injector in this package can assign it directly.
     */
    @Inject
    AppPreferences prefs;


    /**
     * A missing or empty extra shows no tick at all. Any code not listed, "en" included, falls
     * through to the default branch and reveals secondIcon; for example "te" reveals ninthIcon and
     * "or" reveals eighthIcon.
     */
    private void showSelectedTick() {
        Intent intent = getIntent();
        final String language = intent.getStringExtra( "language" );
        if (!TextUtils.isEmpty( language )) {
            ImageView tick;
            switch (language) {
                case "kn":
                    tick = binding.fourthIcon;
                    break;
                case "ml":
                    tick = binding.fifthIcon;
                    break;
                case "bn":
                    tick = binding.firstIcon;
                    break;
                case "mr":
                    tick = binding.sixthIcon;
                    break;
                case "te":
                    tick = binding.ninthIcon;
                    break;
                case "hi":
                    tick = binding.thirdIcon;
                    break;
                case "ur":
                    tick = binding.tenthIcon;
                    break;

                case "or":
                    tick = binding.eighthIcon;
                    break;
                default:
                    tick = binding.secondIcon;
            }
            tick.setVisibility( View.VISIBLE );
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_language_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        showSelectedTick();
        binding.toolbar.setNavigationOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        } );
        binding.secondLabel.setOnClickListener( this );
        binding.secondIcon.setOnClickListener( this );
        binding.ninthLabel.setOnClickListener( this );
        binding.ninthIcon.setOnClickListener( this );
        binding.fourthLabel.setOnClickListener( this );
        binding.fourthIcon.setOnClickListener( this );
        binding.sixthLabel.setOnClickListener( this );
        binding.sixthIcon.setOnClickListener( this );
        binding.fifthLabel.setOnClickListener( this );
        binding.fifthIcon.setOnClickListener( this );
        binding.firstLabel.setOnClickListener( this );
        binding.firstIcon.setOnClickListener( this );
        binding.tenthLabel.setOnClickListener( this );
        binding.tenthIcon.setOnClickListener( this );
        binding.thirdLabel.setOnClickListener( this );
        binding.thirdIcon.setOnClickListener( this );
        binding.seventhLabel.setOnClickListener( this );
        binding.eighthIcon.setOnClickListener( this );
    }

    /**
     * Writes only when nothing is stored yet or the stored code differs. For example, with "hi"
     * stored, choosing Hindi does nothing, while choosing Kannada stores "kn", calls setLanguage
     * and finishes with RESULT_OK. The launching intent is returned as the result data, so it is
     * non-null and the caller's data != null check passes.
     */
    private void saveLanguage(final String selLang) {
        final String languagePref = prefs.getLanguagePref();
        if(TextUtils.isEmpty( languagePref ) || !languagePref.equals( selLang )){
            prefs.setLanguagePref( selLang );
            Intent intent = getIntent();
            setLanguage();
            setResult( RESULT_OK, intent );
            finish();
        }
    }

    /**
     * Each language has a label and a tick view that map to the same code. A click from any other
     * view leaves the code null, and nothing is saved.
     */
    @Override
    public void onClick(View view) {
        String language_active = null;
        if (view.getId() == R.id.english || view.getId() == R.id.eng_tick) {
            language_active = "en";
        } else if (view.getId() == R.id.hindi || view.getId() == R.id.hin_tick) {
            language_active = "hi";
        } else if (view.getId() == R.id.kannada || view.getId() == R.id.kan_tick) {
            language_active = "kn";
        } else if (view.getId() == R.id.telugu || view.getId() == R.id.tel_tick) {
            language_active = "te";
        } else if (view.getId() == R.id.malayalam || view.getId() == R.id.mal_tick) {
            language_active = "ml";
        } else if (view.getId() == R.id.bengali || view.getId() == R.id.ben_tick) {
            language_active = "bn";
        } else if (view.getId() == R.id.marathi || view.getId() == R.id.mar_tick) {
            language_active = "mr";
        } else if (view.getId() == R.id.urdu || view.getId() == R.id.ur_tick) {
            language_active = "ur";
        } else if (view.getId() == R.id.odia || view.getId() == R.id.or_tick) {
            language_active = "or";
        }
        if (language_active != null) {
            saveLanguage( language_active );
        }
    }

}
