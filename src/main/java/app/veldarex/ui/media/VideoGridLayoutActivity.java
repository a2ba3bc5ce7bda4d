/*
 * Shows a grid of videos under a collapsing header and always adds AllScopeFragment sorted by most
 * popular. onCreate reads the title, tag, type and object id from intent extras, sets the view
 * model's list type, links the title's visibility to how far the bar has collapsed, and adds the
 * fragment. The injected MediaPlayer is only paused or resumed from onClick and is reset in
 * onDestroy.
 */
package app.veldarex.ui.media;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.data.enums.LoadActivityType;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.models.OriginalResource;
import app.veldarex.data.models.graphql.Tag;
import app.veldarex.databinding.ActivityVideoGridLayoutBinding;
import app.veldarex.ui.di.AllScopeFragment;
import app.veldarex.util.IntentNavigator;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.VideoListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.remush.R;

import javax.inject.Inject;

public class VideoGridLayoutActivity extends InjectableViewModelActivity<VideoListViewModel, ActivityVideoGridLayoutBinding> implements View.OnClickListener {

    @Inject
    MediaPlayer mediaPlayer;
    private int playbackPosition = 0;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_video_grid_layout;
    }

    @Override
    public Class<VideoListViewModel> getViewModel() {
        return VideoListViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A video count of 2 picks the two-column grid icon; any other count picks the
        // three-column one.
        if (viewModel.getVideoCount()==2) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_grid_2);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_grid_3);
        }

        String title = getIntent().getStringExtra("ARG_TITLE");
        Tag tag = getIntent().getParcelableExtra("ARG_TAG");
        LoadActivityType type = (LoadActivityType) getIntent().getSerializableExtra("ARG_TYPE");
        OriginalResource resource = getIntent().getParcelableExtra("ARG_ORIGINAL_RESOURCE");
        String objectId = getIntent().getStringExtra("ARG_OBJECT");


        // The object id becomes the view model's list type before the fragment is added.
        viewModel.setListType(objectId);

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The value is 0 only when the bar is fully collapsed, which shows the title.
                // Partial scrolls hide it only for audio lists.
                int offset = Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange();;
                if (offset == 0) {
                    binding.titleText.setVisibility(View.VISIBLE);
                } else if (type.equals(LoadActivityType.VIDEOS_BY_AUDIO)) {

                    binding.titleText.setVisibility(View.GONE);
                }
            }
        });
        binding.titleText.setText(title);
        // The tag from the extras may be null; it is passed to the fragment as it is.
        IntentNavigator.addFragment(this, AllScopeFragment.newInstance(objectId, tag, SortEnum.MOST_POPULAR), AllScopeFragment.TAG);
        AnalyticsEvents.logScreenView(AllScopeFragment.TAG, SortEnum.MOST_POPULAR.name());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets and drops the injected player when the screen is destroyed.
        mediaPlayer.reset();
        mediaPlayer = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.audio_play_toggle_button:
                // Pausing saves the position, and resuming seeks back to it before start.
                if(mediaPlayer.isPlaying()) {
                    viewModel.setPlaying(false);
                    playbackPosition = mediaPlayer.getCurrentPosition();
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.seekTo(playbackPosition);
                    mediaPlayer.start();
                    viewModel.setPlaying(true);
                }
                break;
        }
    }
}
