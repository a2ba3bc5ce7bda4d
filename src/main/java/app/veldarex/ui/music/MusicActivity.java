/*
 * Runs a screen for choosing a sound: a two-page pager of trending and favorite sounds, tag and
 * category shortcut buttons, a search box and an upload action. Shortcut clicks and search
 * submissions show a fragment over main_content, collapsing the app bar and locking its scrolling
 * through CustomAppBarLayoutBehavior. Back navigation clears those fragments and restores the bar.
 * A sound picked from the device is returned to the caller as a path and a file name, and the
 * activity then finishes. A public static MediaPlayer is stopped and reset whenever the pager
 * moves.
 */
package app.veldarex.ui.music;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.databinding.ActivityMusicBinding;
import app.veldarex.repository.AppPreferences;
import app.veldarex.ui.music.popularity.SoundByPopularityFragment;
import app.veldarex.ui.music.sounds.SoundsFragment;
import app.veldarex.ui.music.tags.SoundByTagsFragment;
import app.veldarex.ui.music.tag.soundslist.SoundsTabFragmentFactory;
import app.veldarex.util.AppUtils;
import app.veldarex.util.FileDownloader;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.ThemeViewModel;

import com.remush.R;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class MusicActivity extends InjectableViewModelActivity<MusicViewModel, ActivityMusicBinding> implements View.OnClickListener {

  /**
   * Passed by MusicPagerAdapter to both page fragments when it creates them.
   */
  public static String TAG = "MusicActivity";

  /**
   * Used only as the messenger argument of the error toast in onActivityResult.
   */
  @Inject
  ThemeViewModel errorMessenger;

  /**
   * Supplies the top tags that label button4 to button6 in onCreate.
   */
  @Inject
  AppPreferences tagProvider;

  /**
   * Resolves the URI returned by the audio picker to a file path; a null result makes
   * onActivityResult show the error toast.
   */
  private String getPathFromUri(Uri uri) {
    return FileDownloader.getPath(getBaseContext(), uri);
  }

  /**
   * Static, so it is not tied to any one activity instance; within this class only
   * releaseMediaPlayer and the page listener act on it.
   */
  public static MediaPlayer mediaPlayer;

  /**
   * Synchronized on the class so two callers cannot both release the same player. Stop and reset
   * run only while it is playing; release always runs, and nulling the field makes a second call
   * do nothing.
   */
  public static synchronized void releaseMediaPlayer() {
    if (mediaPlayer != null) {
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
        mediaPlayer.reset();
      }

      mediaPlayer.release();
      mediaPlayer = null;
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.activity_music;
  }

  @Override
  public Class<MusicViewModel> getViewModel() {
    return MusicViewModel.class;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Every listener is this activity, so all these clicks arrive in onClick, which switches on
    // the view id.
    binding.toolbar.buttonBack.setOnClickListener(this);
    binding.toolbar.actionUploadSound.setOnClickListener(this);
    binding.otherTags.setOnClickListener(this);
    binding.button4.setOnClickListener(this);
    binding.button5.setOnClickListener(this);
    binding.button6.setOnClickListener(this);
    binding.soundWhatsHot.setOnClickListener(this);
    binding.featured.setOnClickListener(this);
    binding.newlyAdded.setOnClickListener(this);
    binding.top100.setOnClickListener(this);

    // The adapter must be in place before setupWithViewPager at the end of onCreate, because the
    // tabs are built from its pages and getTabAt(0) and getTabAt(1) depend on them existing.
    binding.musicViewPager.setAdapter(new MusicPagerAdapter(getSupportFragmentManager()));
    binding.toolbar.searchView.setFocusable(false);

    // Logged here because ViewPager does not call onPageSelected for the page shown at start.
    AnalyticsEvents.logScreenView("SoundsFragment", "SoundsFragment");

    binding.musicViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Any drag, even a partial one, stops a sound that is playing and resets the player; a
        // paused player is left as is, since isPlaying is false.
        if (mediaPlayer != null) {
          if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
          }
        }
      }

      @Override
      public void onPageSelected(int position) {

        if (mediaPlayer != null) {
          if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
          }
        }

        getSupportFragmentManager().findFragmentByTag("android:switcher:2131363174:" + position);
        // Position 0 is trending and 1 is favorites, matching MusicPagerAdapter; any other
        // position logs an empty screen name.
        if (position == 0) {
          AnalyticsEvents.logScreenView("SoundsFragment", "SoundsFragment");
        } else if (position == 1) {
          AnalyticsEvents.logScreenView("FavoriteSoundsFragment", "FavoriteSoundsFragment");
        } else {
          AnalyticsEvents.logScreenView("", "");
        }

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    // Labels change only when at least three tags exist; otherwise the buttons keep their layout
    // text, and onClick derives the tag from that text.
    List<String> tags = tagProvider.getTopTags();
    if (tags != null) {
      if (tags.size() >= 3) {
        binding.button4.setText(tags.get(0));
        binding.button5.setText(tags.get(1));
        binding.button6.setText(tags.get(2));
      }
    }

    binding.toolbar.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {

        // An empty submission returns to the main screen by clearing every pushed fragment,
        // expanding the bar and re-enabling its scrolling. A non-empty one clears them too, but
        // collapses and locks the bar so the results have the space.
        if (query.equals("")) {
          runOnUiThread(() -> {
            getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
            binding.appBar.setExpanded(true, true);
            ((CustomAppBarLayoutBehavior) Objects.requireNonNull(
                    ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior()))
                    .setScrollEnabled(true);
          });
        } else {
          runOnUiThread(() -> {
            getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
            binding.appBar.setExpanded(false, true);
            ((CustomAppBarLayoutBehavior) Objects.requireNonNull(
                    ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior()))
                    .setScrollEnabled(false);
          });
        }
        // The search is handed to the trending page's fragment, found by pager position 0; if that
        // fragment does not exist yet, the query is dropped.
        SoundsFragment soundsFragment = (SoundsFragment) AppUtils.findViewPagerFragment(getSupportFragmentManager(), 0, R.id.music_view_pager);
        if (soundsFragment != null) {
          soundsFragment.search(query);
        }
        // Returning false lets the SearchView also perform its default submit handling.
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        return false;
      }
    });

    binding.musicTabs.setupWithViewPager(binding.musicViewPager);

    binding.musicTabs.getTabAt(0).setCustomView(R.layout.tab_titled_item).setText(resolveString(R.string.title_trending));
    binding.musicTabs.getTabAt(1).setCustomView(R.layout.tab_titled_item).setText(R.string.text_my_favorites);
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 1 is the audio pick started by action_upload_sound in onClick.
    if (requestCode == 1) {
      if (resultCode == RESULT_OK) {

        if (data != null) {

          String path = getPathFromUri(data.getData());
          if (path != null) {
            // The name is the text after the last '/', so "/sdcard/Music/a.mp3" gives "a.mp3";
            // with no slash, lastIndexOf returns -1 and the whole path is used.
            finishWithResult(path, path.substring(path.lastIndexOf("/") + 1));
            return;
          }
        }
        // Reached when the pick succeeded but returned no data or a path that could not be
        // resolved; a cancelled pick shows nothing.
        AppUtils.showToast(getResources().getString(R.string.error_selecting_file), getBaseContext(), errorMessenger);
      }
    }
  }

  /**
   * The bar is collapsed and locked first so it cannot scroll back over the new content. The same
   * name serves as the fragment tag and the back-stack entry name, which is how popBackOrFinish
   * finds the fragment again.
   */
  public void showFragment(Fragment fragment, String name) {
    binding.appBar.setExpanded(false, true);
    ((CustomAppBarLayoutBehavior) Objects.requireNonNull(
            ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior()))
            .setScrollEnabled(false);
    getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.main_content, fragment, name).addToBackStack(name)
            .setCustomAnimations(
                    android.R.anim.slide_out_right,
                    android.R.anim.slide_in_left)
            .commit();
  }

  /**
   * The caller receives the path under RESULT_OBJECT and the display name under INTENT_AUDIO_NAME;
   * the upload flow passes a local path as objectUrl.
   */
  public void finishWithResult(String objectUrl, String name) {
    Intent returnIntent = new Intent();
    returnIntent.putExtra("RESULT_OBJECT", objectUrl);
    returnIntent.putExtra("INTENT_AUDIO_NAME", name);
    setResult(Activity.RESULT_OK, returnIntent);
    finish();
  }

  @Override
  public void onBackPressed() {
    // The system back press and the toolbar back button share this one path.
    popBackOrFinish();
  }

  public void popBackOrFinish() {
    FragmentManager fm = getSupportFragmentManager();
    // The shown screens are checked in a fixed order: the tag list, then the popularity list, then
    // a single-tag list. For the first two, every back-stack entry is cleared and the bar is
    // expanded and unlocked.
    SoundByTagsFragment fragment1 = (SoundByTagsFragment) fm.findFragmentByTag(SoundByTagsFragment.TAG);
    if (fragment1 != null && fragment1.isAdded()) {
      binding.appBar.setExpanded(true, true);
      ((CustomAppBarLayoutBehavior) Objects.requireNonNull(
              ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior()))
              .setScrollEnabled(true);
      fm.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    } else {
      SoundByPopularityFragment fragment2 = (SoundByPopularityFragment) fm.findFragmentByTag(SoundByPopularityFragment.TAG);
      if (fragment2 != null && fragment2.isAdded()) {
        binding.appBar.setExpanded(true, true);
        ((CustomAppBarLayoutBehavior) Objects.requireNonNull(
                ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior()))
                .setScrollEnabled(true);
        fm.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
      } else {
        SoundsTabFragmentFactory fragment3 = (SoundsTabFragmentFactory) fm.findFragmentByTag(SoundsTabFragmentFactory.TAG);
        if (fragment3 != null && fragment3.isAdded()) {
          // With exactly one entry, popping it returns to the main screen, so the bar is restored.
          // With more, for example two, only the top entry is popped and the bar stays collapsed.
          if (fm.getBackStackEntryCount() == 1) {
            binding.appBar.setExpanded(true, true);
            ((CustomAppBarLayoutBehavior) Objects.requireNonNull(
                    ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior()))
                    .setScrollEnabled(true);
            fm.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
          } else {
            fm.popBackStack();
          }
        } else {
          // No pushed screen is showing, so back leaves the activity without setting a result
          // here.
          finish();
        }
      }
    }
  }

  @Override
  public void onClick(View v) {
    String tag;
    Button b;
    switch (v.getId()) {
      case R.id.button4: {
        // The tag is the label with every '#' removed and lowercased, so "#Dance" becomes "dance".
        tag = binding.button4.getText().toString().replaceAll("#", "").toLowerCase();
        showFragment(SoundsTabFragmentFactory.newInstance(tag), SoundsTabFragmentFactory.TAG);
      }
      break;

      case R.id.button5: {
        tag = binding.button5.getText().toString().replaceAll("#", "").toLowerCase();
        showFragment(SoundsTabFragmentFactory.newInstance(tag), SoundsTabFragmentFactory.TAG);
      }
      break;

      case R.id.button6: {
        tag = binding.button6.getText().toString().replaceAll("#", "").toLowerCase();
        showFragment(SoundsTabFragmentFactory.newInstance(tag), SoundsTabFragmentFactory.TAG);
      }
      break;

      case R.id.sound_whats_hot: {
        b = binding.soundWhatsHot;
        // The category sent to the popularity list is the button's visible text, so the four
        // category buttons differ only by their labels.
        showFragment(SoundByPopularityFragment.newInstance(b.getText().toString()), SoundByPopularityFragment.TAG);
      }
      break;

      case R.id.featured: {
        b = binding.featured;
        showFragment(SoundByPopularityFragment.newInstance(b.getText().toString()), SoundByPopularityFragment.TAG);
      }
      break;

      case R.id.newly_added: {
        b = binding.newlyAdded;
        showFragment(SoundByPopularityFragment.newInstance(b.getText().toString()), SoundByPopularityFragment.TAG);
      }
      break;

      case R.id.top100: {
        b = binding.top100;
        showFragment(SoundByPopularityFragment.newInstance(b.getText().toString()), SoundByPopularityFragment.TAG);
      }
      break;

      case R.id.other_tags:
        showFragment(SoundByTagsFragment.newInstance(), SoundByTagsFragment.TAG);
        break;

      case R.id.action_upload_sound:
        // Opens the system audio picker; its result comes back to onActivityResult with request
        // code 1.
        Intent upload = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(upload, 1);
        break;

      case R.id.button_back:
        popBackOrFinish();
        break;
    }
  }

  public String resolveString(int id) {
    return getResources().getString(id);
  }
}
