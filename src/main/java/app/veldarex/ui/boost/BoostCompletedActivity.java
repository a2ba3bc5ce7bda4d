/*
 * Shows stats for a finished boost of the "video" extra: total reach in hours, views, likes and
 * comments. It also offers to boost the video again. onCreate starts loading the stats and hides
 * both the stats container and the empty view; observers in onPostCreate toggle the progress bar
 * and reveal one of the two. Boosting again opens BoostActivity for a result, and when that
 * returns OK this screen copies the boost flag and video id and closes, passing both to its own
 * caller.
 */
package app.veldarex.ui.boost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.veldarex.base.ViewModelActivity;
import app.veldarex.data.models.BoostedStats;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.ToolbarScreenBinding;

import com.remush.R;

public class BoostCompletedActivity extends ViewModelActivity<BoostViewModel, ToolbarScreenBinding>
        implements View.OnClickListener{
    private Video video;
    /**
     * Set only from BoostActivity's result; while it is null, back finishes without a result.
     */
    private String videoId;
    /**
     * Copied from BoostActivity's result and forwarded unchanged in onBackPressed.
     */
    private boolean boostUpdated = false;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_boost_completed;
    }

    @Override
    public Class<BoostViewModel> getViewModel() {
        return BoostViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        video = getIntent().getParcelableExtra("video");
        // With no video extra, nothing loads and the boost button gets no listener.
        if (video != null) {
            viewModel.loadBoostStats(video.getId());
            binding.boostBtn.setOnClickListener(this);
        }

        binding.statsContainer.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        viewModel.getLoadingEvent().observe(this, (loading)-> {
            if (loading) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        viewModel.getBoostedStats().observe(this, (BoostedStats stats) -> {
            if (stats != null) {
                int likes = stats.getLikes();
                int views = stats.getViews();
                int comments = stats.getComments();
                int interval = stats.getInterval();
                // Example: an interval of 1 uses the singular total_reach_hour string, while 5
                // uses the plural total_reach_hours.
                String hoursStr= (interval > 1 ) ? this.getString(R.string.total_reach_hours, interval)
                        : this.getString(R.string.total_reach_hour, interval);
                binding.totalReach.setText(hoursStr);
                binding.viewsCount.setText(this.getString(R.string.boost_stats, views));
                binding.likesCount.setText(this.getString(R.string.boost_stats, likes));
                binding.commentsCount.setText(this.getString(R.string.boost_stats, comments));
                binding.statsContainer.setVisibility(View.VISIBLE);
            } else {
                // Null stats show the empty view, and the stats container stays hidden.
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.boostBtn:
                Intent intent = new Intent(this, BoostActivity.class);
                intent.putExtra("video", video);
                // Request code 10026 is matched in onActivityResult.
                this.startActivityForResult(intent, 10026);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10026 && resultCode == RESULT_OK){
            // BoostActivity sets RESULT_OK only together with an intent, so data carries both
            // extras here.
            boostUpdated = data.getBooleanExtra("EXTRA_ACTION_UPDATE_BOOST_STATUS", false);
            videoId = data.getStringExtra("INTENT_EXTRA_ID");
            // Closes this screen straight away so the new boost status reaches this activity's
            // caller.
            this.onBackPressed();
        }
    }

    /**
     * Mirrors BoostActivity: without a returned id the screen just finishes, otherwise it passes
     * on RESULT_OK with the boost flag and id.
     */
    @Override
    public void onBackPressed() {
        if (videoId == null) {
            this.finish();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ACTION_UPDATE_BOOST_STATUS", boostUpdated);
        intent.putExtra("INTENT_EXTRA_ID", videoId);
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }
}
