/*
 * Shows a single-column list of user profiles backed by InviteViewModel, with a shimmer
 * placeholder while the first page loads, a progress bar for later pages, and an empty view when
 * there are no rows. onCreateView first runs the base setup. It then seeds the view model from the
 * arguments, builds the list and its scroll listener, and starts observing. That order matters
 * because setupViews asks the view model to create the scroll listener before reading it back. Row
 * taps return through onItemAction, which hands follow requests to the view model, and
 * refreshProfiles reloads from the first page.
 */
package app.veldarex.ui.invites.suggested;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Profile;
import app.veldarex.databinding.InvitesListBinding;

import com.remush.R;

public class InviteFragment extends BaseViewModelFragment<InviteViewModel, InvitesListBinding> implements View.OnClickListener, ItemActionListener {
    private ProfileAdapter adapter;
    private GridLayoutManager layoutManager;

    /**
     * Stores the email id and an ARG_ACTIVITY flag as arguments; any non-null arguments make
     * loadInitialData take the email branch instead of starting suggestions.
     */
    public static InviteFragment withSelectedEmailId(String emailId) {
        InviteFragment fragment = new InviteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("selectedEmailId", emailId);
        bundle.putBoolean("ARG_ACTIVITY", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With arguments, only the email id is passed to the view model. Without them, suggestions
     * mode is switched on and the first suggested page is requested. Any exception is printed and
     * swallowed so the view is still built.
     */
    private void loadInitialData() {
        try {
            if (getArguments() != null) {
                viewModel.setSelectedEmailId(requireArguments().getString("selectedEmailId", ""));
            } else {
                viewModel.setUseSuggestions(true);
                viewModel.startLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No arguments are set, so loadInitialData takes the suggestions path for this instance.
     */
    public static InviteFragment newInstance() {
        return new InviteFragment();
    }

    private void setupViews() {
        viewModel.initErrorViewModel(true, false);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.recyclerView.setEmptyView(binding.emptyView);

        // A span count of 1 makes the grid a single vertical column.
        layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ProfileAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        // createScrollListener must run before getScrollListener, which only returns the field
        // that call sets.
        viewModel.createScrollListener();
        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemAction(Object item, int pos, int action) {
        // Only action code 15 is handled; the item is cast to Profile, so the row must send a
        // Profile with that code, and any other code is ignored.
        switch (action) {
            // follow / unfollow the user
            case 15:
                Profile profile = (Profile) item;
                viewModel.followUser(profile);
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_platform_users;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The steps below read viewModel and binding, so the base call comes first.
        super.onCreateView(inflater, container, savedInstanceState);
        loadInitialData();
        setupViews();
        observeLiveData();
        return binding.getRoot();
    }

    @Override
    public Class<InviteViewModel> getViewModelClass() {
        return InviteViewModel.class;
    }

    public void observeLiveData() {
        // Bound to the view lifecycle, so the observer is removed along with the view.
        viewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                binding.loaderInclude.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            }
        });

        // True shows the list's shimmer placeholder and false hides it; this observer uses the
        // activity as its owner.
        viewModel.getShimmerEvent().observe(getActivity(), show -> {
            if (show) {
                binding.recyclerView.showShimmer();
            } else {
                binding.recyclerView.hideShimmer();
            }
        });
    }

    /**
     * The view model resets the offset to zero and clears the items before reloading.
     */
    public void refreshProfiles() {
        viewModel.refresh();
    }
}
