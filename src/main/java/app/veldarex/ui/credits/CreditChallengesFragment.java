/*
 * Shows the credit challenges as a vertical list. The base fragment supplies the binding and view
 * model from the two overrides. onViewCreated then gives the list its adapter, which is built with
 * this fragment and its context, and asks the view model to load.
 */
package app.veldarex.ui.credits;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.veldarex.adapter.ChallengeAdapter;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.FlagListener;
import app.veldarex.databinding.FragmentCreditChallengesBindingImpl;
import app.veldarex.viewmodel.CreditChallengesViewModel;

import com.remush.R;

/**
 * Challenges tab of the credits screen: the tasks that earn credits.
 */
public class CreditChallengesFragment extends BaseViewModelFragment<CreditChallengesViewModel, FragmentCreditChallengesBindingImpl> {

    public FlagListener scrollListener;

    public static CreditChallengesFragment newInstance() {
        return new CreditChallengesFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_credit_challenges;
    }

    @Override
    public Class<CreditChallengesViewModel> getViewModelClass() {
        return CreditChallengesViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new ChallengeAdapter(this, getContext()));
        // The load runs on every view creation, so returning to this tab after its view was
        // destroyed loads the challenges again.
        viewModel.loadCreditChallenges();
    }
}
