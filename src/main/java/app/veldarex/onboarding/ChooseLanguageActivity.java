/*
 * Onboarding screen that shows the current language and lets the user open the language list, read
 * the policy pages in a bottom sheet, or continue to MainActivity. The label is filled from
 * appPref during onCreate. When the list screen returns RESULT_OK, this activity restarts itself
 * so the label shows the newly stored preference.
 */
package app.veldarex.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.veldarex.MainActivity;
import app.veldarex.base.InjectableActivity;
import app.veldarex.databinding.PlaylistHeaderBinding;
import app.veldarex.fragments.WebviewFragment;
import app.veldarex.util.AppUtils;
import app.veldarex.util.LanguageUtils;

import com.remush.R;

public class ChooseLanguageActivity extends InjectableActivity<PlaylistHeaderBinding> implements View.OnClickListener {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_choose_language;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        binding.language.setOnClickListener( this );
        binding.chooseBtn.setOnClickListener( this );
        binding.privacyPolicy.setOnClickListener( this );
        binding.termsAndConditions.setOnClickListener( this );
        // The stored value may be null before the user has chosen anything, and the label resource
        // is resolved from whatever value is stored.
        final String languagePrefValue = appPref.getLanguagePref();
        binding.language.setText( getText( LanguageUtils.getLanguageNameRes( languagePrefValue ) ) );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        try {
            super.onActivityResult( requestCode, resultCode, data );
            // 69 matches the request code passed to startActivityForResult in onClick. Finishing
            // and then starting getIntent() recreates the screen with the same incoming intent, so
            // any data passed to it is kept for the continue button.
            if (requestCode == 69 && resultCode == RESULT_OK && data != null) {
                finish();
                startActivity( getIntent() );
            }
        } catch (Exception e) {
            // Any exception here is shown as a short toast of its text instead of propagating.
            Toast.makeText( this, e.toString(), Toast.LENGTH_SHORT ).show();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.language) {
            Intent intent = new Intent( this, ChooseLanguageListActivity.class );
            intent.putExtra( "language", appPref.getLanguagePref() );
            startActivityForResult( intent, 69 );
        } else if (view.getId() == R.id.choose_btn) {
            // A missing or empty preference becomes "en" and is written back, so later reads of
            // the preference get a value.
            String selLang = appPref.getLanguagePref();
            if (TextUtils.isEmpty( selLang )) {
                selLang = "en";
            }
            appPref.setLanguagePref( selLang );
            Intent intent = new Intent( this, MainActivity.class );
            // Passes the data this screen was started with on to MainActivity, then finishes so
            // back navigation does not return here.
            intent.setData( getIntent().getData() );
            startActivity( intent );
            finish();
        } else if (view.getId() == R.id.privacy_policy) {
            // Both policy branches put the page address under the same "PRIVACY_POLICY_URL" key;
            // only that address and the sheet title differ.
            Bundle bundle = new Bundle();
            bundle.putBoolean( "EXTRA_ACTION_CHANGE_STATUS_COLOR", true );
            bundle.putString( "PRIVACY_POLICY_URL", "" + "https://company.example/policies/privacy.html" );
            AppUtils.showSheetDialogWithTitle( WebviewFragment.class, bundle, getString( R.string.privacy_policy ), this );
        } else if (view.getId() == R.id.terms_and_conditions) {
            Bundle bundle = new Bundle();
            bundle.putBoolean( "EXTRA_ACTION_CHANGE_STATUS_COLOR", true );
            bundle.putString( "PRIVACY_POLICY_URL", "" + "https://company.example/policies/terms.html" );
            AppUtils.showSheetDialogWithTitle( WebviewFragment.class, bundle, getString( R.string.terms_and_conditions_text ), this );
        }
    }
}
