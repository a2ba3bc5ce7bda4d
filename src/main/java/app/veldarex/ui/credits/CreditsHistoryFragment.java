/*
 * Shows the credit transactions as a list. The base fragment supplies the binding and view model,
 * and the view gets a transaction adapter. The view model then sets up its paging before the first
 * load is asked for.
 */
package app.veldarex.ui.credits;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.databinding.FragmentCreditsHistoryBindingImpl;
import app.veldarex.viewmodel.CreditsTransactionListViewModel;

import com.remush.R;

/**
 * History tab of the credits screen: the credits earned and spent, a page at a time.
 */
public class CreditsHistoryFragment extends BaseViewModelFragment<CreditsTransactionListViewModel, FragmentCreditsHistoryBindingImpl> {

    public static CreditsHistoryFragment newInstance() {
        return new CreditsHistoryFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_credits_history;
    }

    @Override
    public Class<CreditsTransactionListViewModel> getViewModelClass() {
        return CreditsTransactionListViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setAdapter(new CreditsTransactionAdapter());
        // Paging setup comes before loadTransactions, the same order the gems history tab keeps
        // with initScrollListener and loadHistory.
        viewModel.setupPaginationListener();
        viewModel.loadTransactions();
    }
}
