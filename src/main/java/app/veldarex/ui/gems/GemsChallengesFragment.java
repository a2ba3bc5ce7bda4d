/*
 * Shows the gem challenges as a vertical list. The base fragment supplies the binding and view
 * model. onViewCreated gives the list a challenge adapter built with this fragment and its
 * context, then asks the view model to load.
 */
package app.veldarex.ui.gems;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.veldarex.adapter.ChallengeAdapter;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.FlagListener;
import app.veldarex.databinding.RecyclerLayoutBinding;
import app.veldarex.viewmodel.CreditsChallengeViewModel;

import com.remush.R;

/**
 * Challenges tab of the gems screen: the tasks that earn gems.
 */
public class GemsChallengesFragment extends BaseViewModelFragment<CreditsChallengeViewModel, RecyclerLayoutBinding> {

    /** Set by the pager; the gems screen listens for the list's scroll state through it. */
    public FlagListener listener;

    public static GemsChallengesFragment newInstance() {
        return new GemsChallengesFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_gems_challenges;
    }

    @Override
    public Class<CreditsChallengeViewModel> getViewModelClass() {
        return CreditsChallengeViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows are stacked vertically; without a layout manager, the RecyclerView lays out no
        // rows.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new ChallengeAdapter(this, getContext()));
        // The load runs on every view creation, so the challenges are fetched again whenever this
        // tab's view is rebuilt.
        viewModel.loadChallenges();
    }
}
