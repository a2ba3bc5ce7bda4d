/*
 * Builds explicit intents that open the app's screens (boost status pages, video and studio
 * players, media lists, profiles and the share chooser), and swaps fragments into the main content
 * container. Every method is static and the class keeps no state. The launchers copy their
 * arguments into extras under string keys, then start the target plainly or for a result, with a
 * fixed or caller-given request code. Several come in pairs that build the same extras but start
 * from an Activity, a Context or a Fragment, so any result returns to whichever of those started
 * it.
 */
package app.veldarex.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.veldarex.data.enums.LoadActivityType;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.models.OriginalResource;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Tag;
import app.veldarex.ui.boost.BoostActivity;
import app.veldarex.ui.boost.BoostCompletedActivity;
import app.veldarex.ui.boost.BoostFailedActivity;
import app.veldarex.ui.boost.BoostProgressActivity;
import app.veldarex.ui.boost.BoostRejectedActivity;
import app.veldarex.ui.boost.BoostUnderReviewActivity;
import app.veldarex.ui.media.AllMediaActivity;
import app.veldarex.ui.profile.ProfileActivity;
import app.veldarex.ui.studio.AETemplatesVideoPlayer;
import app.veldarex.ui.studio.StudioVideoPlayerActivity;
import app.veldarex.ui.video.PlayerActivity;

import com.remush.R;

import java.util.ArrayList;

public class IntentNavigator {

    // open boost activity
    public static void openBoostScreen(Activity activity, Video video){
        // Starts as null, but each case assigns it before use and returns right after starting the
        // screen, so no path reads it unset.
        Intent boostIntent = null;
        // Maps the label resource from AppUtils.getBoostStatusLabelRes to the screen for that
        // status. Any other value, including 0, opens nothing. Submitted and approved both open
        // the under-review screen, and those two put no video extra.
        switch (video.getBoostStatus()){
            case R.string.boost_video:
                boostIntent = new Intent(activity, BoostActivity.class);
                boostIntent.putExtra("video", video);
                // All boost screens share request code 10026, so the caller's onActivityResult
                // cannot tell from the code alone which status screen returned.
                activity.startActivityForResult(boostIntent, 10026);
                return;

            case R.string.boost_submitted:{
                boostIntent = new Intent(activity, BoostUnderReviewActivity.class);
                activity.startActivityForResult(boostIntent, 10026);
                return;
            }

            case R.string.boost_inprogress:{
                boostIntent = new Intent(activity, BoostProgressActivity.class);
                boostIntent.putExtra("video", video);
                activity.startActivityForResult(boostIntent, 10026);
                return;
            }


            case R.string.boost_completed:{
                boostIntent = new Intent(activity, BoostCompletedActivity.class);
                boostIntent.putExtra("video", video);
                activity.startActivityForResult(boostIntent, 10026);
                return;
            }

            case R.string.boost_approved:{
                boostIntent = new Intent(activity, BoostUnderReviewActivity.class);
                activity.startActivityForResult(boostIntent, 10026);
                return;
            }

            case R.string.boost_rejected_status:{
                boostIntent = new Intent(activity, BoostRejectedActivity.class);
                boostIntent.putExtra("video", video);
                activity.startActivityForResult(boostIntent, 10026);
                return;
            }

            case R.string.boost_failed_status:{
                boostIntent = new Intent(activity, BoostFailedActivity.class);
                boostIntent.putExtra("video", video);
                activity.startActivityForResult(boostIntent, 10026);
                return;
            }

        }
    }

    // open music or ae editor player
    public static void openStudioPlayer(Activity activity, Video video, Bundle videos, int pos, String playerType){
        // Studio player launch from an Activity; openStudioPlayerFromFragment builds the same
        // extras. The video's path goes in as INTENT_EXTRA_ID alongside the whole Video, so video
        // must be non-null because getVideoPath is called on it.
        Intent intent = new Intent(activity, StudioVideoPlayerActivity.class);
        intent.putExtra("INTENT_EXTRA_ID", video.getVideoPath());
        intent.putExtra("videoList", videos);
        intent.putExtra("video", video);
        intent.putExtra("playerType", playerType);
        intent.putExtra("position", pos);
        // Request code 4 is the same one the fragment variant uses.
        activity.startActivityForResult(intent, 4);
    }



    public static void openAllMedia(Activity activity, Tag mTag, OriginalResource mOriginalResource, String mThumbnailImage){
        Intent allMediaIntent = new Intent(activity, AllMediaActivity.class);

        // A non-null original resource wins: the screen lists videos by that audio and is titled
        // with its name. Otherwise mTag must be non-null, since its slug is read; a slug of dance
        // gives the title #dance.
        if(mOriginalResource != null){
            allMediaIntent.putExtra("ARG_TITLE", mOriginalResource.name);
            allMediaIntent.putExtra("ARG_TYPE", LoadActivityType.VIDEOS_BY_AUDIO);
            allMediaIntent.putExtra("ARG_OBJECT", "videosByAudio");
        }else{
            allMediaIntent.putExtra("ARG_TYPE", LoadActivityType.VIDEOS_BY_TAG);
            allMediaIntent.putExtra("ARG_TITLE", "#"+mTag.getSlug());
            allMediaIntent.putExtra("ARG_OBJECT", "videosOfTagAndType");
        }

        // Both the tag and the original resource are put whichever branch ran, so one of them may
        // travel as null.
        allMediaIntent.putExtra("ARG_TAG", mTag);
        allMediaIntent.putExtra("ARG_ORIGINAL_RESOURCE", mOriginalResource);
        allMediaIntent.putExtra("THUMBNAIL_IMAGE", mThumbnailImage);
        activity.startActivityForResult(allMediaIntent, 3);
    }


    /**
     * Differs from openProfileForResult only by also setting ARG_FROM_SEARCH and by using the
     * fixed request code 8.
     */
    public static void openProfile(Activity mActivity, String username, String userId){
        Intent profileActivity = new Intent(mActivity, ProfileActivity.class);
        profileActivity.putExtra("INTENT_EXTRA_USERNAME", username);
        profileActivity.putExtra("INTENT_EXTRA_USER_ID", userId);
        profileActivity.putExtra("ARG_SYNC_FOLLOW", true);
        profileActivity.putExtra("ARG_FROM_SEARCH", true);
        mActivity.startActivityForResult(profileActivity, 8);
    }

    public static void openProfileForResult(Activity mActivity, String username, String userId, int requestCode){
        Intent profileActivity = new Intent(mActivity, ProfileActivity.class);
        profileActivity.putExtra("INTENT_EXTRA_USERNAME", username);
        profileActivity.putExtra("INTENT_EXTRA_USER_ID", userId);
        profileActivity.putExtra("ARG_SYNC_FOLLOW", true);
        mActivity.startActivityForResult(profileActivity, requestCode);
    }

    // play the video from notification
    public static void playNotificationVideo(Context context, Video video){
        // A one-item list puts this video at index 0, which matches the position extra below, so
        // the player starts on it.
        ArrayList<Video> videos = new ArrayList<>();
        videos.add(0, video);

        Bundle bundle = new Bundle();
        // The list sits under videos inside this bundle, and the bundle itself travels as
        // videoList, the same extra the other player launchers fill.
        bundle.putParcelableArrayList("videos", videos);

        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("INTENT_EXTRA_ID", video.getVideoPath());
        intent.putExtra("videoList", bundle);
        intent.putExtra("video", video);
        intent.putExtra("position", 0);
        // The list type is the fixed NOTIFICATION_INTENT rather than a value from the caller.
        intent.putExtra("videoListType", "NOTIFICATION_INTENT");
        context.startActivity(intent);
    }

    // open the profile from context
    public static void openProfileFromContext(Context context, String username, String userId){
        // Unlike the Activity variants, this sets neither ARG_SYNC_FOLLOW nor a request code, so
        // no result comes back.
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("INTENT_EXTRA_USERNAME", username);
        intent.putExtra("INTENT_EXTRA_USER_ID", userId);
        context.startActivity(intent);
    }

    // open player at position
    public static void openPlayerAtPosition(Fragment fragment, int position, String type, boolean isPaged){
        // Only the position, the counts flag and the list type are sent: no video, path or list
        // bundle, unlike the other player launchers. Call it while the fragment is attached,
        // because getActivity supplies the context.
        Intent videoPlayer = new Intent(fragment.getActivity(), PlayerActivity.class);
        videoPlayer.putExtra("position", position);
        videoPlayer.putExtra("fetchVideoCounts", isPaged);
        videoPlayer.putExtra("videoListType", type);
        fragment.startActivity(videoPlayer);

    }

    // open templates player activity
    public static void openTemplatesPlayer(Fragment fragment, Video clip, Bundle bundle, int position){
        Intent intent = new Intent(fragment.getActivity(), AETemplatesVideoPlayer.class);
        intent.putExtra("INTENT_EXTRA_ID", clip.getVideoPath());
        intent.putExtra("videoList", bundle);
        intent.putExtra("video", clip);
        intent.putExtra("position", position);
        fragment.startActivity(intent);
    }

    /**
     * Besides passing the whole bundle, this copies slug and ARG_SORT out of it as top-level
     * extras, so bundle must be non-null. A missing ARG_SORT comes back null and the cast passes
     * it through; a value of another type throws ClassCastException.
     */
    public static void openPlayerForResult(
            Fragment fragment, Video video, Bundle bundle, int position, String type){
        Intent intent = new Intent(fragment.getActivity(), PlayerActivity.class);
        intent.putExtra("INTENT_EXTRA_ID", video.getVideoPath());
        intent.putExtra("videoList", bundle);
        intent.putExtra("slug", bundle.getString("slug"));
        intent.putExtra("ARG_SORT", (SortEnum) bundle.getSerializable("ARG_SORT"));
        intent.putExtra("video", video);
        intent.putExtra("position", position);
        intent.putExtra("videoListType", type);
        // The result returns to this fragment's onActivityResult with code 10023.
        fragment.startActivityForResult(intent, 10023);
    }

    // Open the player with a tag
    public static void openPlayerWithTag(Fragment fragment, Video video, Bundle bundle, int position, String type, TrendingTag trendingTag){
        Intent intent = new Intent(fragment.getActivity(), PlayerActivity.class);
        intent.putExtra("INTENT_EXTRA_ID", video.getVideoPath());
        intent.putExtra("videoList", bundle);
        intent.putExtra("video", video);
        intent.putExtra("position", position);
        intent.putExtra("videoListType", type);
        // The slug comes from trendingTag, which must be non-null, instead of from the bundle as
        // in openPlayerForResult.
        intent.putExtra("slug", trendingTag.slug);
        fragment.startActivity(intent);
    }

    /**
     * Puts the same extras as openPlayerWithTag, plus fetchVideoCounts.
     */
    public static void openPlayerWithTagAndCounts(Fragment fragment, Video video, Bundle bundle, int position, String type, TrendingTag trendingTag, boolean isPaged){
        Intent intent = new Intent(fragment.getActivity(), PlayerActivity.class);
        intent.putExtra("INTENT_EXTRA_ID", video.getVideoPath());
        intent.putExtra("videoList", bundle);
        intent.putExtra("video", video);
        intent.putExtra("position", position);
        intent.putExtra("videoListType", type);
        intent.putExtra("slug", trendingTag.slug);
        intent.putExtra("fetchVideoCounts", isPaged);
        fragment.startActivity(intent);
    }

    // Open the player with type and its videos count
    public static void openPlayerWithCounts(
            Fragment fragment, Video video, Bundle bundle, int position,
            String type, boolean isPaged){
        Intent intent = new Intent(fragment.getActivity(), PlayerActivity.class);
        intent.putExtra("INTENT_EXTRA_ID", video.getVideoPath());
        intent.putExtra("videoList", bundle);
        intent.putExtra("slug", bundle.getString("slug"));
        intent.putExtra("ARG_SORT", (SortEnum) bundle.getSerializable("ARG_SORT"));
        intent.putExtra("video", video);
        intent.putExtra("fetchVideoCounts", isPaged);
        intent.putExtra("position", position);
        intent.putExtra("videoListType", type);
        // No other launcher sets fromPlayerFragment. openPlayerFromFragmentWithCounts builds the
        // same extras without it and starts with no result, while this one returns its result with
        // code 10022.
        intent.putExtra("fromPlayerFragment", true);
        fragment.startActivityForResult(intent, 10022);
    }


    public static void openAllMediaFromFragment(Fragment mAllMediaFragment, Tag mTag, OriginalResource mOriginalResource, String mThumbnailImage){
        Intent allMediaIntent = new Intent(mAllMediaFragment.getActivity(), AllMediaActivity.class);

        if(mOriginalResource != null){
            allMediaIntent.putExtra("ARG_TITLE", mOriginalResource.name);
            allMediaIntent.putExtra("ARG_TYPE", LoadActivityType.VIDEOS_BY_AUDIO);
            allMediaIntent.putExtra("ARG_OBJECT", "videosByAudio");
        }else{
            allMediaIntent.putExtra("ARG_TYPE", LoadActivityType.VIDEOS_BY_TAG);
            allMediaIntent.putExtra("ARG_TITLE", "#"+mTag.getSlug());
            allMediaIntent.putExtra("ARG_OBJECT", "videosOfTagAndType");
        }

        allMediaIntent.putExtra("ARG_TAG", mTag);
        allMediaIntent.putExtra("ARG_ORIGINAL_RESOURCE", mOriginalResource);
        allMediaIntent.putExtra("THUMBNAIL_IMAGE", mThumbnailImage);
        mAllMediaFragment.startActivityForResult(allMediaIntent, 3);
    }

    public static void shareText(Fragment fragment, String text){
        // Plain shares use request code 1.
        shareTextForResult(fragment, text, 1);
    }

    public static void shareTextForResult(Fragment fragment, String text, int requestCode){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The text is appended straight after the share_post string with no separator, so any
        // spacing must already be in the string resource or in the text.
        sendIntent.putExtra(Intent.EXTRA_TEXT, fragment.getActivity().getString(R.string.share_post) + text);
        sendIntent.setType("text/plain");
        // This explicit broadcast to ApplicationSelectorReceiver is wrapped in a PendingIntent,
        // and the chooser fires its IntentSender once the user picks a target app.
        Intent receiver = new Intent(fragment.getActivity(), ApplicationSelectorReceiver.class);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent for
        // this receiver and refresh its extras, rather than create a new one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(fragment.getActivity(), 0, receiver, PendingIntent.FLAG_UPDATE_CURRENT);

        // send the sharing link now
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            Intent newSendIntent = Intent.createChooser(sendIntent, null, pendingIntent.getIntentSender());
            newSendIntent.putExtra("SELECTED_APP", receiver.getStringExtra("SELECTED_APP"));
            fragment.startActivityForResult(newSendIntent, requestCode);
        }
    }

    /**
     * Replace removes whatever fragments sit in main_content before adding mFragment. The
     * transaction is not put on the back stack, and commit runs asynchronously and throws
     * IllegalStateException if called after the activity has saved its state.
     */
    public static void addFragment(FragmentActivity activity, Fragment mFragment, String tag){
        FragmentManager fm = activity.getSupportFragmentManager();

        // If a fragment with this tag is already registered, nothing happens, so repeating the
        // call does not stack duplicate screens.
        if(fm.findFragmentByTag(tag) == null ){
            fm.beginTransaction().replace(R.id.main_content, mFragment, tag)
                    .setTransition(4099)
                    .commit();
        }
    }

    /**
     * Same tag check and replace as addFragment, for callers that already hold a FragmentManager.
     */
    public static void addFragmentToManager(FragmentManager manager, Fragment fragment, String tag){
        if(manager.findFragmentByTag(tag) == null ){
            manager.beginTransaction().replace(R.id.main_content, fragment, tag)
                    .setTransition(4099)
                    .commit();
        }
    }

    /**
     * Fragment twin of openStudioPlayer; its result with code 4 reaches this fragment rather than
     * its activity.
     */
    public static void openStudioPlayerFromFragment(Fragment fragment, Video video, Bundle videos, int pos, String playerType){
        Intent intent = new Intent(fragment.getActivity(), StudioVideoPlayerActivity.class);
        intent.putExtra("INTENT_EXTRA_ID", video.getVideoPath());
        intent.putExtra("videoList", videos);
        intent.putExtra("video", video);
        intent.putExtra("playerType", playerType);
        intent.putExtra("position", pos);
        fragment.startActivityForResult(intent, 4);
    }


    /**
     * Same extras as openPlayerWithCounts except fromPlayerFragment, and a plain start with no
     * result.
     */
    public static void openPlayerFromFragmentWithCounts(Fragment fragment, Video video, Bundle bundle, int position, String type, boolean isPaged){
        Intent intent = new Intent(fragment.getActivity(), PlayerActivity.class);
        intent.putExtra("INTENT_EXTRA_ID", video.getVideoPath());
        intent.putExtra("videoList", bundle);
        intent.putExtra("slug", bundle.getString("slug"));
        intent.putExtra("ARG_SORT", (SortEnum) bundle.getSerializable("ARG_SORT"));
        intent.putExtra("video", video);
        intent.putExtra("position", position);
        intent.putExtra("fetchVideoCounts", isPaged);
        intent.putExtra("videoListType", type);
        fragment.startActivity(intent);
    }


}
