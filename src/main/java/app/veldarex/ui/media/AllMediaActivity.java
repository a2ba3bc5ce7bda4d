/*
 * Shows a scrolling list of videos for either one hashtag or one original audio clip, chosen by a
 * LoadActivityType, under a collapsing header. onCreate first works out the tag or audio resource
 * from one of three intent shapes: system-notification JSON metadata, dynamic-link extras, or
 * parcelable extras. It then hands that data to the VideoListViewModel and adds the matching list
 * fragment. For audio, the injected MediaPlayer is prepared from the resource path and paused or
 * resumed from onClick, with playbackPosition kept between pauses. onClick also shares a generated
 * dynamic link, downloads the sound before opening the recorder, and follows tags; a login prompt
 * started with request code 10024 lets onActivityResult retry the follow.
 */
package app.veldarex.ui.media;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.data.enums.LoadActivityType;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.enums.TagFollowStatus;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.OriginalResource;
import app.veldarex.data.models.graphql.Tag;
import app.veldarex.databinding.TagHeaderBinding;
import app.veldarex.glide.GlideApp;
import app.veldarex.repository.AppPreferences;
import app.veldarex.ui.di.AllScopeFragment;
import app.veldarex.ui.di.AllVideosFragment;
import app.veldarex.ui.login.LoginActivity;
import app.veldarex.util.DefaultAssets;
import app.veldarex.util.IntentNavigator;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.VideoListViewModel;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.remush.R;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONObject;

import sdk.ShootVideoActivity;

public class AllMediaActivity extends InjectableViewModelActivity<VideoListViewModel, TagHeaderBinding> implements View.OnClickListener {

    private String title;
    /**
     * Picks the branch of the switch at the end of onCreate; the notification path may overwrite
     * the value read from ARG_TYPE.
     */
    private LoadActivityType type;
    /**
     * Passed to the view model as the list type and to the fragments as their object id.
     */
    private String objectId;
    @Inject
    MediaPlayer mediaPlayer;
    /**
     * Milliseconds into the clip where the last pause happened; the play toggle seeks here before
     * it starts, and completion resets it to 0.
     */
    private int playbackPosition = 0;

    /**
     * Audio model sent with the LIKE event; its id and liked flag are filled in onCreate only when
     * a resource is present.
     */
    ModelAudio audio = new ModelAudio();

    @Inject
    AppPreferences session ;


    /**
     * Set by whichever intent path applies; a non-null tag makes the share button link to the tag
     * rather than the sound.
     */
    Tag tag = null;
    OriginalResource resource = null;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_all_videos;
    }

    @Override
    public Class<VideoListViewModel> getViewModel() {
        return VideoListViewModel.class;
    }

    /**
     * Reads the "metadata" extra as JSON and fills the tag fields only when its "type" is "tag";
     * any exception while parsing finishes the activity. Example: {"type":"tag","slug":"cats"}
     * gives title "#cats", tag name "#cats" and slug "cats".
     */
    private void parseMetadata() {

        String metadata = getIntent().getStringExtra("metadata");
        try {
            JSONObject jsonObject = new JSONObject(metadata);
            String topic = jsonObject.getString("type");
            if (topic.equals("tag")) {
                String slug = jsonObject.getString("slug");
                type = LoadActivityType.VIDEOS_BY_TAG;
                objectId = "videosOfTagAndType";
                title = "#" + slug;
                tag = new Tag();

                // The "trending" slug gets a fixed display name and cannot be followed, which
                // later routes it to the popularity-sorted AllScopeFragment.
                if (slug.equals("trending")) {
                    tag.setName("Now Trending");
                    tag.setSlug(slug);
                    tag.setCanFollow(false);
                } else {
                    tag.setName("#" + slug);
                    tag.setSlug(slug);
                }
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A video count of 2 shows the two-column grid icon in the up button; any other count
        // shows the three-column icon.
        if (viewModel.getVideoCount()==2) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_grid_2);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_grid_3);
        }

        // These plain extras are read first so the notification branch below can replace them.
        type = (LoadActivityType) getIntent().getSerializableExtra("ARG_TYPE");
        objectId = getIntent().getStringExtra("ARG_OBJECT");

        title = getIntent().getStringExtra("ARG_TITLE");

        getIntent().getBooleanExtra("notificationIntent", false);
        String messageType = getIntent().getStringExtra("type");
        if (messageType != null && messageType.equals("SYSTEM_NOTIFICATION")) {
            parseMetadata();
            // parseMetadata calls finish() on bad metadata; returning here stops the rest of
            // onCreate from running on a null tag and type.
            if (isFinishing()) {
                return;
            }
        } else if (getIntent().getBooleanExtra("FROM_DYNAMIC_LINK_HELPER", false)) {
            //Check for sound intent and build dummy resource
            if (getIntent().getIntExtra("audioId", 0) != 0) {
                viewModel.loadAudioDetails(getIntent().getIntExtra("audioId", 0));
                //Construct resource
                OriginalResource r = new OriginalResource();
                r.setId(getIntent().getIntExtra("audioId", 0));
                r.setDisplayName(viewModel.getDisplayName());
                r.setHasUserLiked(viewModel.isFollowing());
                r.setUserId(viewModel.getUserId());
                r.setUsername(viewModel.getUsername());
                r.setPath(getIntent().getStringExtra("audioPath"));
                resource = r;
            } else {
                //Construct Tag from intent data
                tag = new Tag();
                String thumbnail = getIntent().getStringExtra("ARG_TAG");

                if (thumbnail.equals("trending")) {
                    tag.setName("Now Trending");
                    tag.setSlug(thumbnail);
                    tag.setCanFollow(false);
                } else {
                    tag.setName("#" + thumbnail);
                    tag.setSlug(thumbnail);
                }
            }
        }else{
            // Either parcelable may be missing, leaving tag or resource null.
            tag = getIntent().getParcelableExtra("ARG_TAG");
            resource = getIntent().getParcelableExtra("ARG_ORIGINAL_RESOURCE");
        }
        // The tag goes to the view model before loadTagDetails, which looks it up by slug.
        // setTrendingFromTag supplies the tag that followTag and unfollowTag later receive through
        // getTrendingTag.
        if (tag != null) {
            String desc = "Find out all curated videos for " + tag.getName() + " over the platform. Describes based on #trending, #mostliked and #recency";
            tag.setDescription(desc);
            viewModel.setTag(tag);
            viewModel.loadTagDetails(viewModel.getTag().getSlug());
            tag.setIsFollowing(viewModel.getTag().getIsFollowing());
            viewModel.setTrendingFromTag(tag);
        }

        // Copies the resource into the view model. The audio model's id is then read back from the
        // follow state, which was set from resource.id just above.
        if (resource != null) {
            viewModel.loadAudioDetails(resource.id);
            viewModel.setFollowState(resource.id);
            viewModel.setLiked(resource.hasUserLiked);
            viewModel.setDisplayName(resource.displayName);
            viewModel.setUsername(resource.username);
            viewModel.setUserId(resource.userId);
            this.audio.setId(String.valueOf(viewModel.getFollowState()));
            this.audio.setHasUserLiked(viewModel.isFollowing());
        }

        String image = getIntent().getStringExtra("THUMBNAIL_IMAGE");

        // The thumbnail URL is stored as the tag title; the audio branch later loads it with Glide
        // as the cover.
        if (image != null) {
            viewModel.setTagTitle(image);
        }
        viewModel.setListType(objectId);
        if (resource != null) {
            // The resource path becomes the cursor that the use_sound click parses for the file
            // name and downloads from.
            viewModel.setCursor(resource.getPath());
        }

        binding.setTag(tag);
        binding.setFollowStatus(TagFollowStatus.CAN_FOLLOW);
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully open and minus the scroll range when
                // it is fully collapsed. With a range of 300, an offset of -300 gives 0 and shows
                // the count text. An offset of -100 gives -200, which hides the text only for
                // audio lists.
                int offset = Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange();
                ;
                if (offset == 0) {
                    binding.countText.setVisibility(View.VISIBLE);
                } else if (type.equals(LoadActivityType.VIDEOS_BY_AUDIO)) {

                    binding.countText.setVisibility(View.GONE);
                }
            }
        });
        // Only the tag and audio types add a fragment; any other type leaves the screen with just
        // its header.
        switch (type) {
            case VIDEOS_BY_TAG:
                binding.countText.setText(title);
                binding.setIsLoading(true);
                binding.content.setOnClickListener(this);
                binding.inviteButton.setOnClickListener(this);

                // A tag that cannot be followed is bound as already followed and shows its display
                // name.
                if (!tag.isCanFollow()) {
                    binding.setIsFollowing(true);
                    binding.countText.setText(tag.getName());
                    IntentNavigator.addFragment(this, AllScopeFragment.newInstance(objectId, tag, SortEnum.MOST_POPULAR), AllScopeFragment.TAG);
                    AnalyticsEvents.logScreenView(AllScopeFragment.TAG, SortEnum.MOST_POPULAR.name());
                } else {
                    IntentNavigator.addFragment(this, AllVideosFragment.newInstance(tag, objectId), "AllVideosFragment");
                }
                break;
            case VIDEOS_BY_AUDIO:
                binding.setIsLoading(false);
                binding.content.setOnClickListener(this);
                binding.tagName.setText("Original Audio: "+title);
                binding.countText.setText("Original Audio: "+title);
                binding.followButton.setOnClickListener(this);
                binding.actionButton.setOnClickListener(this);
                binding.shareButton.setOnClickListener(this);
                binding.statusText.setOnClickListener(this);
                // A random default cover shows at once; Glide replaces it with the thumbnail, or
                // with default_cover1 if the load fails.
                binding.followButton.setBackgroundResource(DefaultAssets.randomSoundCoverId());
                DefaultAssets.randomSoundCoverId();
                GlideApp.with(binding.followButton.getContext()).load(viewModel.getTagTitle())
                        .placeholder(R.drawable.default_cover1)
                        .error(R.drawable.default_cover1)
                        .into(new CustomTarget<Drawable>(){

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                 binding.followButton.setBackground(resource);

                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });

                // prepare() runs synchronously on the resource path. On IOException the stack
                // trace is printed and setup goes on.
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setDataSource(resource.getPath());
                    viewModel.setPlaying(false);
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                IntentNavigator.addFragment(this, AllScopeFragment.newInstance(objectId, resource), AllScopeFragment.TAG);
                AnalyticsEvents.logScreenView(AllScopeFragment.TAG, AllScopeFragment.TAG);

                // Resetting the position on completion makes the next play start from the
                // beginning.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        playbackPosition = 0;
                        viewModel.setPlaying(false);
                    }
                });

                // Once the view model reports that details have loaded, the header shows the audio
                // name and the creator's display name followed by " >".
                viewModel.getDetailsLoaded().observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            binding.tagName.setText("Original Audio: "+viewModel.getAudioName());
                            binding.statusText.setVisibility(View.VISIBLE);
                            binding.statusText.setText(viewModel.getDisplayName() + " >");
                        }
                    }
                });
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts as back, then the call still goes on to the superclass.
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

    /**
     * Opens the recorder with the view model's follow state as the id string, the local sound
     * path, the audio name and the creator's username.
     */
    public void startShootVideo(String videoCursor)
    {
        Intent intent = new Intent(this, ShootVideoActivity.class);
        intent.putExtra("INTENT_EXTRA_ID", ""+viewModel.getFollowState());
        intent.putExtra("INTENT_SOUND", videoCursor);
        intent.putExtra("INTENT_AUDIO_NAME", viewModel.getAudioName());
        intent.putExtra("INTENT_PROFILE_USERNAME", viewModel.getUsername());
        startActivity(intent);


    }

    /**
     * Sends the URL as plain text through the system share chooser.
     */
    public void shareText(String url) {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "Sharebox"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10024 is the request code used by the login dialog. After it returns, the tag is
        // followed only if the view model's tag is not already followed.
        if (requestCode == 10024) {
            if (viewModel.getTag() != null) {
                if (!viewModel.getTag().getIsFollowing()) {
                    viewModel.followTag(viewModel.getTrendingTag());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.use_sound:
                // The cursor URL's guessed file name is looked up in the external cache directory.
                // A cached file opens the recorder at once; otherwise it is downloaded there, and
                // the recorder opens when the download result is true.
                Uri cursor = Uri.parse(viewModel.getCursor());

                String filename = URLUtil.guessFileName(cursor.toString(), null, MimeTypeMap.getFileExtensionFromUrl(cursor.toString()));

                File file = new File(getExternalCacheDir(), filename);


                if(file.exists()) {
                    startShootVideo(file.getAbsolutePath());
                    return;
                }
                viewModel.downloadFile(viewModel.getCursor(), file);



                viewModel.getDownloadResult().observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean shouldStartShootVideo) {
                        if (shouldStartShootVideo) {
                            startShootVideo(file.getAbsolutePath());
                        }
                    }
                });
                break;
            // This button shares rather than follows. The link uses the tag slug when a tag is
            // set; otherwise it uses the resource path and id.
            case R.id.btn_follow: //share section
                String link;
                if(tag!=null)
                {
                     link = "https://videos.example/videos/"+viewModel.getTag().slug;
                }
                else
                {
                     link = "https://videos.example/sound?path=" + resource.path+"&audioId="+resource.id;
                }

                viewModel.loadDynamicLink(link);
                // A non-empty URL opens the share chooser, an empty string shows a failure toast,
                // and null does nothing.
                viewModel.getDynamicLinkEvent().observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String url) {

                        // Show share activity
                        if (url != null && !(url.length() == 0)) {
                            shareText(url);
                        } else if (url != null && url.length() == 0) {
                            Toast.makeText(AllMediaActivity.this, R.string.dynamic_link_creation_failed, Toast.LENGTH_SHORT).show();

                        }
                    }
                });

                break;
            case R.id.audio_play_toggle_button:
                // Pausing saves the current position so the next start resumes from it through
                // seekTo.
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

            case R.id.tag_text:
                IntentNavigator.openProfileForResult(this, viewModel.username, viewModel.userId,10021);
                break;

            case R.id.favourite_audio:
                // A null or "anonymous" user type only gets a toast; signed-in users record a LIKE
                // event for the audio.
                if(session.getAuthentication().userType==null || session.getAuthentication().userType.equals("anonymous"))
                {
                    Toast.makeText(this, "Please login to perfom this action", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    viewModel.recordAudioEvent(audio, "LIKE");
                }
                break;

            case R.id.follow_tag:
                if(session.getAuthentication().userType==null || session.getAuthentication().userType.equals("anonymous"))
                {
                      showLoginPrompt();
                }
                else
                {
                    // Unfollows when the view model's tag is already followed; otherwise follows,
                    // including when no tag is set.
                    if (viewModel.getTag() != null && viewModel.getTag().getIsFollowing()) {
                        viewModel.unfollowTag(viewModel.getTrendingTag());
                    } else {
                        viewModel.followTag(viewModel.getTrendingTag());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a custom sign-in dialog. Cancel just dismisses it; Login starts LoginActivity for
     * result with RETURN_RESULT set, so onActivityResult gets request code 10024.
     */
    private void showLoginPrompt()
    {

        LayoutInflater factory = LayoutInflater.from(this);
        View promptView = factory.inflate(R.layout.login_to_continue_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(promptView);
        TextView title = (TextView) promptView.findViewById(R.id.username);
        title.setText(R.string.sign_in_to_follow);

        promptView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        promptView.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AllMediaActivity.this, LoginActivity.class);
                intent.putExtra("RETURN_RESULT", true);
                startActivityForResult(intent, 10024);
                dialog.dismiss();
            }
        });



        dialog.show();
    }



}
