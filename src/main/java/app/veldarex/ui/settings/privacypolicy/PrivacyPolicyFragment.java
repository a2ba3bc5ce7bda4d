/*
 * Shows the privacy policy screen from its layout, backed by the shared SettingsViewModel. It adds
 * no behaviour beyond choosing the layout and view model type, leaves the collection listener hook
 * empty and returns false for back presses.
 */
package app.veldarex.ui.settings.privacypolicy;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.databinding.ActivityPrivacyPolicyBinding;
import app.veldarex.ui.settings.SettingsViewModel;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

public class PrivacyPolicyFragment extends BaseViewModelFragment<SettingsViewModel, ActivityPrivacyPolicyBinding> implements CollectionListener {

    @Override
    public void setListener(CollectionView collectionView) {

    }

    @Override
    public boolean onBackPressed(CollectionView collectionView) {
        // Returns false for every call, whatever collection view is passed.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
