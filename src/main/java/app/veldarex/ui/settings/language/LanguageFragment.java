/*
 * Shows the language stored in the user preferences and lets the user change it. Tapping either
 * text launches ChooseLanguageListActivity for a result, passing the current preference, with
 * request code 69. When that activity returns RESULT_OK with data, the host activity is finished
 * and MainActivity is started in a cleared new task. Any exception raised while handling the
 * result is shown as a short Toast with the exception text.
 */
package app.veldarex.ui.settings.language;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.veldarex.MainActivity;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ThrottledClickListener;
import app.veldarex.databinding.TwoTextBinding;
import app.veldarex.onboarding.ChooseLanguageListActivity;
import app.veldarex.ui.settings.SettingsViewModel;
import app.veldarex.util.LanguageUtils;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

public class LanguageFragment extends BaseViewModelFragment<SettingsViewModel, TwoTextBinding> implements CollectionListener {

    @Override
    public void setListener(CollectionView callback) {
    }

    @Override
    public boolean onBackPressed(CollectionView view) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_language;
    }

    @Override
    public Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            super.onActivityResult(requestCode, resultCode, data);

            // 69 has to match the request code passed to startActivityForResult in the click
            // listener. The result data must be non-null even though its contents are not read
            // here.
            if (requestCode == 69 && resultCode == Activity.RESULT_OK && data != null) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so
                // MainActivity starts as the only activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getActivity().finish();
                startActivity(intent);
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // One throttled listener is shared by both texts, so tapping either one opens the same
        // picker.
        ThrottledClickListener listener = new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View view) {
                Intent intent = new Intent(getContext(), ChooseLanguageListActivity.class);
                // Sends the stored preference under the "language" extra at the moment of the tap.
                intent.putExtra("language", viewModel.getUserPreferences().getLanguagePref());
                startActivityForResult(intent, 69);
            }
        };

        binding.secondText.setOnClickListener(listener);

        String language = viewModel.getUserPreferences().getLanguagePref();
        // Maps the stored preference code to a string resource through LanguageUtils for display.
        binding.secondText.setText(LanguageUtils.getLanguageNameRes(language));

        binding.firstText.setOnClickListener(listener);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.logScreenView("LanguageFragment", "LanguageFragment");
    }

}
