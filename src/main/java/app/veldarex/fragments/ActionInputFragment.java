/*
 * Form-style fragment hosted by a CollectionView that shows one Action's message, hint and button
 * labels. onCreate fills the view model from the Parcelable action and reads an optional result
 * tag. onCreateView routes both buttons to onClick. Cancel dismisses the host; confirm delivers a
 * bundle holding only the tag and the original action, and does not dismiss here. The status bar
 * is left untouched. setListener must be called before any click.
 */
package app.veldarex.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.models.Action;
import app.veldarex.databinding.FormBinding;
import app.veldarex.viewmodel.ActionViewModel;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

public class ActionInputFragment extends BaseViewModelFragment<ActionViewModel, FormBinding> implements CollectionListener, View.OnClickListener {

    private CollectionView listener;
    private Action action;
    /**
     * Optional result tag. When it is null or empty, "ActionInputFragment" is used.
     */
    private String condition;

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
        return R.layout.fragment_action_input;
    }

    @Override
    public Class<ActionViewModel> getViewModelClass() {
        return ActionViewModel.class;
    }

    public ActionInputFragment() {
        // Required empty public constructor

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_button:
                listener.dismiss();
                break;
            case R.id.confirm_button:
                Bundle bundle = new Bundle();
                // Example: with no condition the tag is "ActionInputFragment"; with "rename" it is
                // "rename".
                bundle.putString("RESULT_TAG", TextUtils.isEmpty(condition) ? "ActionInputFragment" : condition);
                // Only the action passed in is returned. Nothing typed into the form is added to
                // the bundle here.
                bundle.putParcelable("EXTRA_ACTION", action);
                listener.deliverResult(bundle);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Whenever arguments exist, EXTRA_ACTION is required, because the following lines
            // dereference it.
            action = getArguments().getParcelable("EXTRA_ACTION");
            viewModel.setSubtitle(action.getMessage());
            // The action's hint goes to caption, the confirm label to hint, and the cancel label
            // to buttonText.
            viewModel.setCaption(action.getHint());
            viewModel.setHint(action.getButtonText());
            viewModel.setButtonText(action.getButtonCancelText());
            condition = getArguments().getString("EXTRA_ACTION_CONDITION");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        return binding.getRoot();
    }
}
