/*
 * Shows a refreshable list of user profiles backed by UserSearchViewModel, and routes row actions
 * from PeopleAdapter back into that view model. newInstance stores the type and username in the
 * arguments, onCreate copies them into the view model, and onCreateView wires up the list, the
 * empty view, the scroll listener and the loading indicators. Row actions open a profile, toggle a
 * follow or block a user. A follow attempted without a known, non-anonymous user type first opens
 * a login dialog, and the returning login result retries that follow for the profile held in
 * selectedProfile. Confirmations from ActionDialogFragment arrive in onConfirm, and success
 * messages from the view model become toasts.
 */
package app.veldarex.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.adapter.PeopleAdapter;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Action;
import app.veldarex.data.models.Profile;
import app.veldarex.databinding.SwipeRefreshBinding;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.AppUtils;
import app.veldarex.util.IntentNavigator;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.ThemeViewModel;
import app.veldarex.viewmodel.UserSearchViewModel;
import app.veldarex.views.dialog.ActionDialogFragment;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

import javax.inject.Inject;

import app.veldarex.ui.login.LoginActivity;

public class PeopleFragment extends BaseViewModelFragment<UserSearchViewModel, SwipeRefreshBinding>
        implements ItemActionListener,
        ActionDialogFragment.ConfirmListener,
        CollectionListener, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    AppPreferences presenter;
    @Inject
    ThemeViewModel navigator;
    /**
     * Kept only in this field, not in the arguments bundle, so a fragment the system recreates
     * through its no-argument constructor starts with the empty default and hands that to
     * onQueryChanged.
     */
    public String source = "";
    boolean selectionEnabled = false;
    String screenName = "people";
    private PeopleAdapter adapter;
    /**
     * Read from the arguments with a default of 1. If there are no arguments at all, it stays 0,
     * and onRefresh then does nothing.
     */
    private int intentType;


    /**
     * Type and username go into the arguments so they survive recreation; fromSrc is only set on
     * the field.
     */
    public static PeopleFragment newInstance(int type, String username, String fromSrc) {
        PeopleFragment fragment = new PeopleFragment();
        fragment.source = fromSrc;
        Bundle args = new Bundle();
        args.putInt("INTENT_TYPE", type);
        args.putString("INTENT_EXTRA_USERNAME", username);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the sign-in prompt from a layout inflated without a parent. Its login button starts
     * LoginActivity with RETURN_RESULT set and request code 10021, the same code onActivityResult
     * checks before retrying the follow.
     */
    private void showLoginDialog() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.login_to_continue_dialog, null);
        AlertDialog confirmationDialog = new AlertDialog.Builder(getContext()).create();
        confirmationDialog.setView(v);

        v.findViewById(R.id.cancel_btn).setOnClickListener(v1 -> confirmationDialog.dismiss());
        v.findViewById(R.id.login).setOnClickListener(v12 -> {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.putExtra("RETURN_RESULT", true);
            startActivityForResult(intent, 10021);
            confirmationDialog.dismiss();
        });

        confirmationDialog.show();
    }

    @Override
    public void setListener(CollectionView v) {

    }

    @Override
    public void onItemAction(Object o, int position, int type) {
        Profile profile = (Profile) o;
        // Remembered for every action type, so a login that returns later retries the follow for
        // whichever profile was acted on last.
        selectedProfile = profile;
        // Three action codes are handled: 7 logs the click and opens the profile, 15 toggles the
        // follow, and 16 calls blockUser with the row position. Any other code only updates
        // selectedProfile.
        if (type == 7) {
            AnalyticsEvents.logProfileClick("PeopleFragment", profile.username, screenName);
            IntentNavigator.openProfile(getActivity(), profile.username, profile.userId);
        } else if (type == 15) {
            // A missing user type counts the same as "anonymous"; both stop at the login prompt
            // without touching the follow state.
            if (viewModel.getAppPref().getAuthentication().getUserType() == null
                    || viewModel.getAppPref().getAuthentication().getUserType().equals("anonymous")) {
                showLoginDialog();
                return;
            }

            // This runs only for signed-in users; an anonymous follow is attempted after login
            // returns.
            viewModel.toggleFollow(profile, -1);
        } else if (type == 16) {
            viewModel.suffix = getString(R.string.text_unblocked);
            AnalyticsEvents.logUnblockUserClick("PeopleFragment", screenName, profile.username);
            viewModel.blockUser(profile, position);
        }
    }

    @Override
    public boolean onBackPressed(CollectionView v) {
        return false;
    }

    public void search(String query) {
        viewModel.setQueryAndSearch(query);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only asks the view model to refresh when the fragment was created with
        // type 1. For other types the gesture is accepted, but no refresh is requested.
        if (intentType == 1) {
            viewModel.refresh();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_people;
    }

    @Override
    public Class<UserSearchViewModel> getViewModelClass() {
        return UserSearchViewModel.class;
    }

    /**
     * Both observers are bound to the view lifecycle, so they are dropped when the view is
     * destroyed and added again on each onCreateView.
     */
    void observeViewModel() {
        viewModel.getLoadMoreEvent().observe(getViewLifecycleOwner(), shimmer -> {
            if (shimmer) {
                binding.includedLayout.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.includedLayout.progressBar.setVisibility(View.GONE);
            }
        });

        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), shimmer -> {
            if (shimmer) {
                binding.recyclerView.showShimmer();
            } else {
                binding.recyclerView.hideShimmer();
            }
        });
    }

    /**
     * Null until the first row action arrives.
     */
    private Profile selectedProfile;

    public void reload() {
        viewModel.reloadQuery();
    }

    void setupViews() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each success message becomes a toast, with the injected ThemeViewModel passed along to
        // AppUtils.
        viewModel.getSuccessMessage().observe(getViewLifecycleOwner(), message -> AppUtils.showSuccessToast(message, getActivity(), navigator));


    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        // Returning from the login screen retries the pending follow
        if (intent != null && i == 10021) {
            // The retry depends only on the request code matching 10021 and the result carrying an
            // Intent; a result without one does nothing.
            viewModel.toggleFollow(selectedProfile, -1);
        }
    }


    @Override
    public void onConfirm(Bundle data) {
        if (data != null) {
            // The tag selects the action. Only the unfollow tag is handled, using the object and
            // position carried in the parcelled Action.
            String result = data.getString("RESULT_TAG");
            Action action = data.getParcelable("EXTRA_ACTION");
            switch (result) {
                case "ACTION_EVENT_UNFOLLOW_USER":
                    viewModel.toggleFollow(((Profile) action.getObject()), action.getPosition());
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on each creation, so unless something changes it between onCreate and
        // onCreateView, the adapter is built with selection off.
        selectionEnabled = false;
        if (getArguments() != null) {
            String username = getArguments().getString("INTENT_EXTRA_USERNAME");
            // viewModel must already exist once super.onCreate returns, since it is used here
            // straight away.
            viewModel.setUsername(username);
            intentType = getArguments().getInt("INTENT_TYPE", 1);
        }
        setupViews();
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first, because binding and viewModel are read right after it.
        super.onCreateView(inflater, container, savedInstanceState);
        observeViewModel();
        viewModel.onQueryChanged(source);
        viewModel.resetScrollListener();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Any touch on the list hides the soft keyboard. Returning false leaves the event to the
        // list, so scrolling and taps still work.
        binding.recyclerView.setOnTouchListener((v, event) -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });

        adapter = new PeopleAdapter(this, viewModel.getUsername(), selectionEnabled);
        // RecyclerView rejects setHasStableIds once the adapter has registered observers, so this
        // call must stay before setAdapter.
        adapter.setHasStableIds(true);

        // Runs before getEmptyErrorViewModel is read for the empty view below.
        viewModel.initErrorViewModel(false, true);
        binding.recyclerView.setAdapter(adapter);

        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.recyclerView.setEmptyView(binding.emptyView);

        // The view model's scroll listener is reset near the top of this method before it is
        // attached here.
        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());
        binding.refreshLayout.setOnRefreshListener(this);
        return binding.getRoot();
    }
}
