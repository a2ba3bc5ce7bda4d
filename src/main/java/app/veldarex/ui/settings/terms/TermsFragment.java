/*
 * Shows the terms screen from the activity_terms layout with the SettingsViewModel, using
 * EmptyBinding as its binding type. Like the privacy policy screen, it only names its layout and
 * view model, leaves the collection listener hook empty and answers false to every back press.
 */
package app.veldarex.ui.settings.terms;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.databinding.EmptyBinding;
import app.veldarex.ui.settings.SettingsViewModel;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

public class TermsFragment extends BaseViewModelFragment<SettingsViewModel, EmptyBinding> implements CollectionListener {

    @Override
    public void setListener(CollectionView collectionView) {

    }

    @Override
    public boolean onBackPressed(CollectionView collectionView) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_terms;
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
