/*
 * newInstance puts the video into the arguments. onCreateView reads it back after the base class
 * has set up binding and viewModel, passes it to the view model, wires the list and the send
 * button, then starts loading. Row actions come back through onItemAction, which handles two
 * action codes itself and forwards every other action.
 */
package app.veldarex.ui.comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.remush.R;

import app.veldarex.base.BaseViewModelBottomSheet;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Comment;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.EmojiChatBinding;
import app.veldarex.ui.di.feed.TagNewsAdapter;
import app.veldarex.util.IntentNavigator;

/**
 * Comments of one video in a bottom sheet: the list pages in from CommentsViewModel, the input
 * posts a comment, a heart likes a comment and an avatar opens that profile. Item actions are
 * passed on to the listener set by the screen that opened it.
 */
public class CommentsBottomSheetFragment extends BaseViewModelBottomSheet<CommentsViewModel, EmojiChatBinding> implements ItemActionListener {

    /** Screens that open the comments sheet. */
    public interface ItemClickListener {
    }

    /**
     * Optional; while it is null, actions this sheet does not handle itself are dropped.
     */
    private ItemActionListener listener;

    /**
     * The video must be non-null: onCreateView reads it back and calls getId on it.
     */
    public static CommentsBottomSheetFragment newInstance(Video video, String tab) {
        CommentsBottomSheetFragment fragment = new CommentsBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelable("video", video);
        args.putString("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read on every action, so the latest listener set is the one that receives forwarded actions.
     */
    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_comment_bottom_sheet;
    }

    @Override
    public Class<CommentsViewModel> getViewModelClass() {
        return CommentsViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called first, because the lines below use binding and viewModel.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        Video video = getArguments().getParcelable("video");
        viewModel.setVideo(video);
        viewModel.setVideoId(video.getId());
        binding.secondList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passed this fragment, the ItemActionListener whose onItemAction sorts the row actions.
        binding.secondList.setAdapter(new TagNewsAdapter(this));
        binding.sendButton.setOnClickListener(v -> {
            // The current text is pushed into the view model just before posting, and the field is
            // cleared afterwards, so an empty field still calls postComment with empty text.
            viewModel.onTextChanged(binding.messageInput.getText().toString());
            viewModel.postComment();
            binding.messageInput.setText("");
        });
        // Starts only after the video id has been set above.
        viewModel.loadComments();
        return root;
    }

    @Override
    public void onItemAction(Object item, int position, int actionType) {
        if (actionType == 3 && item instanceof Comment) {
            viewModel.likeComment((Comment) item);
        } else if (actionType == 7 && item instanceof Profile) {
            Profile profile = (Profile) item;
            IntentNavigator.openProfileFromContext(getContext(), profile.getUsername(), profile.getUserId());
        } else if (listener != null) {
            listener.onItemAction(item, position, actionType);
        }
    }
}
