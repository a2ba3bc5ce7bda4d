/*
 * Shows a bottom sheet of avatar photo options and reports the user's choice to the host activity
 * as a number. The host is captured as the listener in onAttach, and click handlers are wired in
 * onCreateView. Each handled click sends 1 (take photo), 0 (remove avatar) or 2 (choose from
 * gallery) back, then closes the sheet. The remove option is hidden when the view model's user has
 * no avatar key.
 */
package app.veldarex.ui.profile.editprofile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.veldarex.base.BaseViewModelBottomSheet;
import app.veldarex.databinding.FragmentAddPhotoBottomDialogListDialogBinding;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.remush.R;

public class AddPhotoBottomDialogFragment extends BaseViewModelBottomSheet<EditProfileViewModel, FragmentAddPhotoBottomDialogListDialogBinding>
        implements View.OnClickListener {

    /**
     * Set in onAttach from the host context, and onClick relies on it being non-null.
     */
    OnPhotoOptionListener listener;

    /**
     * The arguments carry only the ARG_ACTIVITY flag, which is the same key the activity puts into
     * the arguments for its input sheets.
     */
    public static AddPhotoBottomDialogFragment newInstance() {
        final AddPhotoBottomDialogFragment fragment = new AddPhotoBottomDialogFragment();
        final Bundle args = new Bundle();

        args.putBoolean("ARG_ACTIVITY", true);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_add_photo_bottom_dialog_list_dialog;
    }

    @Override
    public Class<EditProfileViewModel> getViewModelClass() {
        return EditProfileViewModel.class;
    }

    public interface OnPhotoOptionListener {
        void onPhotoOptionSelected(BottomSheetDialogFragment dialogFragment, Integer option);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement OnPhotoOptionListener fails here, at attach time, with a
        // ClassCastException rather than on a later click.
        try {

            listener = (OnPhotoOptionListener)context;

        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement NoticeDialogListener");
        }
    }

    @Override
    public void onClick(View view) {
        // Each option hands its code to the host and then closes the sheet. The codes match the
        // cases in the activity's handleImageOption, and any id outside the three cases is
        // ignored.
        switch (view.getId()) {
            case R.id.take_photo:
                listener.onPhotoOptionSelected(this, 1);
                dismiss();
                break;
            case R.id.remove_avatar:
                listener.onPhotoOptionSelected(this, 0);
                dismiss();
                break;
            case R.id.choose_from_gallery:
                listener.onPhotoOptionSelected(this, 2);
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding.nameView.setOnClickListener(this);

        // No avatar, or an avatar whose key is null or empty, leaves nothing to remove, so the
        // remove row and its divider are hidden and get no click listener.
        if (viewModel.getUser().getAvatar() == null || viewModel.getUser().getAvatar().key == null
                || viewModel.getUser().getAvatar().key.isEmpty()) {
            binding.descriptionView.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.descriptionView.setOnClickListener(this);
        }
        binding.dateView.setOnClickListener(this);

        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();

        AnalyticsEvents.logScreenView("AddPhotoBottomDialogFragment", "AddPhotoBottomDialogFragment");
    }
}
