/*
 * Shows template categories as tabs over a pager of video fragments. onCreate resolves the
 * starting slug and template id from intent extras; a dynamic link overrides a system
 * notification, which overrides plain extras. The notification path loads tags only after an ID
 * token refresh succeeds; every other path loads them at once. Each tag emission filters the list,
 * rebuilds the pager and tabs, and selects the start tab. A page change pauses the previous
 * fragment's player and resumes the new one.
 */
package app.veldarex.ui.studio;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.veldarex.App;
import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.Tag;
import app.veldarex.databinding.CustomTabPagerBinding;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.lansosdk.videoeditor.LanSoEditor;
import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class AeTemplatesActivity extends InjectableViewModelActivity<TemplateListViewModel, CustomTabPagerBinding>
  implements View.OnClickListener, ItemActionListener, ViewPager.OnPageChangeListener {

  @Inject FirebaseAuth auth;
  TagPagerAdapter pagerAdapter;
  private String slug;
  /**
   * Page whose fragment is playing; onPageSelected uses it to pause the right fragment.
   */
  private int currentPage = 0;
  public int startIndex = 0;
  public int videoIndex = 0;
  /**
   * When true, observeTags selects the tab whose slug equals `slug`.
   */
  private boolean useTagSelection = false;
  private int templateId;
  boolean fromDynamicLink = false;

  /**
   * Needs every tab's custom view to be set first, because it dereferences getCustomView(). The
   * first tab starts bold, and later selections switch between the bold and regular fonts.
   */
  private void setupTabFonts(AeTemplatesActivity searchActivity) {
    TextView tv = (TextView) binding.tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
    if (tv != null) {
      tv.setTypeface(ResourcesCompat.getFont(getBaseContext(), R.font.sen_bold));
    }
    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabReselected(TabLayout.Tab tg) {

      }

      @Override public void onTabSelected(TabLayout.Tab tg) {
        TextView tv = (TextView) tg.getCustomView().findViewById(android.R.id.text1);
        if (tv != null) {
          tv.setTypeface(ResourcesCompat.getFont(searchActivity, R.font.sen_bold));
        }
      }

      @Override public void onTabUnselected(TabLayout.Tab tg) {
        TextView tv = (TextView) tg.getCustomView().findViewById(android.R.id.text1);
        if (tv != null) {
          tv.setTypeface(ResourcesCompat.getFont(searchActivity, R.font.sen));
        }
      }
    });
  }

  @Override public int getLayoutRes() {
    return R.layout.activity_ae_templates;
  }

  @Override public Class<TemplateListViewModel> getViewModel() {
    return TemplateListViewModel.class;
  }

  @Override public void onItemAction(Object object, int position, int action) {
  }

  @SuppressLint("WrongViewCast") @Override protected void onCreate(Bundle savedInstanceState) {
    // Both window calls come before super.onCreate, because a window feature must be requested
    // before any content view is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    LanSoEditor.initSDK(getApplicationContext(), "remush_LanSongSDK_android.key");

    slug = getIntent().getStringExtra("slug");
    templateId = getIntent().getIntExtra("templateId", -1);
    fromDynamicLink = getIntent().getBooleanExtra("FROM_DYNAMIC_LINK_HELPER", false);
    String notificationIntent = getIntent().getStringExtra("type");
    boolean isSystemNotificationIntent = (notificationIntent != null
      && notificationIntent.equals("SYSTEM_NOTIFICATION")) ? true : false;
    if (isSystemNotificationIntent) {
      String metadata = getIntent().getStringExtra("metadata");
      try {
        JSONObject jsonObject = new JSONObject(metadata);
        // If the metadata is missing or malformed, the exception is swallowed and the earlier
        // templateId, slug and a false useTagSelection stay as they were.
        templateId = Integer.parseInt(jsonObject.getString("templateId"));
        slug = jsonObject.getString("slug");
        useTagSelection = true;
      } catch (Exception exception) {

      }
    }
    if (!isSystemNotificationIntent && templateId != -1) {
      slug = getIntent().getStringExtra("tag");
      useTagSelection = true;
    }
    if (fromDynamicLink) {
      // Overrides earlier values; parseInt throws if the extra is absent or not numeric, and
      // nothing catches it here.
      templateId = Integer.parseInt(getIntent().getStringExtra("EXTRA_ACTION_TEMPLATE_ID"));
      slug = getIntent().getStringExtra("TEMPLATE_TAGNAME");
    }
    startIndex = getIntent().getIntExtra("index", 0);
    videoIndex = getIntent().getIntExtra("videoIndex", 0);
    pagerAdapter = new TagPagerAdapter(getSupportFragmentManager(), this);
    pagerAdapter.onPositionChanged(startIndex);
    pagerAdapter.setSelectedSlug(slug);

    binding.tabLayout.setupWithViewPager(binding.viewPager, false);
    binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    binding.imageView.setOnClickListener(this);
    binding.viewPager.addOnPageChangeListener(this);
    observeTags();
    if (!isSystemNotificationIntent) {
      loadData();
    } else {
      // If no user is signed in, refreshToken returns early and tags are never loaded on this
      // path.
      refreshToken();
    }
  }

  void observeTags() {
    AeTemplatesActivity activity = this;
    viewModel.getTags().observe(this, new Observer<List<Tag>>() {
      @Override public void onChanged(List<Tag> tags) {
        if (tags != null) {
          // With tags [a (count 0), trending, b (count 3)], display holds [trending, b]. If the
          // link slug is "b", startIndex becomes 1.
          List<Tag> displayTags = new ArrayList<>();
          // startIndex from a dynamic link is the index in displayTags, which the tabs show; the
          // useTagSelection loop below also uses filtered indexes.
          for (int i = 0; i < tags.size(); i++) {

            /*
             * We filter out tags with zero count except trending and new
             */
            if (tags.get(i).getTemplatesCount() != 0 || tags.get(i).getSlug().equals("trending") || tags.get(i).getSlug()
              .equals("new")) {
              displayTags.add(tags.get(i));

              if (fromDynamicLink && tags.get(i).getSlug().equals(slug)) {
                startIndex = displayTags.size() - 1;
              }
            }
          }
          pagerAdapter.setTags(displayTags);
          pagerAdapter.setPendingId(templateId);
          binding.viewPager.setAdapter(pagerAdapter);
          binding.viewPager.setPagingEnabled(false);
          binding.viewPager.setOffscreenPageLimit(1);

          AnalyticsEvents.logTemplateCategoryEvent("AeTemplatesActivity", "template_category_click", slug);

          // Tabs exist only after the adapter is set, so custom views are attached here; the slug
          // match may then override startIndex.
          for (int i = 0; i < displayTags.size(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_search_layout_view_templates).setText(displayTags.get(i).getName());
            if (useTagSelection && slug.equals(displayTags.get(i).getSlug())) {
              startIndex = i;
            }
          }
          binding.tabLayout.selectTab(binding.tabLayout.getTabAt(startIndex), true);

          // Scrolls the tab strip to startIndex after a 200 ms delay, giving the tabs time to lay
          // out.
          new Handler().postDelayed(new Runnable() {
            @Override public void run() {
              binding.tabLayout.setScrollPosition(startIndex, 0f, true);
            }
          }, 200);
          setupTabFonts(activity);
        }
      }
    });
  }

  private void loadData() {
    viewModel.loadTags();
  }

  @Override public void onClick(View view) {
    if (view.getId() == R.id.back_button) {
      onBackPressed();
    }
  }

  @Override public void onPageScrolled(int i, float v, int i1) {

  }

  @Override public void onPageSelected(int position) {
    // Calls on the same page are ignored, so the playing fragment is not paused and resumed again.
    if (position != currentPage) {
      TagPagerAdapter adapter = (TagPagerAdapter) binding.viewPager.getAdapter();
      if (adapter != null) {
        AeTemplatesVideoFragment previous = (AeTemplatesVideoFragment) adapter.instantiateItem(binding.viewPager, currentPage);
        previous.setVisibleToUser(false);
        previous.pausePlayer();
        AeTemplatesVideoFragment current = (AeTemplatesVideoFragment) adapter.instantiateItem(binding.viewPager, position);
        current.setVisibleToUser(true);
        current.resumePlayer();
        currentPage = position;
      }
    }
  }

  @Override public void onPageScrollStateChanged(int i) {

  }

  public void refreshToken() {
    if (auth.getCurrentUser() == null) {
      return;
    }
    try {
      // Forces a fresh ID token. On success the token and its expiry are stored in appPref before
      // tags load; on failure the error is only logged.
      auth.getCurrentUser().getIdToken(true).addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
        @Override public void onSuccess(GetTokenResult getTokenResult) {
          Authentication authentication = appPref.getAuthentication();
          authentication.setAccessToken(getTokenResult.getToken());
          authentication.setTokenExpiry(getTokenResult.getExpirationTimestamp());
          appPref.saveAuthentication(authentication);
          loadData();
        }
      }).addOnFailureListener(new OnFailureListener() {
        @Override public void onFailure(@NonNull Exception e) {
          App.logResourceException(appPref.getAuthentication().username, "Cannot get token", null, e);
        }
      });
    } catch (Exception w) {
      App.logResourceException(appPref.getAuthentication().username, "Cannot get token", null, w);
    }
  }

  public void resetVideoIndex() {
    videoIndex = 0;
  }
}
