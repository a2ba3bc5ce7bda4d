/*
 * Runs the notification list screen. It builds the RecyclerView with a NotificationAdapter,
 * connects pull-to-refresh and paging to NotificationViewModel, and shows the view model's
 * loading, shimmer, toast and empty-state events in the bound layout. onCreateView prepares the
 * view model's scroll listener and empty state before attaching them to the list, then registers
 * the observers. onActivityCreated starts the first load. Row actions from the adapter arrive in
 * onItemAction, which logs analytics and then either forwards to the view model or opens a profile
 * screen whose result can trigger a refresh.
 */
package app.veldarex.ui.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Notification;
import app.veldarex.data.models.Profile;
import app.veldarex.databinding.NotificationsBinding;
import app.veldarex.ui.profile.ProfileActivity;
import app.veldarex.util.AppUtils;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.EmptyViewModel;
import app.veldarex.viewmodel.ThemeViewModel;

import com.remush.R;

import javax.inject.Inject;

public class NotificationFragment extends BaseViewModelFragment<NotificationViewModel, NotificationsBinding>
        implements ItemActionListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onCreateView with this fragment as its action listener.
     */
    private NotificationAdapter adapter;

    @Inject
    ThemeViewModel messageProvider;

    @Override
    public void onItemAction(Object item, int position, int action) {

        // At most one of tap and profile is set, depending on the item's class; the other stays
        // null.
        Notification tap = null;
        Profile profile = null;

        if (item instanceof Notification)
            tap = (Notification) item;
        if (item instanceof Profile)
            profile = (Profile) item;

        switch (action) {

            // Any action code not listed below is logged as marking a notification read.
            default:
                AnalyticsEvents.logNotificationMarkRead();
                viewModel.onNotificationLoaded(tap);
                break;

            // open the tapped user's profile
            case 7:
                AnalyticsEvents.logProfileClick("NotificationFragment", profile.username, null);
                viewModel.onNotificationLoaded(tap);
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                intent.putExtra("INTENT_EXTRA_USERNAME", profile.username);
                // 69 is the request code that onActivityResult checks for.
                getActivity().startActivityForResult(intent, 69);
                break;

            // follow or unfollow the user
            case 15:
                AnalyticsEvents.logFollowUserClick("NotificationFragment", profile.username);
                viewModel.onNotificationLoaded(tap);
                viewModel.followUser(profile);
                break;
            // mark all notifications as read
            case 8:
                AnalyticsEvents.logNotificationMarkAllRead();
                viewModel.onReset();
                break;

        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_notification;
    }

    @Override
    public Class<NotificationViewModel> getViewModelClass() {
        return NotificationViewModel.class;
    }


    public static NotificationFragment newInstance() {
        NotificationFragment fragment = new NotificationFragment();
        return fragment;
    }


    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed and are
     * registered again on the next onCreateView.
     */
    void observeViewModel() {

        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {
                if (value)
                    binding.includedLayout.progressBar.setVisibility(View.VISIBLE);
                else
                    binding.includedLayout.progressBar.setVisibility(View.GONE);
            }
        });


        viewModel.getToastMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                AppUtils.showToast(s, getActivity(), messageProvider);
            }
        });

        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean value) {

                if (value) {
                    binding.recyclerView.showShimmer();
                } else {
                    binding.recyclerView.hideShimmer();
                }

            }
        });

        viewModel.getEmptyScreenEvent().observe(getViewLifecycleOwner(), new Observer<EmptyViewModel>() {
            @Override
            public void onChanged(@Nullable EmptyViewModel value) {
                // Replaces the empty view's model with whatever the view model posts, for example
                // the bell state after a failed load.
                binding.emptyView.setViewModel(value);
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the scroll listener and observers already exist when the
        // first page arrives.
        viewModel.loadInitial();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only for the profile request, and only when the result intent sets ARG_REFRESH
        // to true.
        if (requestCode == 69 && data != null) {

            boolean needRefresh = data.getBooleanExtra("ARG_REFRESH", false);
            if (needRefresh) {
                viewModel.refresh(true);
            }

        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            default:
                // do nothing
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts paging from offset 0.
        viewModel.refresh(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base call's return value is ignored; the binding's root is returned at the end.
        super.onCreateView(inflater, container, savedInstanceState);
        // Must run before addOnScrollListener below, because getScrollListener returns null until
        // this has run.
        viewModel.initScrollListener();


        // Fills the empty-state model before it is bound to emptyView below.
        viewModel.showEmptyState();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new NotificationAdapter(this, getActivity());

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());
        binding.emptyView.setViewModel(viewModel.getEmptyViewModel());
        binding.emptyView.setClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        observeViewModel();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged on every resume, not just the first time the screen is shown.
        AnalyticsEvents.logScreenView("NotificationFragment", "NotificationFragment");
    }
}
