/*
 * Plays the Video parcel passed in the intent on a loop, and loads its comments through
 * CommentsViewModel into a TagNewsAdapter list. The send button first passes the input text to the
 * view model, then posts and clears the field. Row actions come back through onItemAction: action
 * 3 on a Comment likes it, and action 7 on a Profile opens that profile.
 */
package app.veldarex.ui.notifications;

import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.remush.R;

import javax.inject.Inject;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Comment;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.MediaEditorBinding;
import app.veldarex.repository.AppPreferences;
import app.veldarex.ui.comments.CommentsViewModel;
import app.veldarex.ui.di.feed.TagNewsAdapter;
import app.veldarex.util.IntentNavigator;

/**
 * The video a notification is about (extra "video"), playing above its comments; comments can be
 * posted and liked here.
 */
public class VideoWithCommentsActivity extends InjectableViewModelActivity<CommentsViewModel, MediaEditorBinding> implements ItemActionListener {
    @Inject
    AppPreferences sessionManager;

    @Override
    public int getLayoutRes() {
        return R.layout.video_and_comments_activity_new;
    }

    @Override
    public Class<CommentsViewModel> getViewModel() {
        return CommentsViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when the extra is missing; the screen then keeps only the toolbar, the list
        // and the send button wired, and no video or comments load.
        Video video = getIntent().getParcelableExtra("video");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.mediaList.setLayoutManager(new LinearLayoutManager(this));
        binding.mediaList.setAdapter(new TagNewsAdapter(this));
        binding.sendButton.setOnClickListener(v -> {
            // The full text is passed at send time, so postComment uses exactly what is in the
            // field.
            viewModel.onTextChanged(binding.inputText.getText().toString());
            viewModel.postComment();
            binding.inputText.setText("");
        });
        if (video == null) {
            return;
        }
        // Video and id are handed over before loadComments, which runs last.
        viewModel.setVideo(video);
        viewModel.setVideoId(video.getId());
        if (video.getVideoPath() != null) {
            binding.videoView.setVideoURI(Uri.parse(video.getVideoPath()));
            // Looping is turned on once the player is prepared, and playback starts then; a video
            // without a path shows only its comments.
            binding.videoView.setOnPreparedListener(player -> {
                player.setLooping(true);
                binding.videoView.start();
            });
        }
        viewModel.loadComments();
    }

    @Override
    public void onItemAction(Object item, int position, int actionType) {
        if (actionType == 3 && item instanceof Comment) {
            viewModel.likeComment((Comment) item);
        } else if (actionType == 7 && item instanceof Profile) {
            Profile profile = (Profile) item;
            IntentNavigator.openProfile(this, profile.getUsername(), profile.getUserId());
        }
    }
}
