/*
 * Fragment hosted by a CollectionView that lists Actions through ActionAdapter and reports the
 * chosen one back. onCreate reads the list, title, colors, a result tag, a location and an
 * optional group header from the arguments. onActivityCreated colors the status bar, and
 * onCreateView attaches the adapter and the cancel and background taps. Picking an item resets the
 * status bar and delivers a bundle with its position, tag, group id and the Action. Cancel, a
 * background tap and a back press all reset the status bar, and cancel may also log an analytics
 * event.
 */
package app.veldarex.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.veldarex.App;
import app.veldarex.adapter.ActionAdapter;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Action;
import app.veldarex.data.models.Image;
import app.veldarex.databinding.ProfileHeaderBinding;
import app.veldarex.util.AppUtils;
import app.veldarex.viewmodel.ActionViewModel;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

public class ActionFragment extends BaseViewModelFragment<ActionViewModel, ProfileHeaderBinding> implements
        CollectionListener,
        ItemActionListener {

    /**
     * Created in onCreateView with this fragment as its ItemActionListener, so taps on rows arrive
     * in onItemAction.
     */
    private ActionAdapter adapter;
    private CollectionView listener;
    /**
     * Optional result tag. When it is empty, "ActionFragment" is used instead.
     */
    private String condition;
    private boolean changeStatusColor;
    /**
     * Screen name from the "location" argument. Only when it is non-empty does cancel log an event
     * built from it.
     */
    String location = null;

    @Override
    public void setListener(CollectionView listener) {
        this.listener = listener;
    }

    /**
     * The view argument is unused. item must be an Action, or the cast throws. The host is not
     * dismissed here; only a result is delivered.
     */
    @Override
    public void onItemAction(Object item, int position, int view) {
        dismissDialog();
        Action action = (Action) item;
        Bundle bundle = new Bundle();
        bundle.putInt("RESULT_ACTION_POSITION", position);
        bundle.putString("RESULT_TAG", TextUtils.isEmpty(condition) ? "ActionFragment" : condition);
        // Carries the group id that onCreate stored when a non-empty GROUP_USER_NAME was given.
        // Otherwise onCreate never sets this value.
        bundle.putString("GROUP_USER_NAME", viewModel.getActionId());
        bundle.putParcelable("EXTRA_ACTION", action);
        listener.deliverResult(bundle);
    }

    @Override
    public boolean onBackPressed(CollectionView parent) {
        dismissDialog();
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_action;
    }

    @Override
    public Class<ActionViewModel> getViewModelClass() {
        return ActionViewModel.class;
    }

    public ActionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AppUtils.setStatusBarColorCompat(getActivity(), viewModel.getPosition());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            viewModel.setItems(getArguments().getParcelableArrayList("EXTRA_ACTION_LIST"));
            viewModel.setEnabled(getArguments().getBoolean("EXTRA_ACTION_BUTTON_DISPLAY"));
            viewModel.setTitle(getArguments().getString("EXTRA_ACTION_TITLE"));
            // A color resource for the status bar, defaulting to R.color.black. onActivityCreated
            // applies it.
            viewModel.setPosition(getArguments().getInt("EXTRA_ACTION_COLOR", R.color.black));
            // A button background resource, defaulting to the rounded-corners drawable.
            viewModel.setBackground(getArguments().getInt("EXTRA_ACTION_BTN_BG", R.drawable.button_bg_rounded_corners));
            changeStatusColor = getArguments().getBoolean("EXTRA_ACTION_CHANGE_STATUS_COLOR", true);
            condition = getArguments().getString("EXTRA_ACTION_CONDITION");
            location = getArguments().getString("location", null);
            // A non-empty group id shows the header with the group's display name and image. A
            // null or "" id hides it.
            String groupId = getArguments().getString("GROUP_USER_NAME", null);
            if (!TextUtils.isEmpty(groupId)) {
                viewModel.setName(getArguments().getString("GROUP_DISPLAY_NAME"));
                viewModel.setActionId(groupId);
                viewModel.setImage((Image) getArguments().getParcelable("USER_IMAGE"));
                viewModel.setVisible(true);
            } else {
                viewModel.setVisible(false);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A vertical, non-reversed list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new ActionAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dismiss();
                dismissDialog();
                // Example: location "Profile" logs "a_profile_share_cancel_clicked". A null or
                // empty location logs nothing.
                if(!TextUtils.isEmpty(location))App.logSimpleEvent("a_"+location.toLowerCase()+"_share_cancel_clicked");
            }
        });
        // Tapping outside the list dismisses and resets the status bar, but never logs the cancel
        // event.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dismiss();
                dismissDialog();
            }
        });

        return binding.getRoot();
    }

    void dismissDialog() {
        // Both branches pass the same activity, so only the color varies: white when
        // changeStatusColor is true, transparent otherwise.
        AppUtils.setStatusBarColorCompat((changeStatusColor ? getActivity() : getActivity()), (changeStatusColor ? Color.WHITE : android.R.color.transparent));
    }
}
