/*
 * Two-button confirmation fragment hosted by a CollectionView for a single Action passed as a
 * Parcelable argument. onCreate copies the action's message and button labels, a status-bar color
 * and a result tag into fields and the view model. onActivityCreated then applies that color.
 * Every click and every back press resets the status bar first. The negative button dismisses the
 * host; the positive button delivers a result bundle with a tag and the original action.
 * setListener must be called before any click.
 */
package app.veldarex.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.models.Action;
import app.veldarex.databinding.DialogButtonsBinding;
import app.veldarex.util.AppUtils;
import app.veldarex.viewmodel.ActionViewModel;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

public class ActionEventFragment extends BaseViewModelFragment<ActionViewModel, DialogButtonsBinding> implements CollectionListener,
        View.OnClickListener {

    private CollectionView listener;
    private Action action;
    /**
     * Optional result tag read from EXTRA_ACTION_CONDITION. When it is null or empty, results are
     * tagged with the fixed label "ActionEventFragment".
     */
    private String condition;
    /**
     * Defaults to true when the argument is absent. It chooses the color that dismissDialog
     * applies to the status bar.
     */
    private boolean changeStatusColor;

    @Override
    public void setListener(CollectionView listener) {
        this.listener = listener;
    }

    @Override
    public boolean onBackPressed(CollectionView parent) {
        // Resets the status bar and returns false. It does not call dismiss on the host.
        dismissDialog();
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_action_event;
    }

    @Override
    public Class<ActionViewModel> getViewModelClass() {
        return ActionViewModel.class;
    }

    public ActionEventFragment() {
        // Required empty public constructor

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onCreate has already stored EXTRA_ACTION_COLOR here, defaulting to R.color.black,
        // because onCreate runs earlier in the fragment lifecycle.
        AppUtils.setStatusBarColorCompat(getActivity(), viewModel.getPosition());
    }

    @Override
    public void onClick(View view) {
        // This runs for both buttons, and also for any other view id, which changes nothing else.
        dismissDialog();
        switch (view.getId()) {
            case R.id.negative_button:
                listener.dismiss();
                break;
            case R.id.positive_button:
                Bundle bundle = new Bundle();
                // Example: with no condition argument the tag is "ActionEventFragment"; with the
                // condition "share" the tag is "share".
                bundle.putString("RESULT_TAG", TextUtils.isEmpty(condition) ? "ActionEventFragment" : condition);
                bundle.putParcelable("EXTRA_ACTION", action);
                listener.deliverResult(bundle);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Whenever arguments are present, EXTRA_ACTION is required. The action is dereferenced
            // on the next line, so a missing action throws.
            action = getArguments().getParcelable("EXTRA_ACTION");
            viewModel.setSubtitle(action.getMessage());
            // The confirm label goes into the view model's hint, and the cancel label goes into
            // buttonText.
            viewModel.setHint(action.getButtonText());
            viewModel.setButtonText(action.getButtonCancelText());
            viewModel.setPosition(getArguments().getInt("EXTRA_ACTION_COLOR", R.color.black));
            changeStatusColor = getArguments().getBoolean("EXTRA_ACTION_CHANGE_STATUS_COLOR", true);
            condition = getArguments().getString("EXTRA_ACTION_CONDITION");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding.negativeButton.setOnClickListener(this);
        binding.positiveButton.setOnClickListener(this);
        return binding.getRoot();
    }

    void dismissDialog() {
        // Both branches pass the same activity, so only the color varies: white when
        // changeStatusColor is true, android.R.color.transparent otherwise.
        AppUtils.setStatusBarColorCompat((changeStatusColor ? getActivity() : getActivity()), (changeStatusColor ? Color.WHITE : android.R.color.transparent));
    }
}
