/*
 * Dialog-style fragment hosted by a CollectionView that shows a badge prompt. onCreate copies the
 * name, subtitle and badge key from the arguments into the view model, and onCreateView wires two
 * taps. The confirm button dismisses the host and then opens BadgesActivity; a tap anywhere else
 * on the root only dismisses. setListener must be called before any tap, since both handlers
 * dereference the listener. A screen-view event is logged on every resume.
 */
package app.veldarex.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.databinding.DialogActionBinding;
import app.veldarex.ui.badges.BadgesActivity;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.BadgeItemViewModel;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

public class ActionBadgeFragment extends BaseViewModelFragment<BadgeItemViewModel, DialogActionBinding> implements
        CollectionListener,
        ItemActionListener {

    /**
     * The host container, set through setListener. Both click handlers call dismiss on it, so it
     * must not be null by the time the view can be tapped.
     */
    private CollectionView listener;

    @Override
    public void setListener(CollectionView listener) {
        this.listener = listener;
    }

    @Override
    public boolean onBackPressed(CollectionView parent) {
        // Returns false and takes no back-press action of its own.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.action_badge_fragment;
    }

    @Override
    public Class<BadgeItemViewModel> getViewModelClass() {
        return BadgeItemViewModel.class;
    }

    public ActionBadgeFragment() {
        // Required empty public constructor
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments the view model keeps its defaults. An absent key yields a null string
        // for that field.
        if (getArguments() != null) {
            // viewModel is used directly after super.onCreate, so the base class must create it
            // there.
            viewModel.setName(getArguments().getString("EXTRA_ACTION_NAME"));
            viewModel.setSubtitle(getArguments().getString("EXTRA_ACTION_DESCRIPTION"));
            viewModel.setBadgeKey(getArguments().getString("EXTRA_ACTION_TYPE"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is used right after this call, so the super call must create it. The view the
        // super call returns is ignored, and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host is dismissed before the new activity starts, so the dialog is already
                // gone when the user comes back.
                listener.dismiss();
                openBadgesActivity();
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dismiss();
            }
        });

        return binding.getRoot();
    }

    private void openBadgesActivity() {
        startActivity(new Intent(getActivity(), BadgesActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsEvents.logScreenView("ActionBadgeFragment", "ActionBadgeFragment");
    }
}
